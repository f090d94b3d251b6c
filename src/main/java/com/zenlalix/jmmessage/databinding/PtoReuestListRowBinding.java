/*
 * Holds eleven views of the pto_reuest_list_row layout as typed fields, including the three
 * LinearLayout containers linearTime, linearHours and linearActions. It creates the binding either
 * by inflating R.layout.pto_reuest_list_row or by wrapping an existing tree with bind. Overloads
 * without a component argument forward DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which call inflateInternal or the base bind with the layout id.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

/**
 * Holds the views of R.layout.pto_reuest_list_row that carry an id. Each field is set once in the
 * constructor and never reassigned.
 */
public abstract class PtoReuestListRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView edtHours;

  @NonNull
  public final LinearLayout linearActions;

  @NonNull
  public final LinearLayout linearHours;

  @NonNull
  public final LinearLayout linearTime;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDelete;

  @NonNull
  public final TextView txtEdit;

  @NonNull
  public final TextView txtFromDate;

  @NonNull
  public final TextView txtLeaveTitle;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtToDate;

  /**
   * Parameters are in name order, not layout order. Eight of them are TextView and three are
   * LinearLayout, so if a subclass passes two of the same type in the wrong place, the code still
   * compiles and binds the wrong view.
   */
  protected PtoReuestListRowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView edtHours, LinearLayout linearActions, LinearLayout linearHours, LinearLayout linearTime, TextView txtDate, TextView txtDelete, TextView txtEdit, TextView txtFromDate, TextView txtLeaveTitle, TextView txtStatus, TextView txtToDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtHours = edtHours;
    this.linearActions = linearActions;
    this.linearHours = linearHours;
    this.linearTime = linearTime;
    this.txtDate = txtDate;
    this.txtDelete = txtDelete;
    this.txtEdit = txtEdit;
    this.txtFromDate = txtFromDate;
    this.txtLeaveTitle = txtLeaveTitle;
    this.txtStatus = txtStatus;
    this.txtToDate = txtToDate;
  }

  @NonNull
  public static PtoReuestListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PtoReuestListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<PtoReuestListRowBinding>inflateInternal(inflater, R.layout.pto_reuest_list_row, null, false, component);
  }

  @NonNull
  public static PtoReuestListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PtoReuestListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument returns the result typed. root and attachToRoot go straight to inflation,
    // so passing true adds the new root view to root at once.
    return ViewDataBinding.<PtoReuestListRowBinding>inflateInternal(inflater, R.layout.pto_reuest_list_row, root, attachToRoot, component);
  }

  public static PtoReuestListRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PtoReuestListRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a tree inflated from R.layout.pto_reuest_list_row.
    return (PtoReuestListRowBinding)bind(component, view, R.layout.pto_reuest_list_row);
  }
}
