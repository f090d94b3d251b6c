/*
 * Gives typed access to the clear icon and tag label of the row_item_applied_tags layout, and
 * creates instances of itself from that layout. Each shorter bind or inflate overload forwards to
 * a deprecated overload that takes an explicit component, passing
 * DataBindingUtil.getDefaultComponent(). That overload asks ViewDataBinding to bind or inflate the
 * fixed layout and casts the result to this type.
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

public abstract class RowItemAppliedTagsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgClear;

    @NonNull
    public final TextView txtTag;

    /**
     * Subclasses pass in the views they located, and the local field count goes straight to
     * ViewDataBinding. Both fields are final, so they keep the same views for the life of the
     * binding.
     */
    protected RowItemAppliedTagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgClear, TextView txtTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgClear = imgClear;
        this.txtTag = txtTag;
    }

    public static RowItemAppliedTagsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowItemAppliedTagsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowItemAppliedTagsBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (RowItemAppliedTagsBinding)bind(component, view, R.layout.row_item_applied_tags);
    }

    @Deprecated
    @NonNull
    public static RowItemAppliedTagsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RowItemAppliedTagsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_item_applied_tags, root, attachToRoot, component);
    }

    @NonNull
    public static RowItemAppliedTagsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowItemAppliedTagsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so no container's layout params are
        // applied and the caller must add the returned root view itself.
        return (RowItemAppliedTagsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_item_applied_tags, null, false, component);
    }
}
