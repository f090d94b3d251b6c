/*
 * Holds typed references to the views of the activity_manage_inspection layout and offers static
 * entry points that either inflate that layout or attach to a view already inflated from it. Every
 * path ends in a ViewDataBinding call that takes R.layout.activity_manage_inspection. The library
 * uses that id to build the concrete binding, whose constructor fills the final view fields once,
 * so callers can then read them directly instead of calling findViewById.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;

public abstract class ActivityManageInspectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearFilter;

  @NonNull
  public final LinearLayout linearTimeFrom;

  @NonNull
  public final LinearLayout llRow;

  @NonNull
  public final NestedScrollView nsvWO;

  /**
   * progressBar is typed as a plain View, so only View methods such as setVisibility are available
   * on it without a cast.
   */
  @NonNull
  public final View progressBar;

  @NonNull
  public final RecyclerView rcvManageInspectionList;

  @NonNull
  public final Spinner spinnerClient;

  @NonNull
  public final Spinner spinnerCustomer;

  @NonNull
  public final Spinner spinnerStatus;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtApply;

  @NonNull
  public final TextView txtClear;

  @NonNull
  public final TextView txtEndDate;

  @NonNull
  public final TextView txtStartDate;

  /**
   * The arguments are positional. A subclass that swaps two of the same type, for example the
   * three Spinners, still compiles but puts the wrong view in each field.
   */
  protected ActivityManageInspectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearFilter, LinearLayout linearTimeFrom, LinearLayout llRow,
      NestedScrollView nsvWO, View progressBar, RecyclerView rcvManageInspectionList,
      Spinner spinnerClient, Spinner spinnerCustomer, Spinner spinnerStatus, Toolbar toolbar,
      TextView txtApply, TextView txtClear, TextView txtEndDate, TextView txtStartDate) {
    // The base class uses _localFieldCount to size its tracking of observed fields. It must run
    // before the fields are assigned, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.linearFilter = linearFilter;
    this.linearTimeFrom = linearTimeFrom;
    this.llRow = llRow;
    this.nsvWO = nsvWO;
    this.progressBar = progressBar;
    this.rcvManageInspectionList = rcvManageInspectionList;
    this.spinnerClient = spinnerClient;
    this.spinnerCustomer = spinnerCustomer;
    this.spinnerStatus = spinnerStatus;
    this.toolbar = toolbar;
    this.txtApply = txtApply;
    this.txtClear = txtClear;
    this.txtEndDate = txtEndDate;
    this.txtStartDate = txtStartDate;
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless the app has installed
   * one.
   */
  @NonNull
  public static ActivityManageInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
   * window or container itself.
   */
  @NonNull
  public static ActivityManageInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManageInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. root supplies the layout params, and attachToRoot decides
    // whether the inflated tree is added to root.
    return ViewDataBinding.<ActivityManageInspectionBinding>inflateInternal(inflater, R.layout.activity_manage_inspection, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityManageInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no layout params until it is added
    // somewhere.
    return ViewDataBinding.<ActivityManageInspectionBinding>inflateInternal(inflater, R.layout.activity_manage_inspection, null, false, component);
  }

  /**
   * For a view that was inflated without this class. The view must be the root of
   * activity_manage_inspection.
   */
  public static ActivityManageInspectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManageInspectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind looks the binding up by this layout id.
    return (ActivityManageInspectionBinding)bind(component, view, R.layout.activity_manage_inspection);
  }
}
