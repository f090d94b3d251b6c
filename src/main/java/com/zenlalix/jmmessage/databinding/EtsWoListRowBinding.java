/*
 * Exposes the eight TextViews in R.layout.ets_wo_list_row that carry IDs as final fields, set once
 * through the protected constructor. Instances come from inflating that layout or from binding a
 * view already inflated from it. Each public overload fills in
 * DataBindingUtil.getDefaultComponent() and delegates to its deprecated twin, which calls
 * ViewDataBinding's inflateInternal or bind with the layout ID.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

/**
 * Views of R.layout.ets_wo_list_row that carry IDs.
 */
public abstract class EtsWoListRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtComplete;

  @NonNull
  public final TextView txtCustomer;

  @NonNull
  public final TextView txtEmp;

  @NonNull
  public final TextView txtInv;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtRef;

  @NonNull
  public final TextView txtRequested;

  @NonNull
  public final TextView txtScheduleDate;

  /**
   * All eight arguments are TextViews in alphabetical order, so the compiler cannot catch a call
   * that puts them in the wrong order; EtsWoListRowBindingImpl must pass each slot in exactly this
   * position.
   */
  protected EtsWoListRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtComplete,
      TextView txtCustomer,
      TextView txtEmp,
      TextView txtInv,
      TextView txtLocation,
      TextView txtRef,
      TextView txtRequested,
      TextView txtScheduleDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtComplete = txtComplete;
    this.txtCustomer = txtCustomer;
    this.txtEmp = txtEmp;
    this.txtInv = txtInv;
    this.txtLocation = txtLocation;
    this.txtRef = txtRef;
    this.txtRequested = txtRequested;
    this.txtScheduleDate = txtScheduleDate;
  }

  @NonNull
  public static EtsWoListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EtsWoListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null, and attachToRoot only has an effect when a root is given.
    return (EtsWoListRowBinding)inflateInternal(inflater, R.layout.ets_wo_list_row, root, attachToRoot, component);
  }

  @NonNull
  public static EtsWoListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EtsWoListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Behaves like the overload above with a null root and attachToRoot false.
    return (EtsWoListRowBinding)inflateInternal(inflater, R.layout.ets_wo_list_row, null, false, component);
  }

  public static EtsWoListRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EtsWoListRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from R.layout.ets_wo_list_row; the returned binding is cast to this
    // type.
    return (EtsWoListRowBinding)bind(component, view, R.layout.ets_wo_list_row);
  }
}
