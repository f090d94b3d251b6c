/*
 * Lets the user review a set of picked images: one is shown full size with an editable caption,
 * the others sit as thumbnails in a horizontal strip, and the user can switch, delete, add more
 * from a picker, then save or discard. All image state lives in three static lists on
 * WOMyWorkorderDetail (uris, paths, captions), kept parallel by index. Each thumbnail's view id
 * equals its index in those lists, and ClickId holds the index whose caption is in edtText. Save
 * and Discard both write MultiImageHeaderStatus and finish the activity.
 */
package com.zenlalix.jmmessage.WorkOrder;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zenlalix.jmmessage.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class MultiImageNew extends AppCompatActivity
{
    /**
     * Assigned in onCreate before any getBitmap call; getBitmap reads through it, so calling
     * getBitmap earlier would fail.
     */
    private ContentResolver mContentResolver;
    /**
     * Target bound, in pixels, for the longer side of a decoded bitmap.
     */
    final int IMAGE_MAX_SIZE = 1024;
    File mFileTemp;
    /**
     * ClickId is the list index of the selected image; its caption is whatever edtText currently
     * holds.
     */
    int ClickId=0,pastId = 0;
    ImageView save,delete,discard,imgAddMore;
    ImageView imgPic;
    LinearLayout imageGallery;
    EditText edtText;

    /**
     * Decodes in two passes: the first reads only the dimensions, the second decodes with a
     * power-of-two sample size. When the uri list is empty the path is turned into a file uri;
     * otherwise the uri at position is used and path is not read. Returns null if the stream
     * cannot be opened or read.
     */
    private Bitmap getBitmap(String path,int position)
    {

        Uri uri =null;
        if (WOMyWorkorderDetail.mImageArrayUri.size()==0)
            uri =    getImageUri(path);
        else
            uri = WOMyWorkorderDetail.mImageArrayUri.get(position);
        InputStream in = null;
        try {
            in = this.mContentResolver.openInputStream(uri);


            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(in, null, o);
            // The bounds pass consumes the stream, so it is closed and a fresh stream is opened
            // for the real decode.
            in.close();


            // Downsample by a power of two so the longer side fits IMAGE_MAX_SIZE
            int scale = 1;
            if (o.outHeight > IMAGE_MAX_SIZE || o.outWidth > IMAGE_MAX_SIZE) {
                // Example: a 4000x3000 image gives 1024/4000 = 0.256, and log(0.256)/log(0.5) ≈
                // 1.97, which rounds to 2, so scale is 4 and the image decodes at about 1000x750.
                scale = (int)Math.pow(2, (int) Math.round(Math.log(IMAGE_MAX_SIZE /
                        (double) Math.max(o.outHeight, o.outWidth)) / Math.log(0.5)));
            }


            BitmapFactory.Options o2 = new BitmapFactory.Options();
            // A scale of 1, used when both sides are within the bound, decodes at full size.
            o2.inSampleSize = scale;
            in = this.mContentResolver.openInputStream(uri);
            Bitmap b = BitmapFactory.decodeStream(in, null, o2);
            in.close();

            return b;
        } catch (FileNotFoundException e) {
            return null;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Wraps an absolute file path as a file uri; getBitmap uses it only when no uris are stored.
     */
    private Uri getImageUri(String Path)
    {
        Uri ImageUri = Uri.fromFile(new File(Path));
        return ImageUri;
    }

    /**
     * Builds one 100x100 thumbnail whose id is its list index. The thumbnail at position 0 starts
     * highlighted with its caption loaded, which matches ClickId's default of 0 and the first
     * image shown in onCreate.
     */
    private View getImageView(final Uri uri, final int position)
    {
        // Create a new ImageView to go inside the gallery //
        final ImageView imageView = new ImageView(getApplicationContext());
        try {
            // Set an ID on the ImageView which is equal to the position of this image in the gallery
            imageView.setId(position);

            // Give each thumbnail the standard gallery look //

            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(100, 100);
            params.setMargins(0, 0, 3, 3);
            imageView.setLayoutParams(params);
            imageView.setImageURI(uri);

            if (position == 0)
            {
                imageView.setBackgroundResource(R.drawable.border_price);
                edtText.setText(WOMyWorkorderDetail.ImageTextArray.get(position));
            }


            imageView.setOnClickListener(view ->
            {
                try{
                // Saves the edited caption back to the previously selected index before switching;
                // the size check skips this when that index no longer exists.
                if (ClickId < WOMyWorkorderDetail.ImageTextArray.size())
                    WOMyWorkorderDetail.ImageTextArray.set(ClickId, edtText.getText().toString());
                // Reads the view's id rather than the captured position because delete renumbers
                // the ids of later thumbnails, while position keeps its original value.
                ClickId = imageView.getId();
                Bitmap x = getBitmap(WOMyWorkorderDetail.mImageArrayPath.get(imageView.getId()),imageView.getId());
                imgPic.setImageBitmap(x);
                edtText.setText(WOMyWorkorderDetail.ImageTextArray.get(ClickId));
                pastId = ClickId;

                // Highlights this thumbnail when the loop reaches its captured position and clears
                // the background on every other child.
                for (int i=0; i<imageGallery.getChildCount(); i++)
                {
                    // if the image was choosen,
                    if (i == position)
                    // set a border around it
                        imageView.setBackgroundResource(R.drawable.border_price);
                    else
                    // in case the image was already choosen, then remove the border on all other images in the gallery.
                        imageGallery.getChildAt(i).setBackgroundResource(android.R.color.transparent);
                }
    } catch (Exception e){e.printStackTrace();}
            });
        } catch (Exception e){e.printStackTrace();}

        return imageView;
    }


    /**
     * Hides the strip when there are no images. Otherwise it reshows the main image at index 0 if
     * a delete had hidden it. If thumbnails already exist, it appends views only for indices from
     * the current child count upward, so existing views, ids and the highlight stay as they are.
     * This relies on the child count matching the list size before the new entries were added.
     */
    public void CreateGallery()
    {
        try {
            if (WOMyWorkorderDetail.mImageArrayUri.size() == 0) {
                imageGallery.setVisibility(View.GONE);
            } else {
            if(imgPic.getVisibility()==View.GONE) {
                imgPic.setVisibility(View.VISIBLE);
                Bitmap Bp = getBitmap(WOMyWorkorderDetail.mImageArrayPath.get(0), 0);
                imgPic.setImageBitmap(Bp);
            }



            // Running index that becomes each new thumbnail's id.
            int cnt = 0;
            if (imageGallery.getChildCount() != 0) {
                for (int i = imageGallery.getChildCount(); i < WOMyWorkorderDetail.mImageArrayUri.size(); i++) {
                // Add the new ImageViews to the gallery
                imageGallery.addView(getImageView(WOMyWorkorderDetail.mImageArrayUri.get(i), i));
            }
        }
            else
        {
            imageGallery.setVisibility(View.VISIBLE);
            // Update the gallery with the new photos
                for (Uri uri:WOMyWorkorderDetail.mImageArrayUri)
            {
                // Add the new ImageViews to the gallery
                imageGallery.addView(getImageView(uri, cnt));
                cnt=cnt+1;
            }
        }}
        } catch (Exception e){e.printStackTrace();}
    }

    /**
     * Request 200 is the image picker started from imgAddMore; request 900 is accepted but does
     * nothing.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {

        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 900)
        {
        }
        else if(requestCode == 200)
        {
            try {
                // Projection asking the media provider for the file path column.
                String[] all_path = {MediaStore.Images.ImageColumns.DATA};
                List<String> StringArray = new ArrayList<String>();

                // A single selection arrives in getData; a multiple selection arrives as ClipData
                // instead.
                if (data.getData() != null)
                {
                    Uri ImageUri = data.getData();
                    // In case you need image's absolute path
                    // Uri and path lists are appended at the same index so later lookups by
                    // position match. An empty caption is appended with them.

                    Cursor cursor = getContentResolver().query(ImageUri, all_path, null, null, null);
                    cursor.moveToFirst();

                    StringArray.add(cursor.getString(cursor.getColumnIndex(all_path[0])));
                    // The path comes from WOMyWorkorderDetail.getPathAPI19, not from the cursor
                    // value.
                    String PATH = WOMyWorkorderDetail.getPathAPI19(ImageUri);

                    WOMyWorkorderDetail.mImageArrayUri.add(ImageUri);
                    WOMyWorkorderDetail.mImageArrayPath.add(PATH);
                    WOMyWorkorderDetail.ImageTextArray.add("");
                    cursor.close();
                    // The strip already holds the older thumbnails, so only the new one is added.
                    CreateGallery();
                } else
                    {

                    // Each picked item is appended to the three lists the same way, and the strip
                    // is updated once after the loop.
                    if (data.getClipData() != null)
                    {
                        ClipData mClipData = data.getClipData();

                        for (int i = 0; i < mClipData.getItemCount(); i++)
                        {

                            ClipData.Item item = mClipData.getItemAt(i);
                            Uri uri = item.getUri();
                            // In case you need image's absolute path
                            Cursor cursor = getContentResolver().query(uri, all_path, null, null, null);
                            cursor.moveToFirst();
                            StringArray.add(cursor.getString(cursor.getColumnIndex(all_path[0])));
                            String PATH = WOMyWorkorderDetail.getPathAPI19(uri);
                            WOMyWorkorderDetail.mImageArrayUri.add(uri);
                            WOMyWorkorderDetail.mImageArrayPath.add(PATH);
                            WOMyWorkorderDetail.ImageTextArray.add("");
                            cursor.close();
                        }
                        CreateGallery();
                    }
                }
            } catch (Exception e){e.printStackTrace();}
        }
    }

    @Override
    public void onBackPressed()
    {
        try {
            // Back behaves like the discard button.
            WOMyWorkorderDetail.MultiImageHeaderStatus = "Discard";
            finish();
        } catch (Exception e){e.printStackTrace();}
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Must be set before the getBitmap call below.
        mContentResolver = getContentResolver();
        setContentView(R.layout.selected_image);

        imgPic = (ImageView)findViewById(R.id.image);
        save = (ImageView)findViewById(R.id.save);
        discard = (ImageView)findViewById(R.id.discard);
        delete = (ImageView)findViewById(R.id.delete);
        imageGallery = (LinearLayout)findViewById(R.id.imageGallery);
        imgAddMore =(ImageView)findViewById(R.id.imgAddMore);
        edtText =(EditText)findViewById(R.id.edtText);
        edtText.setText("");

        try
        {
            // Shows the first image when the lists already hold entries from the calling screen.
            if (WOMyWorkorderDetail.mImageArrayPath.size()!=0)
            {
                Bitmap bitmap = getBitmap(WOMyWorkorderDetail.mImageArrayPath.get(0),0);
                imgPic.setImageBitmap(bitmap);
            }
            // Both branches create the same file name, "pic", inside the app's internal files
            // directory.
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
                mFileTemp = new File(getFilesDir().getAbsolutePath(), "pic");
            else
                mFileTemp = new File(getApplicationContext().getFilesDir(), "pic");
        }catch (Exception e){e.printStackTrace();}

        CreateGallery();

        save.setOnClickListener(V -> {
            try {
                // Save needs a connection: without one a toast is shown and the activity stays
                // open with its state unchanged.
                if (WOMyWorkorderDetail.CheckInternet())
                {
                // The caption is written only for the selected index and only while that index is
                // in range.
                if (WOMyWorkorderDetail.ImageTextArray.size()!=0 && ClickId <WOMyWorkorderDetail.ImageTextArray.size())
                    WOMyWorkorderDetail.ImageTextArray.set(ClickId, edtText.getText().toString());
                WOMyWorkorderDetail.MultiImageHeaderStatus = "Save";

                    finish();
                }
                else
                {
                 Toast.makeText(getApplicationContext(), "Internet connection not available",Toast.LENGTH_LONG).show();
                }
            } catch (Exception e){e.printStackTrace();}

        });


        discard.setOnClickListener(V->
        {
            try {
                WOMyWorkorderDetail.MultiImageHeaderStatus = "Discard";
                finish();
            } catch (Exception e){e.printStackTrace();}
        });

        delete.setOnClickListener(V->
        {
            try {
                // When the last image is deleted, the main view falls back to index 0 and is
                // hidden if nothing else remains. Otherwise it shows the next image, which moves
                // down into the deleted index after the removal, so ClickId stays correct without
                // changing.
                if (ClickId == WOMyWorkorderDetail.mImageArrayUri.size()-1)//last image
                {
                     Bitmap Bp = getBitmap(WOMyWorkorderDetail.mImageArrayPath.get(0),0);
                     imgPic.setImageBitmap(Bp);
                    edtText.setText(WOMyWorkorderDetail.ImageTextArray.get(0));
                    if (WOMyWorkorderDetail.mImageArrayUri.size()==1)
                        imgPic.setVisibility(View.GONE);
                }
                else
                {
                    Bitmap Bp = getBitmap(WOMyWorkorderDetail.mImageArrayPath.get(ClickId+1),ClickId+1);
                    imgPic.setImageBitmap(Bp);
                    edtText.setText(WOMyWorkorderDetail.ImageTextArray.get(ClickId+1));
                    // Shift the ids of the following thumbnails down by one
                    for (int i = ClickId+1; i<WOMyWorkorderDetail.mImageArrayUri.size(); i++)
                    {
                        ((ImageView)imageGallery.getChildAt(i)).setId(i-1);
                    }

                }
                // The view and all three lists are removed at the same index, which keeps list
                // indices and thumbnail ids aligned.
                imageGallery.removeViewAt(ClickId);
                WOMyWorkorderDetail.mImageArrayUri.remove(ClickId);
                WOMyWorkorderDetail.mImageArrayPath.remove(ClickId);
                WOMyWorkorderDetail.ImageTextArray.remove(ClickId);
                // Example: three images with ClickId 2; index 0 is shown, index 2 is removed, the
                // size becomes 2 and equals ClickId, so ClickId resets to 0 to match the shown
                // image.
                if (ClickId == WOMyWorkorderDetail.mImageArrayUri.size())
                    ClickId = 0;

                // Removing the last image closes the screen without writing
                // MultiImageHeaderStatus.
                if(WOMyWorkorderDetail.mImageArrayUri.size()==0)
                    finish();

            } catch (Exception e){e.printStackTrace();}
        });


        imgAddMore.setOnClickListener(v ->
        {
            try {
                // Only the "gallery" image type opens the picker; for other types the button does
                // nothing.
                if (WOMyWorkorderDetail.ImageType.equals("gallery"))
                {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    // Allows multiple selection, which is why onActivityResult also handles
                    // ClipData.
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    startActivityForResult(Intent.createChooser(intent, "Select Image"), 200);
                }
            } catch (Exception e){e.printStackTrace();}
        });



    }
}
