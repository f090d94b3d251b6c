/*
 * Exposes the area image, the delete and edit icons and the remark text of the row_item_area_image
 * layout as typed final fields, and builds instances from that layout. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated component
 * overloads. Those overloads bind or inflate the fixed layout through ViewDataBinding and cast the
 * result to this type.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

public abstract class RowItemAreaImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgArea;

    @NonNull
    public final ImageView imgDelete;

    @NonNull
    public final ImageView imgEdit;

    @NonNull
    public final TextView txtRemark;

    /**
     * The fields are set once from the views a subclass located, and the field count is handed to
     * ViewDataBinding unchanged.
     */
    protected RowItemAreaImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgArea, ImageView imgDelete, ImageView imgEdit, TextView txtRemark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgArea = imgArea;
        this.imgDelete = imgDelete;
        this.imgEdit = imgEdit;
        this.txtRemark = txtRemark;
    }

    public static RowItemAreaImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowItemAreaImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated row is added to root immediately; with false, root
        // only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowItemAreaImageBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (RowItemAreaImageBinding)bind(component, view, R.layout.row_item_area_image);
    }

    @Deprecated
    @NonNull
    public static RowItemAreaImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RowItemAreaImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_item_area_image, root, attachToRoot, component);
    }

    @NonNull
    public static RowItemAreaImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowItemAreaImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the root comes back detached and without any parent's layout
        // params.
        return (RowItemAreaImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_item_area_image, null, false, component);
    }
}
