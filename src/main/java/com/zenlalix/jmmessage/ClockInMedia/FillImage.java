/*
 * Shows one image in a zoomable view, using the FileName extra as the title. The bitmap from the
 * ImageURL extra is fetched with a plain URLConnection on a new thread and then posted to the view
 * on the main thread.
 */
package com.zenlalix.jmmessage.ClockInMedia;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.zenlalix.jmmessage.R;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class FillImage extends AppCompatActivity {
    ImageViewTouch imgZoom;
    Bitmap img;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setContentView( R.layout.fullimage_media);
        imgZoom = findViewById(R.id.imgZoom);
        // Both extras are read from a Bundle that must exist; a missing FileName only leaves the
        // title null.
        String url = getIntent().getExtras().getString("ImageURL");
        String fname = getIntent().getExtras().getString("FileName");
        getSupportActionBar().setTitle(fname);

        // The image is read on a worker thread, as network access on the main thread throws, and
        // set on the main thread.
        new Thread(() -> {
            try {

                URL u = new URL(url);
                URLConnection c = u.openConnection();

                InputStream is = c.getInputStream();
                // decodeStream returns null for data that is not a decodable image, and that null
                // is what gets set on the view.
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                runOnUiThread(() -> imgZoom.setImageBitmap(bitmap));

            } catch (IOException e) {
                System.out.println(e);
            }
        }).start();

    }
}
