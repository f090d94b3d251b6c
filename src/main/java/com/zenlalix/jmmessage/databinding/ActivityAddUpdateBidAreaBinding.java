/*
 * Holds typed references to the views of the activity_add_update_bid_area layout and offers static
 * factories to inflate or attach them. The two inflate overloads with a component parameter, and
 * bind with a component, call ViewDataBinding with this one layout id. The other overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to them. The thirteen final fields are set
 * once by the protected constructor and never change afterward.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

public abstract class ActivityAddUpdateBidAreaBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtAreaName;

  @NonNull
  public final EditText edtCleaningFrequency;

  /**
   * edtFloorType and spinnerFloorType are separate views, so each can be read or shown on its own.
   */
  @NonNull
  public final EditText edtFloorType;

  @NonNull
  public final EditText edtFrequencyType;

  @NonNull
  public final EditText edtSpaceAllocated;

  @NonNull
  public final EditText edtSqFtMinute;

  @NonNull
  public final LinearLayout llNewCustomer;

  /**
   * Exposed as a plain View, not a ProgressBar, so only View methods apply.
   */
  @NonNull
  public final View progressBar;

  @NonNull
  public final Spinner spinnerFloorType;

  @NonNull
  public final Spinner spinnerFrequencyType;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtClose;

  @NonNull
  public final TextView txtSave;

  /**
   * Parameters follow alphabetical field-name order, and a subclass must pass its thirteen views
   * in exactly this order.
   */
  protected ActivityAddUpdateBidAreaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtAreaName, EditText edtCleaningFrequency,
      EditText edtFloorType, EditText edtFrequencyType, EditText edtSpaceAllocated,
      EditText edtSqFtMinute, LinearLayout llNewCustomer, View progressBar, Spinner spinnerFloorType,
      Spinner spinnerFrequencyType, Toolbar toolbar, TextView txtClose, TextView txtSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtAreaName = edtAreaName;
    this.edtCleaningFrequency = edtCleaningFrequency;
    this.edtFloorType = edtFloorType;
    this.edtFrequencyType = edtFrequencyType;
    this.edtSpaceAllocated = edtSpaceAllocated;
    this.edtSqFtMinute = edtSqFtMinute;
    this.llNewCustomer = llNewCustomer;
    this.progressBar = progressBar;
    this.spinnerFloorType = spinnerFloorType;
    this.spinnerFrequencyType = spinnerFrequencyType;
    this.toolbar = toolbar;
    this.txtClose = txtClose;
    this.txtSave = txtSave;
  }

  @NonNull
  public static ActivityAddUpdateBidAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one has been registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddUpdateBidAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still lends its layout parameters to the inflated root.
    return ViewDataBinding.<ActivityAddUpdateBidAreaBinding>inflateInternal(inflater, R.layout.activity_add_update_bid_area, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddUpdateBidAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddUpdateBidAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is returned detached and without container layout
    // parameters.
    return ViewDataBinding.<ActivityAddUpdateBidAreaBinding>inflateInternal(inflater, R.layout.activity_add_update_bid_area, null, false, component);
  }

  /**
   * Use this after the layout was inflated some other way; it returns the binding for that view.
   */
  public static ActivityAddUpdateBidAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddUpdateBidAreaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Assumes the view is the root of activity_add_update_bid_area.
    return (ActivityAddUpdateBidAreaBinding)bind(component, view, R.layout.activity_add_update_bid_area);
  }
}
