/*
 * Gives typed access to thirteen views of R.layout.add_issue_tracking: five LinearLayout
 * containers, a ProgressBar, four Spinner controls and three TextView labels. The static inflate
 * and bind overloads resolve the layout id and the data binding component, then delegate to
 * ViewDataBinding, which builds the concrete subclass. That subclass passes the located views into
 * the protected constructor. The fields are final, so a binding keeps the same view instances for
 * its whole life.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

/**
 * Views of R.layout.add_issue_tracking that carry IDs.
 */
public abstract class AddIssueTrackingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LinearSubType;

  @NonNull
  public final LinearLayout LinearType;

  @NonNull
  public final LinearLayout linearBody;

  @NonNull
  public final LinearLayout linearLocation;

  @NonNull
  public final LinearLayout linearSubmit;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final Spinner spinnerCustomer;

  @NonNull
  public final Spinner spinnerLocation;

  @NonNull
  public final Spinner spinnerSubType;

  @NonNull
  public final Spinner spinnerType;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtSubType;

  @NonNull
  public final TextView txtType;

  /**
   * Parameters follow the sorted field names, with the upper-case names first, not the slot order
   * of the subclass's id map. The subclass must cast each slot to the type declared here.
   */
  protected AddIssueTrackingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LinearSubType,
      LinearLayout LinearType,
      LinearLayout linearBody,
      LinearLayout linearLocation,
      LinearLayout linearSubmit,
      ProgressBar pb,
      Spinner spinnerCustomer,
      Spinner spinnerLocation,
      Spinner spinnerSubType,
      Spinner spinnerType,
      TextView txtLocation,
      TextView txtSubType,
      TextView txtType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LinearSubType = LinearSubType;
    this.LinearType = LinearType;
    this.linearBody = linearBody;
    this.linearLocation = linearLocation;
    this.linearSubmit = linearSubmit;
    this.pb = pb;
    this.spinnerCustomer = spinnerCustomer;
    this.spinnerLocation = spinnerLocation;
    this.spinnerSubType = spinnerSubType;
    this.spinnerType = spinnerType;
    this.txtLocation = txtLocation;
    this.txtSubType = txtSubType;
    this.txtType = txtType;
  }

  @NonNull
  public static AddIssueTrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is unchecked at compile time; a binding of any other class coming back for this
   * layout id would fail here with ClassCastException.
   */
  @NonNull
  @Deprecated
  public static AddIssueTrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (AddIssueTrackingBinding)inflateInternal(inflater, R.layout.add_issue_tracking, root, attachToRoot, component);
  }

  @NonNull
  public static AddIssueTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddIssueTrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view has no parent until
    // the caller adds it.
    return (AddIssueTrackingBinding)inflateInternal(inflater, R.layout.add_issue_tracking, null, false, component);
  }

  public static AddIssueTrackingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddIssueTrackingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed on is always add_issue_tracking, whatever view is given.
    return (AddIssueTrackingBinding)bind(component, view, R.layout.add_issue_tracking);
  }
}
