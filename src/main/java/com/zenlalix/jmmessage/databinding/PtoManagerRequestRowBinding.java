/*
 * Exposes typed references to the fourteen views of the pto_manager_request_row layout, along with
 * the ways to get a binding for it. It declares no bound variable. The two short inflate overloads
 * and the short bind supply DataBindingUtil's default component and call the longer forms, which
 * pass the layout id to ViewDataBinding. A subclass finds the views and passes them through the
 * protected constructor.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

public abstract class PtoManagerRequestRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView edtHours;

  @NonNull
  public final LinearLayout linearActions;

  @NonNull
  public final LinearLayout linearHours;

  @NonNull
  public final LinearLayout linearTime;

  @NonNull
  public final TextView txtApproved;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtEmployeeName;

  @NonNull
  public final TextView txtFromDate;

  @NonNull
  public final TextView txtLeaveTitle;

  @NonNull
  public final TextView txtReason;

  /**
   * Typed as ImageView, unlike the TextView fields around it, so TextView methods are not
   * available on it.
   */
  @NonNull
  public final ImageView txtReasonIcon;

  @NonNull
  public final TextView txtReject;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtToDate;

  /**
   * Each view argument is stored in the final field of the same name. The subclass must pass them
   * in exactly this parameter order, because every parameter is a view type and a swap of two with
   * the same type would still compile.
   */
  protected PtoManagerRequestRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView edtHours, LinearLayout linearActions, LinearLayout linearHours,
      LinearLayout linearTime, TextView txtApproved, TextView txtDate, TextView txtEmployeeName,
      TextView txtFromDate, TextView txtLeaveTitle, TextView txtReason, ImageView txtReasonIcon,
      TextView txtReject, TextView txtStatus, TextView txtToDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtHours = edtHours;
    this.linearActions = linearActions;
    this.linearHours = linearHours;
    this.linearTime = linearTime;
    this.txtApproved = txtApproved;
    this.txtDate = txtDate;
    this.txtEmployeeName = txtEmployeeName;
    this.txtFromDate = txtFromDate;
    this.txtLeaveTitle = txtLeaveTitle;
    this.txtReason = txtReason;
    this.txtReasonIcon = txtReasonIcon;
    this.txtReject = txtReject;
    this.txtStatus = txtStatus;
    this.txtToDate = txtToDate;
  }

  @NonNull
  public static PtoManagerRequestRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PtoManagerRequestRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PtoManagerRequestRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated row is added to root; if false, it is returned
    // detached and root only supplies layout parameters.
    return ViewDataBinding.<PtoManagerRequestRowBinding>inflateInternal(inflater, R.layout.pto_manager_request_row, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PtoManagerRequestRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<PtoManagerRequestRowBinding>inflateInternal(inflater, R.layout.pto_manager_request_row, null, false, component);
  }

  public static PtoManagerRequestRowBinding bind(@NonNull View view) {
    // Resolves the binding with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PtoManagerRequestRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a pto_manager_request_row layout.
    return (PtoManagerRequestRowBinding)bind(component, view, R.layout.pto_manager_request_row);
  }
}
