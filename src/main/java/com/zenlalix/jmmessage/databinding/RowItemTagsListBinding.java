/*
 * Exposes the one view with an id in row_item_tags_list, a CheckBox, and offers static factories
 * that either inflate that layout or wrap a view already inflated from it. Every convenience
 * overload passes DataBindingUtil.getDefaultComponent() on to a variant that takes a component.
 * Those variants hand the layout id to the ViewDataBinding helpers, which build the concrete
 * subclass, so callers never construct it directly.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

/**
 * Typed holder for the views of row_item_tags_list.
 */
public abstract class RowItemTagsListBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkboxTag;

    /**
     * Only subclasses call this; _localFieldCount goes straight to ViewDataBinding, and the
     * CheckBox comes from the subclass's lookup of the inflated views.
     */
    protected RowItemTagsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox checkboxTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkboxTag = checkboxTag;
    }

    public static RowItemTagsListBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from row_item_tags_list, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowItemTagsListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowItemTagsListBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base helper returns a plain ViewDataBinding, hence the cast; the layout id tells it
        // which binding class to build for the view.
        return (RowItemTagsListBinding)bind(component, view, R.layout.row_item_tags_list);
    }

    @Deprecated
    @NonNull
    public static RowItemTagsListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RowItemTagsListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_item_tags_list, root, attachToRoot, component);
    }

    @NonNull
    public static RowItemTagsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowItemTagsListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached row that the caller must add to
        // a container itself.
        return (RowItemTagsListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_item_tags_list, null, false, component);
    }
}
