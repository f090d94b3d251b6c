/*
 * Declares the typed view fields for the activity_add_update_bid_area_activities layout, plus the
 * static factories that create them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in ViewDataBinding.bind, each with
 * that same layout id; these calls choose the concrete subclass to build. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(). All fields are final and set
 * once by the protected constructor.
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

public abstract class ActivityAddUpdateBidAreaActivitiesBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtActivityName;

  @NonNull
  public final EditText edtCleaningFrequency;

  @NonNull
  public final EditText edtDescription;

  @NonNull
  public final EditText edtFrequencyType;

  @NonNull
  public final LinearLayout llNewCustomer;

  /**
   * Typed as a plain View, so callers get only View methods such as setVisibility.
   */
  @NonNull
  public final View progressBar;

  @NonNull
  public final Spinner spinnerFrequencyType;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtClose;

  @NonNull
  public final TextView txtSave;

  /**
   * Parameters arrive in alphabetical order of field name, and a subclass must pass its views in
   * that same order. _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityAddUpdateBidAreaActivitiesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtActivityName, EditText edtCleaningFrequency,
      EditText edtDescription, EditText edtFrequencyType, LinearLayout llNewCustomer,
      View progressBar, Spinner spinnerFrequencyType, Toolbar toolbar, TextView txtClose,
      TextView txtSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtActivityName = edtActivityName;
    this.edtCleaningFrequency = edtCleaningFrequency;
    this.edtDescription = edtDescription;
    this.edtFrequencyType = edtFrequencyType;
    this.llNewCustomer = llNewCustomer;
    this.progressBar = progressBar;
    this.spinnerFrequencyType = spinnerFrequencyType;
    this.toolbar = toolbar;
    this.txtClose = txtClose;
    this.txtSave = txtSave;
  }

  @NonNull
  public static ActivityAddUpdateBidAreaActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddUpdateBidAreaActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityAddUpdateBidAreaActivitiesBinding>inflateInternal(inflater, R.layout.activity_add_update_bid_area_activities, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddUpdateBidAreaActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddUpdateBidAreaActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container until it
    // is added to one.
    return ViewDataBinding.<ActivityAddUpdateBidAreaActivitiesBinding>inflateInternal(inflater, R.layout.activity_add_update_bid_area_activities, null, false, component);
  }

  /**
   * For a view already inflated from this layout; returns the binding tied to that view.
   */
  public static ActivityAddUpdateBidAreaActivitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddUpdateBidAreaActivitiesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of this particular layout.
    return (ActivityAddUpdateBidAreaActivitiesBinding)bind(component, view, R.layout.activity_add_update_bid_area_activities);
  }
}
