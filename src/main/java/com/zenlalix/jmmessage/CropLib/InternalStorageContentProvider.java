/*
 * Every uri opened here maps to one file, "pic" in the app's files directory, which is created
 * empty on first open and handed out for reading and writing. Only openFile and getType do any
 * work; the other operations return null or zero.
 */
package com.zenlalix.jmmessage.CropLib;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Lets the camera write its picture into the app's internal files ("pic" in getFilesDir(), the
 * file the screens read back) when there is no mounted external storage: the camera is given
 * CONTENT_URI as its output and opens it here for writing.
 */
public class InternalStorageContentProvider extends ContentProvider {

    public static final Uri CONTENT_URI = Uri.parse("content://com.zenlalix.jmmessage.CropLib/");

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The uri is ignored, so every path under the authority reaches this same file.
        File file = new File(getContext().getFilesDir(), "pic");
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (Exception e) {
            // Wraps a creation failure in the one exception openFile may throw.
            throw new FileNotFoundException(e.getMessage());
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE);
    }

    @Override
    public String getType(Uri uri) {
        // Every uri, whatever its path, is reported as JPEG.
        return "image/jpeg";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
