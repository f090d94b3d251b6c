/*
 * Backs a GridView with a list of image addresses, each shown square and centre-cropped through
 * Picasso.
 */
package com.zenlalix.jmmessage.EmployeeDirectory;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/** Grid adapter for the face images an employee has registered: one square picture per address. */
public class ImageAdapter extends BaseAdapter {
    private Context context;
    ArrayList<String> imgList;

    public ImageAdapter(Context applicationContext, ArrayList<String> mList) {
        this.context = applicationContext;
        imgList = mList;
    }

    @Override
    public int getCount() {
        return imgList.size();
    }

    @Override
    public Object getItem(int i) {
        return imgList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Position doubles as the id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled view is reused only when it is an ImageView.
        ImageView imageView = view instanceof ImageView ? (ImageView) view : new ImageView(context);
        // 120 dp in pixels; at density 2.0 that is 240 px per side.
        int size = (int) (120 * context.getResources().getDisplayMetrics().density);
        imageView.setLayoutParams(new GridView.LayoutParams(size, size));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Picasso loads asynchronously and cancels an earlier request aimed at the same view, so a
        // recycled cell shows only its latest image.
        Picasso.with(context).load(imgList.get(i)).into(imageView);
        return imageView;
    }
}
