/*
 * Runs full screen to preview, caption, delete and add work order images kept in WoGallery's
 * static lists mImageArrayUri, mImageArrayPath and ImageTextArray, which are read and changed in
 * step by index. CreateGallery builds a strip of thumbnails whose view ids equal their list index.
 * Tapping a thumbnail sets ClickId and shows a scaled copy in the large preview, and save, delete
 * and the caption box all act on ClickId. Picked images arrive in onActivityResult and are
 * appended to the three lists before the strip is extended. The outcome is reported by setting
 * WoGallery.MultiImageHeaderStatus to Save or Discard before finishing.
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

public class MultiImage extends AppCompatActivity {

    private ContentResolver mContentResolver;
    ImageView imgPic, save, discard, delete, imgAddMore;
    EditText edtText;
    File mFileTemp;

    /**
     * Longest side, in pixels, above which getBitmap downsamples.
     */
    final int IMAGE_MAX_SIZE = 1024;
    /**
     * ClickId is the index of the selected image in the WoGallery lists and of its thumbnail in
     * imageGallery. It starts at 0, the first image.
     */
    int ClickId = 0, pastId = 0;

    /**
     * Decodes the image twice: first only its size, then the pixels at a power-of-two sample size.
     * When the URI list is empty, the file path is used; otherwise the URI at Id is used and the
     * path is ignored. Returns null if the source cannot be opened or read.
     */
    private Bitmap getBitmap(String path, int Id) {

        Uri uri;

        if (WoGallery.mImageArrayUri.size() == 0) {

            uri = getImageUri(path);

        } else {

            uri = WoGallery.mImageArrayUri.get(Id);
        }

        InputStream in = null;
        try {
            in = mContentResolver.openInputStream(uri);

            // Decode image size
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;

            BitmapFactory.decodeStream(in, null, o);
            // The bounds pass consumes the stream, so it is closed here and reopened for the real
            // decode.
            in.close();


            int scale = 1;
            // The sample size is the power of two nearest, in log terms, to the longest side
            // divided by 1024. A 3000x2000 image gives log(1024/3000)/log(0.5) ≈ 1.55, which
            // rounds to 2, so the scale is 4 and the bitmap is 750x500. Because of the rounding, a
            // 1400-pixel side gives 0.45, which rounds to 0, and the image stays full size.
            if (o.outHeight > IMAGE_MAX_SIZE || o.outWidth > IMAGE_MAX_SIZE) {
                scale = (int) Math.pow(2, (int) Math.round(Math.log(IMAGE_MAX_SIZE /
                        (double) Math.max(o.outHeight, o.outWidth)) / Math.log(0.5)));
            }

            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = scale;
            in = mContentResolver.openInputStream(uri);
            Bitmap b = BitmapFactory.decodeStream(in, null, o2);
            in.close();

            return b;
        } catch (FileNotFoundException e) {
            return null;
        } catch (IOException e) {
            return null;
        }

    }

    private Uri getImageUri(String path) {
        return Uri.fromFile(new File(path));
    }

    /**
     * Builds a 100x100 pixel thumbnail with a 3-pixel right and bottom margin and sets its id to
     * its list index. The first thumbnail starts bordered and loads its caption into the text box.
     */
    private View getImageView(final Uri ImgUri, final int index) {

        final ImageView imagePreview = new ImageView(getApplicationContext());

        try {

            imagePreview.setId(index);

            LinearLayout.LayoutParams lprms = new LinearLayout.LayoutParams(100, 100);
            lprms.setMargins(0, 0, 3, 3);

            imagePreview.setLayoutParams(lprms);
            imagePreview.setImageURI(ImgUri);

            if (index == 0) {

                imagePreview.setBackgroundResource(R.drawable.border_price);
                edtText.setText(WoGallery.ImageTextArray.get(index));
            }

            imagePreview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {

                        // Reads the view id rather than the captured index, because delete
                        // renumbers the ids of later thumbnails.
                        ClickId = v.getId();

                        Bitmap vscaled = getBitmap(WoGallery.mImageArrayPath.get(v.getId()), v.getId());
                        imgPic.setImageBitmap(vscaled);

                        pastId = ClickId;

                        // Only the thumbnail whose creation index matches is bordered; every other
                        // child gets a transparent background.
                        for (int j = 0; j < imageGallery.getChildCount(); j++) {

                            if (j == index) {
                                imagePreview.setBackgroundResource(R.drawable.border_price);

                            } else {
                                imageGallery.getChildAt(j).setBackgroundResource(android.R.color.transparent);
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
        return imagePreview;
    }

    LinearLayout imageGallery;

    /**
     * Hides the strip when there are no images. Otherwise it shows the first image if the preview
     * is hidden. If the strip already has children, it appends thumbnails only for list entries
     * past the current child count, which assumes the strip and the lists line up index for index.
     * If the strip is empty, it builds the whole strip from index 0.
     */
    public void CreateGallery() {

        try {

            if (WoGallery.mImageArrayUri.size() == 0) {

                imageGallery.setVisibility(View.GONE);

            } else {
                int index = 0;

                if (imgPic.getVisibility() == View.GONE) {
                    imgPic.setVisibility(View.VISIBLE);

                    Bitmap vscaled = getBitmap(WoGallery.mImageArrayPath.get(0), 0);
                    imgPic.setImageBitmap(vscaled);
                }

                if (imageGallery.getChildCount() != 0) {

                    // Only add thumbnails for images not shown yet
                    for (int i = imageGallery.getChildCount(); i < WoGallery.mImageArrayUri.size(); i++) {

                        Uri ImgUri = WoGallery.mImageArrayUri.get(i);
                        int index1 = i;
                        imageGallery.addView(getImageView(ImgUri, index1));
                    }

                } else {

                    imageGallery.setVisibility(View.VISIBLE);
                    for (Uri ImgUri : WoGallery.mImageArrayUri) {
                        imageGallery.addView(getImageView(ImgUri, index));
                        index++;
                    }

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {

            // Request 900 is taken with no action; 200 is the image picker started by imgAddMore.
            if (requestCode == 900) {
            } else if (requestCode == 200) {

                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                List<String> fileNameSegments = new ArrayList<String>();

                // if single image is selected
                if (data.getData() != null) {
                    // A single pick arrives in getData and several arrive in getClipData; getData
                    // is checked first.
                    Uri imageUri = data.getData();

                    // Each picked image appends one URI, one path and an empty caption, keeping the
                    // three lists the same length.
                    Cursor cursor = getContentResolver().query(imageUri, filePathColumn, null, null, null);
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    // A missing DATA column leaves fileNameSegments unchanged instead of failing.
                    if (columnIndex >= 0)
                        fileNameSegments.add(cursor.getString(columnIndex));
                    String picturePath = WoGallery.getPathAPI19(imageUri);

                    WoGallery.mImageArrayUri.add(imageUri);
                    WoGallery.mImageArrayPath.add(picturePath);
                    WoGallery.ImageTextArray.add("");
                    cursor.close();

                    CreateGallery();

                } // if multiple images are selected
                else if (data.getClipData() != null) {
                    ClipData mClipData = data.getClipData();

                    // Every clip item is added before CreateGallery runs once, which then appends
                    // only the new thumbnails.
                    for (int i = 0; i < mClipData.getItemCount(); i++) {
                        ClipData.Item item = mClipData.getItemAt(i);
                        Uri imageUri = item.getUri();

                        // Get the cursor
                        Cursor cursor = getContentResolver().query(imageUri, filePathColumn, null, null, null);
                        // Move to first row
                        cursor.moveToFirst();
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        if (columnIndex >= 0)
                            fileNameSegments.add(cursor.getString(columnIndex));
                        String picturePath = WoGallery.getPathAPI19(imageUri);
                        WoGallery.mImageArrayUri.add(imageUri);
                        WoGallery.mImageArrayPath.add(picturePath);
                        WoGallery.ImageTextArray.add("");
                        cursor.close();

                    }

                    CreateGallery();

                }
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
    }


    @Override
    public void onBackPressed() {
        try {

            // Back acts like the discard button.
            WoGallery.MultiImageHeaderStatus = "Discard";

            finish();

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flags are set before setContentView, and the content resolver is stored before any
        // getBitmap call needs it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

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

        try {

            if (WoGallery.mImageArrayPath.size() != 0) {

                Bitmap vscaled = getBitmap(WoGallery.mImageArrayPath.get(0), 0);
                imgPic.setImageBitmap(vscaled);
            }

            // Both branches name a file called pic in the app's internal files directory.
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                mFileTemp = new File(this.getFilesDir().getAbsolutePath(), "pic");
            } else {
                mFileTemp = new File(getApplicationContext().getFilesDir(), "pic");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        CreateGallery();

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {

                    // Saving needs WoGallery.CheckInternet to return true; otherwise only a toast
                    // is shown and the activity stays open.
                    if (WoGallery.CheckInternet()) {

                        // Stores the caption box text for the selected image, skipping the write
                        // when ClickId is out of range.
                        if (WoGallery.ImageTextArray.size() != 0 && ClickId < WoGallery.ImageTextArray.size()) {
                            WoGallery.ImageTextArray.set(ClickId, edtText.getText().toString());
                        }

                        WoGallery.MultiImageHeaderStatus = "Save";
                        finish();

                    } else {
                        Toast.makeText(getApplicationContext(), "Internet connection not available", Toast.LENGTH_LONG).show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        discard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {

                    WoGallery.MultiImageHeaderStatus = "Discard";

                    finish();

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {

                    // The preview moves to the image after the deleted one, or to the first image
                    // when the last one is deleted. With only one image left, the preview is
                    // hidden.
                    if (ClickId == WoGallery.mImageArrayUri.size() - 1) {

                        Bitmap vscaled = getBitmap(WoGallery.mImageArrayPath.get(0), 0);
                        imgPic.setImageBitmap(vscaled);
                        edtText.setText(WoGallery.ImageTextArray.get(0));

                        if (WoGallery.mImageArrayUri.size() == 1) {
                            imgPic.setVisibility(View.GONE);
                        }

                    } else {

                        Bitmap vscaled = getBitmap(WoGallery.mImageArrayPath.get(ClickId + 1), ClickId + 1);
                        imgPic.setImageBitmap(vscaled);
                        edtText.setText(WoGallery.ImageTextArray.get(ClickId + 1));

                        // Shift the ids of the following thumbnails down by one
                        for (int j = ClickId + 1; j < WoGallery.mImageArrayUri.size(); j++) {

                            // Keeps each later thumbnail's id equal to its index after removal:
                            // deleting index 1 of three renumbers child 2 to id 1.
                            ImageView img = (ImageView) imageGallery.getChildAt(j);
                            img.setId(j - 1);

                        }

                    }

                    // ClickId is an int, so each remove drops by index. Caption removal is guarded
                    // by the caption list's own size.
                    imageGallery.removeViewAt(ClickId);
                    WoGallery.mImageArrayUri.remove(ClickId);
                    WoGallery.mImageArrayPath.remove(ClickId);
                    if (ClickId < WoGallery.ImageTextArray.size()) {
                        WoGallery.ImageTextArray.remove(ClickId);
                    }
                    // After deleting index 1 of three, ClickId stays 1 and now names the image the
                    // preview shows. Deleting index 2, the last, resets it to 0, matching the
                    // first image now shown.
                    if (ClickId >= WoGallery.mImageArrayUri.size()) {
                        ClickId = 0;
                    }

                    // Deleting the only image closes the activity.
                    if (WoGallery.mImageArrayUri.size() == 0) {
                        finish();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        imgAddMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {

                    // Adding more works only when WoGallery.ImageType is gallery. The picker
                    // allows several images and returns with request code 200.
                    if (WoGallery.ImageType.equals("gallery")) {

                        Intent intent = new Intent();
                        intent.setType("image/*");
                        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                        intent.setAction(Intent.ACTION_GET_CONTENT);
                        startActivityForResult(Intent.createChooser(intent, "Select Image"), 200);

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }
}
