/*
 * Holds nine views of the pto_schedule_dialog layout as typed fields, including the spEmp spinner
 * and four LinearLayout containers. It creates the binding either by inflating
 * R.layout.pto_schedule_dialog or by wrapping an existing tree with bind. Each overload without a
 * component argument forwards DataBindingUtil.getDefaultComponent() to a deprecated overload, and
 * only those call inflateInternal or the base bind with the layout id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

/**
 * Holds the views of R.layout.pto_schedule_dialog that carry an id. Each field is set once in the
 * constructor and never reassigned.
 */
public abstract class PtoScheduleDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearAssign;

  @NonNull
  public final LinearLayout linearCancel1;

  @NonNull
  public final LinearLayout linearReassign;

  @NonNull
  public final LinearLayout linearSend;

  @NonNull
  public final Spinner spEmp;

  @NonNull
  public final TextView txtAssign;

  @NonNull
  public final TextView txtEndDate;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtStartDate;

  /**
   * Views arrive in name order, not layout order. Four LinearLayout and four TextView parameters
   * sit side by side, so a swapped pair of the same type compiles and binds the wrong view.
   */
  protected PtoScheduleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearAssign, LinearLayout linearCancel1, LinearLayout linearReassign, LinearLayout linearSend, Spinner spEmp, TextView txtAssign, TextView txtEndDate, TextView txtLabel, TextView txtStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearAssign = linearAssign;
    this.linearCancel1 = linearCancel1;
    this.linearReassign = linearReassign;
    this.linearSend = linearSend;
    this.spEmp = spEmp;
    this.txtAssign = txtAssign;
    this.txtEndDate = txtEndDate;
    this.txtLabel = txtLabel;
    this.txtStartDate = txtStartDate;
  }

  @NonNull
  public static PtoScheduleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PtoScheduleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root view itself.
    return ViewDataBinding.<PtoScheduleDialogBinding>inflateInternal(inflater, R.layout.pto_schedule_dialog, null, false, component);
  }

  @NonNull
  public static PtoScheduleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PtoScheduleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the root view is added to root during inflation. With false, root
    // only serves as the parent for layout params.
    return ViewDataBinding.<PtoScheduleDialogBinding>inflateInternal(inflater, R.layout.pto_schedule_dialog, root, attachToRoot, component);
  }

  public static PtoScheduleDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PtoScheduleDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a tree inflated from R.layout.pto_schedule_dialog.
    return (PtoScheduleDialogBinding)bind(component, view, R.layout.pto_schedule_dialog);
  }
}
