/*
 * Lets the user review the images picked for a chat message, caption each one, add more or remove
 * some, then save or discard the set. The images live in three static lists on ChatWindow:
 * mImageArrayUri, mImageArrayPath and ImageTextArray. Each method here adds or removes entries in
 * all three at the same index, so entry n in each describes one image. onCreate binds the views
 * and builds a thumbnail strip through CreateGallery; tapping a thumbnail stores the text box
 * under pastId and then loads the tapped image's caption. Picker results arrive in
 * onActivityResult and extend the lists and the strip, while save and discard report back through
 * ChatWindow.MultiImageHeaderStatus before finishing.
 */
package com.zenlalix.jmmessage.OneToOneChat;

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
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.zenlalix.jmmessage.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class ChatMultiImage extends AppCompatActivity {
    EditText edtText;
    ImageView save, discard, delete,imgAddMore;
    ImageView imgPic;
    LinearLayout imageGallery;
    /**
     * Longest side, in pixels, that getBitmap aims for when it picks a power-of-two sample size.
     */
    final int IMAGE_MAX_SIZE = 1024;
    /**
     * Set in onCreate, and getBitmap opens its image streams through it, so getBitmap must not run
     * before onCreate.
     */
    private ContentResolver mContentResolver;
    File mFileTemp;
    /**
     * Position of the selected image in the shared lists and in the thumbnail strip; save and
     * delete act on this index.
     */
    int ClickId = 0;
    /**
     * Position whose caption the text box currently shows; a thumbnail tap writes the box text
     * back here before it switches.
     */
    int pastId = 0;

    /**
     * Decodes a downsampled preview bitmap, or returns null if the stream can't be opened or read.
     * When mImageArrayUri is empty it builds a file Uri from path; otherwise it reads the Uri at
     * pos, and path appears only in the log message.
     */
    private Bitmap getBitmap(String path,int pos) {

        Uri uri = null;
        if (ChatWindow.mImageArrayUri.size() == 0) {
            uri = getImageUri(path);
        } else {

            uri = ChatWindow.mImageArrayUri.get(pos);
        }
        InputStream in = null;
        try {
            final int IMAGE_MAX_SIZE = 1024;
            in = mContentResolver.openInputStream(uri);
            //Decode image size
            BitmapFactory.Options o = new BitmapFactory.Options();
            // This first pass reads only the dimensions and consumes the stream, so the stream is
            // closed and reopened for the real decode.
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(in, null, o);
            in.close();
            int scale = 1;
            // Downsample by a power of two so the larger side ends up near IMAGE_MAX_SIZE
            if (o.outHeight>IMAGE_MAX_SIZE||o.outWidth>IMAGE_MAX_SIZE){
                // The exponent is log base 0.5 of 1024 over the longest side, rounded. For
                // 4000x3000: 1024/4000 = 0.256, the exponent is about 1.97 and rounds to 2, so
                // scale is 4 and the result is 1000x750. For 1500x1000 the exponent is about 0.55
                // and rounds to 1, so scale is 2 and the result is 750x500. Images with both sides
                // at most 1024 keep scale 1.
                scale=
                        (int)Math.pow(2,(int) Math.round(Math.log(
                                IMAGE_MAX_SIZE/(double)Math.max(o.outHeight,o.outWidth))/
                                Math.log(0.5)));
            }BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = scale;
            in=mContentResolver.openInputStream(uri);
            Bitmap b= BitmapFactory.decodeStream(in,null,o2);
            in.close();
            return b;
        } catch (FileNotFoundException e) {
            Log.e("", "file " + path + " not found");
        } catch (IOException e) {
            Log.e("", "file " + path + " not found");
        }
        return null;
    }


    private Uri getImageUri(String path) {
        return Uri.fromFile(new File(path));
    }

    /**
     * Builds a 100x100 pixel thumbnail whose view id is its index i in the shared lists. The click
     * handler finds its image by reading that id, so delete can renumber thumbnails by changing
     * their ids. Thumbnail 0 starts with the border and loads caption 0 into the text box.
     */
    private View getImageView(Uri uri, int i) {

        final ImageView im = new ImageView(getApplicationContext());
        try {
            im.setId(i);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(100, 100);
            lp.setMargins(0, 0, 3, 3);
            im.setLayoutParams(lp);
            im.setImageURI(uri);
            if (i == 0) {
                im.setBackgroundResource(R.drawable.border_price);
                edtText.setText(ChatWindow.ImageTextArray.get(i));
            }
            im.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {

                    try {
                        // This is the current id, which delete may have shifted down since the
                        // view was created.
                        ClickId =im.getId();
                        imgPic.setImageBitmap( getBitmap(ChatWindow.mImageArrayPath.get(im.getId()),im.getId()));
                        String NewText = edtText.getText().toString().trim();
                        System.out.println("Before PastID:" + pastId);
                        // Store the caption of the previously selected image before switching
                        ChatWindow.ImageTextArray.set(pastId, NewText);
                        // A missing or empty caption clears the box and shows the hint instead.
                        if (ChatWindow.ImageTextArray.get(ClickId)==null||ChatWindow.ImageTextArray.get(ClickId).equals("")) {
                            edtText.setText("");
                            edtText.setHint(getResources().getText(R.string.enter_text));
                        } else {
                            edtText.setText(ChatWindow.ImageTextArray.get(ClickId));
                        }
                        // The next tap will store the box text under this image.
                        pastId = ClickId;
                        System.out.println("After PastID:" + pastId);
                        // Gives this thumbnail the border and clears the background of the other
                        // children.
                        for (int ll = 0; ll < imageGallery.getChildCount(); ll++) {
                            if (ll == i) {
                                im.setBackgroundResource(R.drawable.border_price);
                            } else {
                                imageGallery.getChildAt(ll).setBackgroundResource(android.R.color.transparent);
                            }
                        }
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {

            e.printStackTrace();
        }
        return im;
    }


    /**
     * Handles the picker that imgAddMore opens with request 200, and does nothing for code 900.
     * resultCode isn't checked, so a result without data throws inside the try and is only
     * printed. A single pick arrives in getData and several arrive in getClipData; each image
     * appends one Uri, one path from ChatWindow.getPathAPI19 and one caption, and then
     * CreateGallery adds the new thumbnails.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 900:
                break;
            case 200:
                try {
                    String[] filePath = {MediaStore.Images.Media.DATA};
                    List liststring = new ArrayList<>();
                    if (data.getData() != null) {
                        Uri mImageCaptureUri = data.getData();
                        // The first image in an empty set takes ChatWindow.MessageTextForImg as
                        // its caption; later images start blank.
                        if (ChatWindow.ImageTextArray.size() == 0) {
                            ChatWindow.ImageTextArray.add(ChatWindow.MessageTextForImg);
                        } else {
                            ChatWindow.ImageTextArray.add("");
                        }
                        System.out.println(" A Uri: " + mImageCaptureUri);
                        ChatWindow.mImageArrayUri.add(mImageCaptureUri);
                        Cursor cursor = getContentResolver().query(mImageCaptureUri, filePath, null, null, null);
                        // getColumnIndex returns -1 when the provider has no DATA column, so the
                        // value is read only when that column exists.
                        if (cursor != null && cursor.moveToFirst() && cursor.getColumnIndex(filePath[0]) >= 0) {
                            liststring.add(cursor.getString(cursor.getColumnIndex(filePath[0])));
                        }
                        String PATH = ChatWindow.getPathAPI19(mImageCaptureUri);
                        System.out.println("B PATH: " + PATH);
                        ChatWindow.mImageArrayPath.add(PATH);
                        // The cursor is closed after the path lookup, and it is null when the
                        // provider returns none.
                        if (cursor != null) {
                            cursor.close();
                        }
                        CreateGallery();

                    } else {
                        if (data.getClipData() != null) {
                            ClipData mClipData = data.getClipData();
                            // Each clip item gets the same steps as a single pick, and the strip
                            // is extended once after the loop.
                            for (int i = 0; i < mClipData.getItemCount(); i++) {
                                ClipData.Item item = mClipData.getItemAt(i);
                                Uri uri = item.getUri();
                                ChatWindow.mImageArrayUri.add(uri);
                                if (ChatWindow.ImageTextArray.size() == 0) {
                                    ChatWindow.ImageTextArray.add(ChatWindow.MessageTextForImg);
                                } else {
                                    ChatWindow.ImageTextArray.add("");
                                }

                                Cursor cursor = getContentResolver().query(uri, filePath, null, null, null);
                                if (cursor != null && cursor.moveToFirst() && cursor.getColumnIndex(filePath[0]) >= 0) {
                                    liststring.add(cursor.getString(cursor.getColumnIndex(filePath[0])));
                                }
                                String PATH = ChatWindow.getPathAPI19(uri);
                                ChatWindow.mImageArrayPath.add(PATH);
                                if (cursor != null) {
                                    cursor.close();
                                }
                            }
                            CreateGallery();
                        }
                    }
                } catch (Exception e) {

                    e.printStackTrace();
                }
                break;

        }
    }

    /**
     * Brings the thumbnail strip in line with mImageArrayUri. An empty list hides the strip.
     * Otherwise a hidden preview, as after every image was deleted, is shown again with image 0.
     * When thumbnails exist, only indices from the child count upward are added: with 3 thumbnails
     * and 5 Uris, views 3 and 4 are built. This relies on the existing children matching the front
     * of the list.
     */
    public void CreateGallery() {
        try {
            if (ChatWindow.mImageArrayUri.size() == 0) {
                imageGallery.setVisibility(View.GONE);
            } else {
                int i = 0;
                if (imgPic.getVisibility() == View.GONE) {
                    imgPic.setVisibility(View.VISIBLE);
                    imgPic.setImageBitmap(getBitmap(ChatWindow.mImageArrayPath.get(0),0));
                }
                if (imageGallery.getChildCount() != 0) {
                    // Only add thumbnails for images that are not shown yet
                    for (i = imageGallery.getChildCount(); i < ChatWindow.mImageArrayUri.size(); i++) {
                        Uri uri = ChatWindow.mImageArrayUri.get(i);
                        imageGallery.addView(getImageView(uri, i));
                    }
                } else {
                    imageGallery.setVisibility(View.VISIBLE);
                    i = 0;
                    for (Uri uri : ChatWindow.mImageArrayUri) {
                        imageGallery.addView(getImageView(uri, i));
                        i++;
                    }
                }
            }
        } catch (
                Exception e)

        {
            e.printStackTrace();
        }
    }

    /**
     * Back leaves the same status as the discard button.
     */
    @Override
    public void onBackPressed() {
        try {
            ChatWindow.MultiImageHeaderStatus = "Discard";
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the views, previews image 0 if any paths exist and builds the strip. The thumbnail
     * with index 0 then puts caption 0 into the text box, replacing the blank text set just
     * before. mFileTemp points at a "pic" file on external storage when it is mounted, otherwise
     * in the app's files directory.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mContentResolver = getContentResolver();
        setContentView(R.layout.selected_image);
        imgPic = findViewById(R.id.image);
        save = findViewById(R.id.save);
        discard = findViewById(R.id.discard);
        delete = findViewById(R.id.delete);
        imageGallery = findViewById(R.id.imageGallery);
        imgAddMore = findViewById(R.id.imgAddMore);
        edtText = findViewById(R.id.edtText);
        edtText.setText("");

        // Debug output of every caption the list currently holds.
        System.out.println("*************Multiple Image Size : " + ChatWindow.ImageTextArray.size());
        for (int i = 0; i < ChatWindow.ImageTextArray.size(); i++) {
            System.out.println("***** Name: " + ChatWindow.ImageTextArray.get(i));
        }
        try {
            if (ChatWindow.mImageArrayPath.size()!=0) {
                imgPic.setImageBitmap(getBitmap(ChatWindow.mImageArrayPath.get(0),0));
            }

            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                mFileTemp = new File(Environment.getExternalStorageDirectory(), "pic");
            } else {
                mFileTemp = new File(getApplicationContext().getFilesDir(), "pic");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        CreateGallery();
        save.setOnClickListener(
                new View.OnClickListener() {

                    public void onClick(View v) {

                        try {
                            System.out.println("ClickId: " + ClickId);
                                // Skipped when ClickId no longer indexes a caption, for example
                                // after every image was deleted.
                                if (ChatWindow.ImageTextArray.size() == 0||ClickId>=ChatWindow.ImageTextArray.size()) {

                                }
                                else{
                                // Only the selected image's caption is taken from the box here;
                                // the others were stored as the user switched thumbnails.
                                ChatWindow.ImageTextArray.set(ClickId, edtText.getText().toString());
                            }
                            // The status is set before finish so it is in place when this activity
                            // closes.
                            ChatWindow.MultiImageHeaderStatus = "Save";
                            finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                });

        discard.setOnClickListener(
                new View.OnClickListener() {

                    public void onClick(View v) {

                        try {
                            ChatWindow.MultiImageHeaderStatus = "Discard";
                            finish();
                        } catch (Exception e) {

                            e.printStackTrace();
                        }
                    }

                });

        delete.setOnClickListener(new View.OnClickListener() {
            // Removes the selected image from the strip and from all three lists, after first
            // moving the preview and caption to the image that will sit at ClickId afterwards.
            // Deleting a middle image, say 1 of 3: image 2 is previewed, its thumbnail's id
            // becomes 1, index 1 is removed, and ClickId 1 now names the former image 2. Deleting
            // the last one, say 2 of 3: image 0 is previewed, and ClickId 2 is reset to 0 because
            // only 2 images remain.
            public void onClick(View v) {

                try {
                    if (ClickId == ChatWindow.mImageArrayUri.size() - 1) {
                         imgPic.setImageBitmap(getBitmap(ChatWindow.mImageArrayPath.get(0),0));
                        edtText.setText(ChatWindow.ImageTextArray.get(0));
                        // Removing the only image leaves nothing to preview.
                        if (ChatWindow.mImageArrayUri.size() == 1) {
                            imgPic.setVisibility(View.GONE);
                        }
                    } else {

                        imgPic.setImageBitmap(getBitmap(ChatWindow.mImageArrayPath.get(ClickId + 1),ClickId + 1));
                        edtText.setText(ChatWindow.ImageTextArray.get(ClickId + 1));
                        // Shift the ids of the following thumbnails down by one
                        for (int i = ClickId + 1; i < ChatWindow.mImageArrayUri.size(); i++) {

                            ImageView im = (ImageView) imageGallery.getChildAt(i);
                            im.setId(i - 1);
                        }
                    }
                    imageGallery.removeViewAt(ClickId);
                    // An int argument selects List.remove by position, so the same index is
                    // dropped from each list.
                    ChatWindow.mImageArrayUri.remove(ClickId);
                    ChatWindow.mImageArrayPath.remove(ClickId);
                    ChatWindow.ImageTextArray.remove(ClickId);
                    if (ClickId >= ChatWindow.mImageArrayUri.size()) {
                        ClickId = 0;
                        pastId = 0;
                    }
                } catch (Exception e)

                {
                    e.printStackTrace();
                }
            }

        });


      // Opens a content picker for one or more images; request code 200 sends the result to the
      // matching case in onActivityResult.
      imgAddMore.setOnClickListener(new View.OnClickListener() {
            public void onClick( View v )
            {
                try {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                    intent.setAction(Intent.ACTION_GET_CONTENT);

// Always show the chooser (if there are multiple options available)
                    startActivityForResult(Intent.createChooser(intent, "Select Image"), 200);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });
    }

}
