/*
 * Gives typed access to the eight id-carrying TextViews of R.layout.pto_schedule_row. The inflate
 * overloads build a new view tree from that layout, and the bind overloads wrap a tree that
 * already exists. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin, which is the one that
 * calls ViewDataBinding. PtoScheduleRowBindingImpl passes the views it found to the protected
 * constructor, so the fields are ready once any factory method returns.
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
 * Holds the views of R.layout.pto_schedule_row that carry an id. Each field is set once in the
 * constructor and never reassigned.
 */
public abstract class PtoScheduleRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtCustomerName;

  @NonNull
  public final TextView txtEmpName;

  @NonNull
  public final TextView txtFromDate;

  @NonNull
  public final TextView txtLocationName;

  @NonNull
  public final TextView txtNote;

  @NonNull
  public final TextView txtOptions;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtToDate;

  /**
   * Parameters follow the field names in alphabetical order. The subclass must pass its views in
   * exactly that order: every one is a TextView, so a swap would still compile and fill the wrong
   * field.
   */
  protected PtoScheduleRowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtCustomerName, TextView txtEmpName, TextView txtFromDate, TextView txtLocationName, TextView txtNote, TextView txtOptions, TextView txtStatus, TextView txtToDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCustomerName = txtCustomerName;
    this.txtEmpName = txtEmpName;
    this.txtFromDate = txtFromDate;
    this.txtLocationName = txtLocationName;
    this.txtNote = txtNote;
    this.txtOptions = txtOptions;
    this.txtStatus = txtStatus;
    this.txtToDate = txtToDate;
  }

  @NonNull
  public static PtoScheduleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PtoScheduleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the row detached, and LayoutInflater then
    // ignores the root's layout_ size attributes. Use an overload that takes a root when the
    // parent's layout params matter.
    return ViewDataBinding.<PtoScheduleRowBinding>inflateInternal(inflater, R.layout.pto_schedule_row, null, false, component);
  }

  @NonNull
  public static PtoScheduleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PtoScheduleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only supplies layout params. With
    // true, the inflated row is also added to it.
    return ViewDataBinding.<PtoScheduleRowBinding>inflateInternal(inflater, R.layout.pto_schedule_row, root, attachToRoot, component);
  }

  public static PtoScheduleRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PtoScheduleRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (PtoScheduleRowBinding)bind(component, view, R.layout.pto_schedule_row);
  }
}
