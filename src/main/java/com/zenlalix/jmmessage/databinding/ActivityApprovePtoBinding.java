/*
 * Holds typed references to the RecyclerView and Toolbar of the activity_approve_pto layout and
 * offers static ways to inflate or bind it. The plain inflate and bind overloads supply the
 * default binding component and pass to the component-taking versions. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The protected
 * constructor sets both final fields once, from views found by a concrete subclass.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;

public abstract class ActivityApprovePtoBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rcvApprovePto;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The RecyclerView comes before the Toolbar. Their types differ, so a swap would not compile.
     */
    protected ActivityApprovePtoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rcvApprovePto, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcvApprovePto = rcvApprovePto;
        this.toolbar = toolbar;
    }



    @NonNull
    public static ActivityApprovePtoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and passes to the four-argument overload, which attaches the
        // inflated layout to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityApprovePtoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent by passing a null root and false to the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityApprovePtoBinding bind(@NonNull View view) {
        // Wraps an existing view tree from this layout with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityApprovePtoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityApprovePtoBinding>inflateInternal(inflater, R.layout.activity_approve_pto, root, attachToRoot, component);
    }

    /**
     * Receives the DataBindingComponent as an Object; the default one can be obtained
     * from DataBindingUtil.getDefaultComponent().
     *
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ActivityApprovePtoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityApprovePtoBinding>inflateInternal(inflater, R.layout.activity_approve_pto, null, false, component);
    }

    /**
     * Receives the DataBindingComponent as an Object; the default one can be obtained
     * from DataBindingUtil.getDefaultComponent().
     *
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityApprovePtoBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to create. The general result type is
        // ViewDataBinding, so it is cast here.
        return (ActivityApprovePtoBinding)bind(component, view, R.layout.activity_approve_pto);
    }

}
