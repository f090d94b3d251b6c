/*
 * Exposes five TextViews of a row layout and gives two ways to get an instance: inflate a new row,
 * or bind a view already inflated. Every overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.row_item_calender_schedule. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent().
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
 * Holds the views of R.layout.row_item_calender_schedule that carry an id. Each field is set once in the
 * constructor and never reassigned.
 */
public abstract class RowItemCalenderScheduleBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtClient;

  @NonNull
  public final TextView txtEmployee;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final TextView txtScheduleType;

  @NonNull
  public final TextView txtStartTime;

  /**
   * Parameters are in alphabetical order of field name; RowItemCalenderScheduleBindingImpl passes
   * 0 for _localFieldCount because it observes no fields.
   */
  protected RowItemCalenderScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtClient, TextView txtEmployee, TextView txtEndTime, TextView txtScheduleType, TextView txtStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtClient = txtClient;
    this.txtEmployee = txtEmployee;
    this.txtEndTime = txtEndTime;
    this.txtScheduleType = txtScheduleType;
    this.txtStartTime = txtStartTime;
  }

  @NonNull
  public static RowItemCalenderScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemCalenderScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // view hierarchy.
    return ViewDataBinding.<RowItemCalenderScheduleBinding>inflateInternal(inflater, R.layout.row_item_calender_schedule, null, false, component);
  }

  @NonNull
  public static RowItemCalenderScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemCalenderScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowItemCalenderScheduleBinding>inflateInternal(inflater, R.layout.row_item_calender_schedule, root, attachToRoot, component);
  }

  /**
   * The view is expected to be the root of a view inflated from row_item_calender_schedule,
   * because the lookup is by that layout id.
   */
  public static RowItemCalenderScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemCalenderScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for this layout id is of this type.
    return (RowItemCalenderScheduleBinding)bind(component, view, R.layout.row_item_calender_schedule);
  }
}
