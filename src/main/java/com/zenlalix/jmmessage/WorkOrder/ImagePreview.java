package com.zenlalix.jmmessage.WorkOrder;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.zenlalix.jmmessage.R;

/**
 * One work order image ("ImageUrl") with its remark ("Remark"). Once the picture has loaded it is
 * kept in myBitmap, and a tap opens it in ZoomImage.
 */
public class ImagePreview extends AppCompatActivity {

    public static Bitmap myBitmap;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_preview);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ImageView imgPreview = findViewById(R.id.imgPreview);
        TextView txtRemark = findViewById(R.id.txtRemark);
        txtRemark.setText(getIntent().getStringExtra("Remark"));

        myBitmap = null;
        Picasso.with(this).load(getIntent().getStringExtra("ImageUrl"))
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .into(imgPreview, new Callback() {
                    @Override
                    public void onSuccess() {
                        myBitmap = ((BitmapDrawable) imgPreview.getDrawable()).getBitmap();
                    }

                    @Override
                    public void onError() {
                    }
                });
        imgPreview.setOnClickListener(v -> {
            if (myBitmap != null) {
                startActivity(new Intent(this, ZoomImage.class));
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
