/*
 * Gives code typed access to five views of the tag filter layout: a Toolbar, two TextViews, a
 * RecyclerView and a ProgressBar. Callers get an instance through inflate or bind. The short
 * overloads fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 * Those pass R.layout.activity_tag_filter to the library, which returns the concrete subclass.
 * That subclass finds the views and hands them to the protected constructor, so every field is set
 * before a caller sees the binding.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

/**
 * Typed holder for the views of activity_tag_filter.
 */
public abstract class ActivityTagFilterBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView txtReset;

    @NonNull
    public final TextView txtApply;

    @NonNull
    public final RecyclerView rcvTags;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Only subclasses call this, with views already found in the inflated tree; the fields are
     * final, so each view reference is fixed for the binding's lifetime.
     */
    protected ActivityTagFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Toolbar toolbar, TextView txtReset, TextView txtApply, RecyclerView rcvTags, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.txtReset = txtReset;
        this.txtApply = txtApply;
        this.rcvTags = rcvTags;
        this.progressBar = progressBar;
    }

    /**
     * Use this when the layout is already inflated, for example by setContentView, and only the
     * typed views are wanted.
     */
    public static ActivityTagFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTagFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTagFilterBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds because the layout id passed here selects this binding's subclass.
        return (ActivityTagFilterBinding)bind(component, view, R.layout.activity_tag_filter);
    }

    @Deprecated
    @NonNull
    public static ActivityTagFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityTagFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_tag_filter, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the caller places the root itself, for example with
     * setContentView(binding.getRoot()).
     */
    @NonNull
    public static ActivityTagFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTagFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent, LayoutInflater drops the root's XML layout params and ignores
        // attachToRoot, which is why false is passed.
        return (ActivityTagFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_tag_filter, null, false, component);
    }
}
