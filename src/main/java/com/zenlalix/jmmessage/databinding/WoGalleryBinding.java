/*
 * Holds typed references to the views of layout wo_gallery: a toolbar, a grid, a no-data text and
 * a progress bar. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.wo_gallery. The bind overloads match an existing view tree against the same layout id.
 * The short forms only add DataBindingUtil's default component.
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

public abstract class WoGalleryBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.GridView gridview;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView txtNoData;

    /**
     * Subclasses pass the views in this parameter order. _localFieldCount is the number of
     * observable fields the binding watches, and it goes unchanged to ViewDataBinding.
     */
    protected WoGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.GridView gridview,
        android.widget.ProgressBar progressBar,
        androidx.appcompat.widget.Toolbar toolbar,
        android.widget.TextView txtNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridview = gridview;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.txtNoData = txtNoData;
    }

    @NonNull
    public static WoGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static WoGalleryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WoGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which binding type inflateInternal builds, which is why the result
        // can be typed as WoGalleryBinding.
        return ViewDataBinding.<WoGalleryBinding>inflateInternal(inflater, R.layout.wo_gallery, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WoGalleryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and attachToRoot false, LayoutInflater drops the root element's layout_
        // attributes until the view is added to a parent.
        return ViewDataBinding.<WoGalleryBinding>inflateInternal(inflater, R.layout.wo_gallery, null, false, component);
    }

    @Deprecated
    public static WoGalleryBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds an already inflated view instead of inflating a new one. The cast holds because
        // the layout id selects this binding type.
        return (WoGalleryBinding)bind(component, view, R.layout.wo_gallery);
    }

}
