/*
 * Holds typed references to the seven views of the activity_add_update_bid_area_image layout and
 * provides the static entry points that create or attach such a holder. Each inflate overload
 * fills in the default binding component when none is given, and all of them end in
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads end in
 * ViewDataBinding.bind with the same id. A concrete subclass passes the located views to the
 * protected constructor, so each final field is set once there and then never changes.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

public abstract class ActivityAddUpdateBidAreaImageBinding extends ViewDataBinding {

    @NonNull
    public final EditText edtRemark;

    @NonNull
    public final ImageView imgArea;

    @NonNull
    public final View progressBar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView txtCancel;

    @NonNull
    public final TextView txtRetake;

    @NonNull
    public final TextView txtSave;

    /**
     * Views are taken in parameter order, not field order. txtCancel, txtRetake and txtSave are
     * all TextViews, so swapping two of those arguments still compiles but attaches the wrong view
     * to the field.
     */
    protected ActivityAddUpdateBidAreaImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText edtRemark, ImageView imgArea, View progressBar, Toolbar toolbar, TextView txtCancel,
        TextView txtRetake, TextView txtSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtRemark = edtRemark;
        this.imgArea = imgArea;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.txtCancel = txtCancel;
        this.txtRetake = txtRetake;
        this.txtSave = txtSave;
    }



    @NonNull
    public static ActivityAddUpdateBidAreaImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil.getDefaultComponent() and passes to the four-argument overload,
        // which inflates this layout under root and attaches the result only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddUpdateBidAreaImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the two-argument overload with a null root and false, so the result is neither
        // attached nor given layout params from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddUpdateBidAreaImageBinding bind(@NonNull View view) {
        // Wraps a view tree that already exists instead of inflating a new one, again using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddUpdateBidAreaImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddUpdateBidAreaImageBinding>inflateInternal(inflater, R.layout.activity_add_update_bid_area_image, root, attachToRoot, component);
    }

    /**
     * Receives the DataBindingComponent as an Object; the default one can be obtained
     * from DataBindingUtil.getDefaultComponent().
     *
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ActivityAddUpdateBidAreaImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityAddUpdateBidAreaImageBinding>inflateInternal(inflater, R.layout.activity_add_update_bid_area_image, null, false, component);
    }

    /**
     * Receives the DataBindingComponent as an Object; the default one can be obtained
     * from DataBindingUtil.getDefaultComponent().
     *
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityAddUpdateBidAreaImageBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id tells the base class which binding to build for the view. The general bind
        // returns ViewDataBinding, so the result is cast to this type.
        return (ActivityAddUpdateBidAreaImageBinding)bind(component, view, R.layout.activity_add_update_bid_area_image);
    }

}
