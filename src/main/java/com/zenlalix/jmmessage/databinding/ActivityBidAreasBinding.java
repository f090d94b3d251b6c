/*
 * Base binding for R.layout.activity_bid_areas, holding its eight ID-bearing views as final fields
 * and one bindable total string. Subclasses pass the views in through the constructor and
 * implement setTotal. The static inflate and bind factories build the view tree, or wrap an
 * existing one, and cast the resulting binding to this type.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

/**
 * Views of R.layout.activity_bid_areas that carry IDs.
 */
public abstract class ActivityBidAreasBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rcvBidAreaList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAddBidArea;

  @NonNull
  public final TextView txtBackToBid;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtSave;

  @NonNull
  public final TextView txtTotal;

  /**
   * The total of the areas' percentages, shown in txtTotal.
   */
  @Bindable
  protected String mTotal;

  /**
   * Subclasses must pass the views in exactly this parameter order, because each position fills
   * the field of the same name.
   */
  protected ActivityBidAreasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar,
      RecyclerView rcvBidAreaList,
      Toolbar toolbar,
      TextView txtAddBidArea,
      TextView txtBackToBid,
      TextView txtCancel,
      TextView txtSave,
      TextView txtTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rcvBidAreaList = rcvBidAreaList;
    this.toolbar = toolbar;
    this.txtAddBidArea = txtAddBidArea;
    this.txtBackToBid = txtBackToBid;
    this.txtCancel = txtCancel;
    this.txtSave = txtSave;
    this.txtTotal = txtTotal;
  }

  /**
   * Implementations store the value in mTotal and schedule a rebind, so the view's text changes on
   * the next binding pass.
   */
  public abstract void setTotal(@Nullable String total);

  @Nullable
  public String getTotal() {
    // Returns the last value given to setTotal, and null if it was never called.
    return mTotal;
  }

  @NonNull
  public static ActivityBidAreasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBidAreasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; either way root supplies the
    // layout parameters.
    return (ActivityBidAreasBinding)inflateInternal(inflater, R.layout.activity_bid_areas, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBidAreasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBidAreasBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view stays detached and the root element's layout parameters
    // are not applied.
    return (ActivityBidAreasBinding)inflateInternal(inflater, R.layout.activity_bid_areas, null, false, component);
  }

  public static ActivityBidAreasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBidAreasBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that already exists instead of inflating a new one; the view is expected
    // to come from R.layout.activity_bid_areas.
    return (ActivityBidAreasBinding)bind(component, view, R.layout.activity_bid_areas);
  }
}
