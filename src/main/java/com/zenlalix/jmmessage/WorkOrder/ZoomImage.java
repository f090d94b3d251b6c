/*
 * Shows ImagePreview's static myBitmap in a pinch-zoomable ImageViewTouch, so that bitmap must be
 * set before this activity starts.
 */
package com.zenlalix.jmmessage.WorkOrder;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.zenlalix.jmmessage.R;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public class ZoomImage extends AppCompatActivity {
    Bitmap    img;
    ImageViewTouch imgZoom;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zoom_img);

        imgZoom=(ImageViewTouch)findViewById(R.id.imgZoom);

        // The bitmap is shared through a static field by reference rather than passed in the
        // intent.
        imgZoom.setImageBitmap(ImagePreview.myBitmap);
    }
}
