/*
 * Lets the user review, caption, add and delete a set of picked images before returning to the
 * caller. The images live in three parallel static lists on EmployeeHome: URIs, file paths and
 * caption text. Every add appends one entry to each list and every delete removes the same index
 * from each, so they stay the same length. A large preview shows the selected image and a
 * horizontal strip shows thumbnails whose view ids equal their list index. ClickId tracks the
 * selected index and pastId tracks whose caption is in the text box. Leaving the screen writes
 * "Save" or "Discard" into EmployeeHome.MultiImageHeaderStatus before finishing.
 */
package com.zenlalix.jmmessage;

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

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class MultiImage extends AppCompatActivity {

    ImageView imgPic, save, discard, delete;
    ImageView imgAddMore;
    File mFileTemp;
    /**
     * Longest side, in pixels, that a decoded preview is scaled toward.
     */
    final int IMAGE_MAX_SIZE = 1024;
    private ContentResolver mContentResolver;
    /**
     * ClickId is the list index of the selected thumbnail; pastId is the index whose caption is
     * currently shown in edtText and receives it when the selection changes.
     */
    int ClickId = 0;int pastId = 0;
    LinearLayout imageGallery;
    EditText edtText;

    /**
     * Once the URI list has entries, the URI at ActionId is decoded and path is ignored; path is
     * only used while that list is empty.
     */
    private Bitmap getBitmap(String path, int ActionId) {
        Uri uri = null;
        if(EmployeeHome.mImageArrayUri.size() == 0) {
            uri = getImageUri(path);
        } else {
            uri = EmployeeHome.mImageArrayUri.get(ActionId);
        }

        try {
            InputStream in = mContentResolver.openInputStream(uri);
            BitmapFactory.Options o = new BitmapFactory.Options();
            // First pass reads only the dimensions, so no pixel memory is allocated.
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(in, null, o);
            in.close();
            int scale = 1;
            if (o.outHeight > IMAGE_MAX_SIZE || o.outWidth > IMAGE_MAX_SIZE) {
                // Picks the power of two nearest to the ratio of longest side to IMAGE_MAX_SIZE;
                // for a 4000 px side, log2(4000/1024) ≈ 1.97 rounds to 2, giving scale 4 and a
                // 1000 px result.
                scale = (int) Math.pow(2, (int) Math.round(Math.log(IMAGE_MAX_SIZE / (double) Math.max(o.outHeight, o.outWidth)) / Math.log(0.5)));
            }
            o = new BitmapFactory.Options();
            o.inSampleSize = scale;
            in = mContentResolver.openInputStream(uri);
            Bitmap b = BitmapFactory.decodeStream(in, null, o);
            in.close();
            final Bitmap finalB = b;
            return finalB;
        } catch (FileNotFoundException e) {
            // unreadable image: fall through and return null
        } catch (IOException e) {
            // unreadable image: fall through and return null
        }
        // Reached on an unreadable URI; callers pass the null into setImageBitmap, which clears
        // the preview.
        return null;
    }

    private Uri getImageUri(String path) {
        return Uri.fromFile(new File(path));
    }

    /**
     * Builds one 100x100 thumbnail whose view id is its list index i, which the click handler uses
     * to index all three lists.
     */
    private View getImageView(Uri imageUri, int i) {
        final ImageView imageView = new ImageView(getApplicationContext());
        try {
            imageView.setId(i);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(100, 100);
            params.setMargins(0, 0, 3, 3);
            imageView.setLayoutParams(params);
            imageView.setImageURI(imageUri);
            // The first thumbnail starts highlighted and loads caption 0, matching the preview
            // shown first.
            if(i == 0) {
                imageView.setBackgroundResource(R.drawable.border_price);
                edtText.setText(EmployeeHome.ImageTextArray.get(i));
            }

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        ClickId = imageView.getId();
                        Bitmap b = getBitmap(EmployeeHome.mImageArrayPath.get(imageView.getId()), imageView.getId());
                        imgPic.setImageBitmap(b);
                        String currentText = edtText.getText().toString().trim();
                        // The outgoing caption must be stored under pastId before the clicked
                        // image's caption is loaded, or the edit would be lost.
                        EmployeeHome.ImageTextArray.set(pastId, currentText);
                        if(EmployeeHome.ImageTextArray.get(ClickId) == null || EmployeeHome.ImageTextArray.get(ClickId).equals("")) {
                            edtText.setText("");
                            edtText.setHint(getResources().getText(R.string.enter_text));
                        } else {
                            edtText.setText(EmployeeHome.ImageTextArray.get(ClickId));
                        }

                        pastId = ClickId;
                        // Highlights the child at ClickId and clears the rest; this relies on
                        // child positions and view ids staying equal.
                        for (int i = 0; i < imageGallery.getChildCount(); i++) {
                            if (i == ClickId) {
                                imageView.setBackgroundResource(R.drawable.border_price);
                            } else {
                                imageGallery.getChildAt(i)
                                        .setBackgroundResource(android.R.color.transparent);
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
        return imageView;
    }

    /**
     * Safe to call repeatedly: it only appends thumbnails for list entries that have no view yet.
     */
    public void CreateGallery() {
        try {
            if (EmployeeHome.mImageArrayUri.size() == 0) {
                imageGallery.setVisibility(View.GONE);
            } else {
                // The preview is hidden when the last image is deleted, so it is shown again with
                // image 0 when images return.
                if(imgPic.getVisibility() == View.GONE) {
                    imgPic.setVisibility(View.VISIBLE);
                    Bitmap b = getBitmap(EmployeeHome.mImageArrayPath.get(0), 0);
                    imgPic.setImageBitmap(b);
                }
                if(imageGallery.getChildCount() != 0) {
                    // Incremental case: with 3 thumbnails and 5 URIs, only indexes 3 and 4 are
                    // added.
                    for (int i = imageGallery.getChildCount(); i < EmployeeHome.mImageArrayUri.size(); i++) {
                        imageGallery.addView(getImageView(EmployeeHome.mImageArrayUri.get(i), i));
                    }
                } else {
                    int k = 0;
                    imageGallery.setVisibility(View.VISIBLE);
                    for (Uri uri : EmployeeHome.mImageArrayUri) {
                        imageGallery.addView(getImageView(uri, k));
                        k = k + 1;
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
        // 200 is the request code used by the add-more button.
        if (requestCode == 200) {
            try {
                String selectedImagePath;
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                List<String> pathList = new ArrayList<String>();
                // A single pick arrives in getData; a multiple pick arrives in getClipData
                // instead.
                if (data.getData() != null) {
                    Uri mImageUri = data.getData();
                    // Only the very first image gets the message text as its caption; later ones
                    // start empty.
                    if(EmployeeHome.ImageTextArray.size() == 0) {
                        EmployeeHome.ImageTextArray.add(EmployeeHome.MessageTextForImg);
                    } else {
                        EmployeeHome.ImageTextArray.add("");
                    }
                    EmployeeHome.mImageArrayUri.add(mImageUri);
                    // Get the cursor
                    Cursor cursor = getContentResolver().query(mImageUri,
                            filePathColumn, null, null, null);
                    // Move to first row
                    if (cursor != null && cursor.moveToFirst() && cursor.getColumnIndex(filePathColumn[0]) >= 0) {
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        selectedImagePath = cursor.getString(columnIndex);

                        pathList.add(selectedImagePath);
                    }
                    selectedImagePath = EmployeeHome.getPathAPI19(mImageUri);
                    // The stored path comes from EmployeeHome.getPathAPI19, appended for every
                    // image so the path list stays aligned with the URI list.
                    EmployeeHome.mImageArrayPath.add(selectedImagePath);
                    if (cursor != null) {
                        cursor.close();
                    }

                    CreateGallery();
                } else if (data.getClipData() != null) {
                    ClipData mClipData = data.getClipData();
                    for (int i = 0; i < mClipData.getItemCount(); i++) {
                        ClipData.Item item = mClipData.getItemAt(i);
                        Uri mImageUri = item.getUri();
                        EmployeeHome.mImageArrayUri.add(mImageUri);
                        if(EmployeeHome.ImageTextArray.size() == 0) {
                            EmployeeHome.ImageTextArray.add(EmployeeHome.MessageTextForImg);
                        } else {
                            EmployeeHome.ImageTextArray.add("");
                        }
                        // Get the cursor
                        Cursor cursor = getContentResolver().query(mImageUri,
                                filePathColumn, null, null, null);
                        // Move to first row
                        if (cursor != null && cursor.moveToFirst() && cursor.getColumnIndex(filePathColumn[0]) >= 0) {
                            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                            selectedImagePath = cursor.getString(columnIndex);
                            pathList.add(selectedImagePath);
                        }

                        selectedImagePath = EmployeeHome.getPathAPI19(mImageUri);
                        EmployeeHome.mImageArrayPath.add(selectedImagePath);
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    // Called once after the whole batch so new thumbnails are appended together.
                    CreateGallery();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Back press is treated like the discard button.
            EmployeeHome.MultiImageHeaderStatus = "Discard";
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Fullscreen is set before setContentView.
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
            // Shows the first image right away when the caller already supplied images.
            if (EmployeeHome.mImageArrayPath.size() != 0) {
                Bitmap imageBitmap = getBitmap(EmployeeHome.mImageArrayPath.get(0), 0);
                imgPic.setImageBitmap(imageBitmap);
            }
            // Both branches place the temp file named "pic" in the app's internal files directory.
            if ("mounted".equals(Environment.getExternalStorageState())) {
                mFileTemp = new File(getFilesDir()
                        .getAbsolutePath(), "pic");
            } else {
                mFileTemp = new File(getApplicationContext().getFilesDir(), "pic");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Builds the thumbnail strip from whatever images already exist.
        CreateGallery();

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Without connectivity the screen stays open and nothing is stored.
                    if (EmployeeHome.CheckInternet() == true) {
                        // Guards the index against an empty list.
                        if(EmployeeHome.ImageTextArray.size() != 0 && ClickId < EmployeeHome.ImageTextArray.size()) {
                            // Stores the untrimmed box text under the selected index; the
                            // thumbnail click handler stores a trimmed copy instead.
                            EmployeeHome.ImageTextArray.set(ClickId, edtText.getText().toString());
                        }

                        EmployeeHome.MultiImageHeaderStatus = "Save";
                        finish();
                    } else {
                        Toast.makeText(getApplicationContext(), "Internet connection not available", Toast.LENGTH_LONG).show();
                    }
                } catch(Exception e) {
                    e.printStackTrace();
                }
            }
        });

        discard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    EmployeeHome.MultiImageHeaderStatus = "Discard";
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
                    // When a non-last image is deleted, the next image takes over the preview.
                    if(ClickId != EmployeeHome.mImageArrayUri.size() - 1 ) {
                        Bitmap b = getBitmap(EmployeeHome.mImageArrayPath.get(ClickId+1), ClickId+1);
                        imgPic.setImageBitmap(b);
                        edtText.setText(EmployeeHome.ImageTextArray.get(ClickId+1));
                        // Following thumbnails have their ids shifted down by one so ids keep
                        // matching list indexes after the removal; with 4 images and ClickId 1,
                        // ids 2 and 3 become 1 and 2.
                        for(int i=ClickId+1; i<EmployeeHome.mImageArrayUri.size(); i++) {
                            ImageView imageView=(ImageView)imageGallery.getChildAt(i);
                            imageView.setId(i-1);
                        }
                    } else {
                        // Deleting the last entry falls back to image 0; if it was the only image
                        // the preview is hidden.
                        Bitmap b = getBitmap(EmployeeHome.mImageArrayPath.get(0), 0);
                        imgPic.setImageBitmap(b);
                        edtText.setText(EmployeeHome.ImageTextArray.get(0));
                        if(EmployeeHome.mImageArrayUri.size() == 1) {
                            imgPic.setVisibility(View.GONE);
                        }
                    }
                    // The view and all three list entries at ClickId are removed together to keep
                    // them aligned.
                    imageGallery.removeViewAt(ClickId);
                    EmployeeHome.mImageArrayUri.remove(ClickId);
                    EmployeeHome.mImageArrayPath.remove(ClickId);
                    EmployeeHome.ImageTextArray.remove(ClickId);
                    // After removing the last entry ClickId points past the end, so selection
                    // resets to index 0; e.g. 4 images, ClickId 3, size becomes 3, so it resets.
                    if (ClickId >= EmployeeHome.mImageArrayUri.size()) {
                        ClickId = 0;
                        pastId = 0;
                    }
                    // No images left means there is nothing to edit, so the screen closes.
                    if(EmployeeHome.mImageArrayUri.size() == 0) {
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
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    // Allows a multi-select, whose result comes back as ClipData in
                    // onActivityResult.
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    startActivityForResult(Intent.createChooser(intent, "Select Image"), (200));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
