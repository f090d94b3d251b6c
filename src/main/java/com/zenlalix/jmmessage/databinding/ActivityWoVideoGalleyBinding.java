/*
 * Exposes the progress bar, recycler view and toolbar of R.layout.activity_wo_video_galley as
 * public final fields, and offers static factories that either inflate that layout or wrap a view
 * already inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * the layout id, and every bind overload ends in ViewDataBinding.bind. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent(). The concrete subclass locates
 * the views and supplies them through the protected constructor.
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

public abstract class ActivityWoVideoGalleyBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcvVideos;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Called only by the subclass once it has located the views; the views arrive already cast, so
     * the subclass must pass them in this parameter order.
     */
    protected ActivityWoVideoGalleyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ProgressBar progressBar,
        androidx.recyclerview.widget.RecyclerView rcvVideos,
        androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.rcvVideos = rcvVideos;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityWoVideoGalleyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With no parent the inflated root comes back detached, and its XML layout parameters are not
     * resolved against any container.
     */
    @NonNull
    public static ActivityWoVideoGalleyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWoVideoGalleyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWoVideoGalleyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWoVideoGalleyBinding>inflateInternal(inflater, R.layout.activity_wo_video_galley, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityWoVideoGalleyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityWoVideoGalleyBinding>inflateInternal(inflater, R.layout.activity_wo_video_galley, null, false, component);
    }

    @Deprecated
    public static ActivityWoVideoGalleyBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityWoVideoGalleyBinding)bind(component, view, R.layout.activity_wo_video_galley);
    }

}
