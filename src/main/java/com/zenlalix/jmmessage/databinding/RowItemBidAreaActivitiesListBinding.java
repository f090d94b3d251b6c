/*
 * Typed handle for the row_item_bid_area_activities_list layout. It holds two icons, two
 * LinearLayouts named rowBG and rowFG, and four title text views as final fields. There are no
 * bindable variables, so callers fill the views directly. Static factories create an instance from
 * an existing view or by inflating the fixed layout. Every overload without a component forwards,
 * with DataBindingUtil.getDefaultComponent(), to a deprecated overload that calls ViewDataBinding
 * and casts the result to this type.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

public abstract class RowItemBidAreaActivitiesListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgDelete;

    @NonNull
    public final ImageView imgEdit;

    @NonNull
    public final LinearLayout rowBG;

    @NonNull
    public final LinearLayout rowFG;

    @NonNull
    public final TextView txtTitle1;

    @NonNull
    public final TextView txtTitle2;

    @NonNull
    public final TextView txtTitle3;

    @NonNull
    public final TextView txtTitle4;

    /**
     * The eight views are assigned by position, so a subclass must pass them in exactly this
     * order.
     */
    protected RowItemBidAreaActivitiesListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView imgDelete, ImageView imgEdit, LinearLayout rowBG,
        LinearLayout rowFG, TextView txtTitle1, TextView txtTitle2, TextView txtTitle3,
        TextView txtTitle4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgDelete = imgDelete;
        this.imgEdit = imgEdit;
        this.rowBG = rowBG;
        this.rowFG = rowFG;
        this.txtTitle1 = txtTitle1;
        this.txtTitle2 = txtTitle2;
        this.txtTitle3 = txtTitle3;
        this.txtTitle4 = txtTitle4;
    }

    public static RowItemBidAreaActivitiesListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowItemBidAreaActivitiesListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowItemBidAreaActivitiesListBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Uses the fixed layout id to bind an existing view rather than inflating a new one.
        return (RowItemBidAreaActivitiesListBinding)bind(component, view, R.layout.row_item_bid_area_activities_list);
    }

    @Deprecated
    @NonNull
    public static RowItemBidAreaActivitiesListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RowItemBidAreaActivitiesListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_item_bid_area_activities_list, root, attachToRoot, component);
    }

    @NonNull
    public static RowItemBidAreaActivitiesListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowItemBidAreaActivitiesListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the caller must attach the
        // returned root itself.
        return (RowItemBidAreaActivitiesListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_item_bid_area_activities_list, null, false, component);
    }
}
