/*
 * Holds the eleven IDed views of R.layout.maintenance_request_list as final fields: a
 * LinearLayout, a NestedScrollView, a progress bar, a RecyclerView, three spinners and four
 * TextViews. Static inflate and bind methods reach the base class with that layout id, and they
 * fill in DataBindingUtil's default component when none is given. The concrete subclass passes the
 * views in the constructor's parameter order, each taken from its own mapped slot.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

/**
 * Views of R.layout.maintenance_request_list that carry IDs.
 */
public abstract class MaintenanceRequestListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearFilter;

  @NonNull
  public final NestedScrollView nsvWO;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Spinner spinnerClient;

  @NonNull
  public final Spinner spinnerCustomer;

  @NonNull
  public final Spinner spinnerStatus;

  @NonNull
  public final TextView txtApply;

  @NonNull
  public final TextView txtClear;

  @NonNull
  public final TextView txtEndDate;

  @NonNull
  public final TextView txtStartDate;

  /**
   * Parameters come in alphabetical order, not layout order, so a subclass must match each
   * argument to the right view; for example, spinnerClient comes before spinnerCustomer.
   */
  protected MaintenanceRequestListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearFilter,
      NestedScrollView nsvWO,
      ProgressBar pb,
      RecyclerView recyclerview,
      Spinner spinnerClient,
      Spinner spinnerCustomer,
      Spinner spinnerStatus,
      TextView txtApply,
      TextView txtClear,
      TextView txtEndDate,
      TextView txtStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearFilter = linearFilter;
    this.nsvWO = nsvWO;
    this.pb = pb;
    this.recyclerview = recyclerview;
    this.spinnerClient = spinnerClient;
    this.spinnerCustomer = spinnerCustomer;
    this.spinnerStatus = spinnerStatus;
    this.txtApply = txtApply;
    this.txtClear = txtClear;
    this.txtEndDate = txtEndDate;
    this.txtStartDate = txtStartDate;
  }

  @NonNull
  public static MaintenanceRequestListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, then the four-argument form; with attachToRoot true and a
    // non-null root, the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaintenanceRequestListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // R.layout.maintenance_request_list selects the binding class, and the cast narrows the
    // untyped result.
    return (MaintenanceRequestListBinding)inflateInternal(inflater, R.layout.maintenance_request_list, root, attachToRoot, component);
  }

  @NonNull
  public static MaintenanceRequestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaintenanceRequestListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must place the returned root in a
    // parent.
    return (MaintenanceRequestListBinding)inflateInternal(inflater, R.layout.maintenance_request_list, null, false, component);
  }

  public static MaintenanceRequestListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaintenanceRequestListBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout; the cast narrows the base result.
    return (MaintenanceRequestListBinding)bind(component, view, R.layout.maintenance_request_list);
  }
}
