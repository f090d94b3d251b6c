/*
 * Exposes typed references to the nineteen views of the pto_request_row_view layout, along with
 * the ways to get a binding for it. The views include an EditText, a RadioGroup with two
 * RadioButtons, and three LinearLayout sections. The short inflate overloads and the short bind
 * supply DataBindingUtil's default component and call the longer forms, which pass the layout id
 * to ViewDataBinding. A subclass finds the views and passes them through the protected
 * constructor; the class declares no bound variable.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

public abstract class PtoRequestRowViewBinding extends ViewDataBinding {
  /**
   * The only field typed as EditText; edtReason is declared as a plain TextView.
   */
  @NonNull
  public final EditText edtHours;

  @NonNull
  public final TextView edtReason;

  @NonNull
  public final LinearLayout linearHours;

  @NonNull
  public final LinearLayout linearTimeFrom;

  @NonNull
  public final LinearLayout linearTimeTo;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioHours;

  @NonNull
  public final RadioButton radioTime;

  @NonNull
  public final TextView spinnerType;

  @NonNull
  public final TextView txtChangeStatus;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtEmployeeName;

  @NonNull
  public final TextView txtFromDateValue;

  @NonNull
  public final TextView txtSelectFromTime;

  @NonNull
  public final TextView txtSelectToTime;

  @NonNull
  public final TextView txtSelectType;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtSubType;

  @NonNull
  public final TextView txtToDateValue;

  /**
   * Each argument goes into the final field of the same name, so the subclass must pass the views
   * in exactly this parameter order. Several parameters share a type, so a swap could still
   * compile.
   */
  protected PtoRequestRowViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtHours, TextView edtReason, LinearLayout linearHours, LinearLayout linearTimeFrom,
      LinearLayout linearTimeTo, RadioGroup radioGroup, RadioButton radioHours,
      RadioButton radioTime, TextView spinnerType, TextView txtChangeStatus, TextView txtDate,
      TextView txtEmployeeName, TextView txtFromDateValue, TextView txtSelectFromTime,
      TextView txtSelectToTime, TextView txtSelectType, TextView txtStatus, TextView txtSubType,
      TextView txtToDateValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtHours = edtHours;
    this.edtReason = edtReason;
    this.linearHours = linearHours;
    this.linearTimeFrom = linearTimeFrom;
    this.linearTimeTo = linearTimeTo;
    this.radioGroup = radioGroup;
    this.radioHours = radioHours;
    this.radioTime = radioTime;
    this.spinnerType = spinnerType;
    this.txtChangeStatus = txtChangeStatus;
    this.txtDate = txtDate;
    this.txtEmployeeName = txtEmployeeName;
    this.txtFromDateValue = txtFromDateValue;
    this.txtSelectFromTime = txtSelectFromTime;
    this.txtSelectToTime = txtSelectToTime;
    this.txtSelectType = txtSelectType;
    this.txtStatus = txtStatus;
    this.txtSubType = txtSubType;
    this.txtToDateValue = txtToDateValue;
  }

  @NonNull
  public static PtoRequestRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PtoRequestRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PtoRequestRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root; if false, it is returned
    // detached and root only supplies layout parameters.
    return ViewDataBinding.<PtoRequestRowViewBinding>inflateInternal(inflater, R.layout.pto_request_row_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PtoRequestRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<PtoRequestRowViewBinding>inflateInternal(inflater, R.layout.pto_request_row_view, null, false, component);
  }

  public static PtoRequestRowViewBinding bind(@NonNull View view) {
    // Resolves the binding with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PtoRequestRowViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a pto_request_row_view layout.
    return (PtoRequestRowViewBinding)bind(component, view, R.layout.pto_request_row_view);
  }
}
