package com.zenlalix.jmmessage.areascans;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.QRScan.Media.EmpAreaItemDetail;
import com.zenlalix.jmmessage.QRScan.ScanDialogActivity;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.Unauthorized;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.TimeUnit;

import backend.Backend;

/** A task's media (EmpAreaItemDetail), opened from a task row of the area dialog. */
@RunWith(RobolectricTestRunner.class)
public class TaskMediaTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    /** A task's Media screen, opened from its row of the washroom's area dialog, once its grid and S3 keys are in. */
    private static EmpAreaItemDetail openTaskMedia(int task) throws Exception {
        AreaScanSupport.emp1();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // the camera writes to the public Pictures folder; the file provider works its roots out anew for this test's folders
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile().toPath());
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        ScanDialogActivity dialog = AreaStatusTest.scan("Emp", "QR-AREA-1");
        RecyclerView tasks = dialog.findViewById(R.id.recyclerActivity);
        AreaScanSupport.row(tasks, task).findViewById(R.id.relativeInfo).performClick();
        EmpAreaItemDetail a = AreaScanSupport.follow(EmpAreaItemDetail.class);
        GridView grid = a.findViewById(R.id.gridview);
        AreaScanSupport.until(() -> grid.getAdapter() != null && EmpAreaItemDetail.credentials != null);
        return a;
    }

    /** Upload media, Camera, and the camera's picture back. */
    private static void takePhoto(EmpAreaItemDetail a) throws Exception {
        a.findViewById(R.id.linearUploadMedia).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txtCamera).performClick();
        Intent camera = shadowOf(a).getNextStartedActivityForResult().intent;
        // what the camera leaves in the file it was given
        Files.copy(new File("src/main/res/drawable/ic_send_24dp.png").toPath(), EmpAreaItemDetail.mFileTemp.toPath(), StandardCopyOption.REPLACE_EXISTING);
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, null);
    }

    /** The task's Media grid draws its seeded picture; a photo taken for the task goes to S3 with Save media, and the grid draws it too. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the picture is compressed, and drawn from S3, for real
    public void photoTakenForATaskIsSavedAndShown() throws Exception {
        EmpAreaItemDetail a = openTaskMedia(0);
        GridView grid = a.findViewById(R.id.gridview);
        assertEquals(1, grid.getAdapter().getCount());
        assertEquals("Restock paper", AreaScanSupport.text(a, R.id.txtActivityName));
        assertEquals("Mandatory", AreaScanSupport.text(a, R.id.txtActivityType));
        drawn(grid, 0); // the seeded picture, held in S3

        takePhoto(a);
        a.findViewById(R.id.linearSaveMedia).performClick();
        AreaScanSupport.until(() -> grid.getAdapter().getCount() == 2 || ShadowToast.getTextOfLatestToast() != null);
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        drawn(grid, 1);
    }

    /** Of two photos, one is deleted before Save media: the other is saved, and the next photo is then the only one picked. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void photoDeletedBeforeSavingLeavesNothingQueued() throws Exception {
        EmpAreaItemDetail a = openTaskMedia(1);
        GridView grid = a.findViewById(R.id.gridview);
        RecyclerView picked = a.findViewById(R.id.recyclerview);
        takePhoto(a);
        takePhoto(a);
        AreaScanSupport.row(picked, 0).findViewById(R.id.linearDelete).performClick();
        a.findViewById(R.id.linearSaveMedia).performClick();
        AreaScanSupport.until(() -> grid.getAdapter().getCount() == 1);
        takePhoto(a);
        assertEquals(1, picked.getAdapter().getItemCount());
    }

    /** The only photo is deleted, then Save media is tapped: nothing is uploaded. */
    @Test
    public void saveWithEveryPhotoDeletedUploadsNothing() throws Exception {
        EmpAreaItemDetail a = openTaskMedia(1);
        takePhoto(a);
        AreaScanSupport.row(a.findViewById(R.id.recyclerview), 0).findViewById(R.id.linearDelete).performClick();
        a.findViewById(R.id.linearSaveMedia).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.pb).getVisibility());
    }

    /** A picture picked from a provider that gives no file path (no data column), or from one that answers no cursor, is listed to be saved. */
    @Test
    public void picturePickedFromAProviderWithoutAPathIsListed() throws Exception {
        EmpAreaItemDetail a = openTaskMedia(1);
        Robolectric.setupContentProvider(NoPathProvider.class, "com.example.pictures");
        RecyclerView picked = a.findViewById(R.id.recyclerview);
        pick(a, Uri.parse("content://com.example.pictures/1"));
        assertEquals(1, picked.getAdapter().getItemCount());
        pick(a, Uri.parse("content://com.example.nothing/2"));
        assertEquals(2, picked.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, a.findViewById(R.id.linearSaveMedia).getVisibility());
    }

    /** A picture without a file path cannot be sent: Save media stops, hides its progress and says so. */
    @Test
    public void pictureWithoutAPathStopsTheSaveAndSaysSo() throws Exception {
        EmpAreaItemDetail a = openTaskMedia(1);
        Robolectric.setupContentProvider(NoPathProvider.class, "com.example.pictures");
        pick(a, Uri.parse("content://com.example.pictures/1"));
        a.findViewById(R.id.linearSaveMedia).performClick();
        AreaScanSupport.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(a.getString(R.string.str_something_went_wrong), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, a.findViewById(R.id.pb).getVisibility());
    }

    /** A photo saved after the session has ended is refused by the server: it is not shown as saved, and the unauthorized screen opens. */
    @Test
    public void photoRefusedForAnEndedSessionIsNotShownAsSaved() throws Exception {
        EmpAreaItemDetail a = openTaskMedia(1);
        GridView grid = a.findViewById(R.id.gridview);
        int before = grid.getAdapter().getCount();
        takePhoto(a);
        PreferenceManager.getDefaultSharedPreferences(a).edit().putString("UserToken", "ended").commit();
        a.findViewById(R.id.linearSaveMedia).performClick();
        AreaScanSupport.until(a::isFinishing);
        assertEquals(Unauthorized.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(before, grid.getAdapter().getCount());
    }

    /** Upload media, Gallery, and the picker's picture back. */
    private static void pick(EmpAreaItemDetail a, Uri picture) {
        a.findViewById(R.id.linearUploadMedia).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txtPhoto).performClick();
        Intent gallery = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picture));
    }

    /** A gallery's provider that names its pictures but gives no path to them. */
    public static class NoPathProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[]{"shelf.jpg"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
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

    /** Waits until the grid's cell draws its picture from S3. */
    private static void drawn(GridView grid, int cell) throws Exception {
        ImageView photo = grid.getAdapter().getView(cell, null, grid).findViewById(R.id.imgPic);
        // Picasso's dispatcher hands its finished loads over in batches, after a delay on the looper clock
        AreaScanSupport.until(() -> {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            return photo.getDrawable() != null;
        });
    }
}
