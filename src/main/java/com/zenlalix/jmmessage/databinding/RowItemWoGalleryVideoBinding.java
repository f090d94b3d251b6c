/*
 * Holds the three ImageViews and the remark TextView of row_item_wo_gallery_video, and provides
 * the static ways to get this binding. Convenience overloads pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which call ViewDataBinding
 * with the layout id. The inflate variants use an explicit type argument instead of a cast, while
 * bind casts its result. A subclass supplies the views through the protected constructor.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

/**
 * Abstract: instances come only from the inflate and bind methods, which produce a concrete
 * subclass.
 */
public abstract class RowItemWoGalleryVideoBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imgDelete;

    @NonNull
    public final android.widget.ImageView imgEdit;

    @NonNull
    public final android.widget.ImageView imgVideo;

    @NonNull
    public final android.widget.TextView txtRemark;

    /**
     * The three ImageViews share a type, so a subclass passing imgDelete, imgEdit and imgVideo in
     * another order would still compile; keep this order.
     */
    protected RowItemWoGalleryVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView imgDelete,
        android.widget.ImageView imgEdit,
        android.widget.ImageView imgVideo,
        android.widget.TextView txtRemark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgDelete = imgDelete;
        this.imgEdit = imgEdit;
        this.imgVideo = imgVideo;
        this.txtRemark = txtRemark;
    }

    @NonNull
    public static RowItemWoGalleryVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload below with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowItemWoGalleryVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument overload, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static RowItemWoGalleryVideoBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowItemWoGalleryVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the row is added to root; otherwise root only shapes its
        // layout params.
        return ViewDataBinding.<RowItemWoGalleryVideoBinding>inflateInternal(inflater, R.layout.row_item_wo_gallery_video, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RowItemWoGalleryVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with false attach gives a detached row.
        return ViewDataBinding.<RowItemWoGalleryVideoBinding>inflateInternal(inflater, R.layout.row_item_wo_gallery_video, null, false, component);
    }

    @Deprecated
    public static RowItemWoGalleryVideoBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The helper returns ViewDataBinding, so this cast narrows it to this type.
        return (RowItemWoGalleryVideoBinding)bind(component, view, R.layout.row_item_wo_gallery_video);
    }

}
