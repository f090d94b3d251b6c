/*
 * Declares typed handles to the new assign claim screen's views, plus the factory methods that
 * create or attach them. Each public final field is set once by the constructor from values a
 * subclass passes, matched by position. The inflate overloads build
 * R.layout.activity_new_assign_claim, while bind wraps a view that is already inflated. The
 * overloads that take no component supply DataBindingUtil's default component and delegate to the
 * deprecated forms, so both paths end in the same ViewDataBinding call.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;

/**
 * Abstract: rebind and dirty-flag logic comes from a subclass such as
 * ActivityNewAssignClaimBindingImpl, while this class only holds view references and entry points.
 */
public abstract class ActivityNewAssignClaimBinding extends ViewDataBinding {

  @NonNull
  public final NestedScrollView HS1;

  @NonNull
  public final Button btnAssign;

  @NonNull
  public final CheckBox chkApplyRules;

  @NonNull
  public final CheckBox chkClockIn;

  @NonNull
  public final CheckBox chkClockOut;

  @NonNull
  public final CheckBox chkEarlyAlert;

  @NonNull
  public final CheckBox chkFixedRate;

  @NonNull
  public final CheckBox chkLateAlert;

  @NonNull
  public final CheckBox chkShiftDuartion;

  @NonNull
  public final EditText edtCustomIn;

  @NonNull
  public final EditText edtCustomOut;

  @NonNull
  public final EditText edtEarlyCustom;

  @NonNull
  public final EditText edtFixAmount;

  @NonNull
  public final EditText edtInAfter;

  @NonNull
  public final EditText edtInAfterOut;

  @NonNull
  public final EditText edtInBefore;

  @NonNull
  public final EditText edtInBeforeOut;

  @NonNull
  public final EditText edtLatCustom;

  @NonNull
  public final EditText edtMaxShift;

  @NonNull
  public final EditText edtMinShift;

  @NonNull
  public final EditText edtNote;

  @NonNull
  public final LinearLayout linearClockIn;

  @NonNull
  public final LinearLayout linearClockOut;

  @NonNull
  public final LinearLayout linearShift;

  @NonNull
  public final LinearLayout llETime;

  @NonNull
  public final LinearLayout llSTime;

  @NonNull
  public final LinearLayout llScheduleRules;

  /**
   * Typed as plain View, so callers get only View methods from it, whatever widget the layout
   * places under this id.
   */
  @NonNull
  public final View progressBar;

  @NonNull
  public final RadioButton rb10min;

  @NonNull
  public final RadioButton rb10minE;

  @NonNull
  public final RadioButton rb30min;

  @NonNull
  public final RadioButton rb30minE;

  @NonNull
  public final RadioButton rb5min;

  @NonNull
  public final RadioButton rb5minE;

  @NonNull
  public final RadioButton rbCustom;

  @NonNull
  public final RadioButton rbCustomE;

  @NonNull
  public final RadioButton rbIndividual;

  @NonNull
  public final RadioButton rbOpen;

  @NonNull
  public final RadioButton rbTeam;

  @NonNull
  public final RecyclerView rcvEmpList;

  @NonNull
  public final RadioGroup rgEarlyOut;

  @NonNull
  public final RadioGroup rgLateIn;

  @NonNull
  public final RadioGroup rgScheduleType;

  @NonNull
  public final Spinner spCustomer;

  @NonNull
  public final Spinner spEmp;

  @NonNull
  public final Spinner spLocation;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtEndDate;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final TextView txtStartDate;

  @NonNull
  public final TextView txtStartTime;

  /**
   * Parameter order is a contract with the subclass. Each argument must be the view for the field
   * of the same name, because the constructor copies them by position and checks nothing, so a
   * swapped pair of same-typed views would bind silently to the wrong fields.
   */
  protected ActivityNewAssignClaimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView HS1, Button btnAssign, CheckBox chkApplyRules, CheckBox chkClockIn,
      CheckBox chkClockOut, CheckBox chkEarlyAlert, CheckBox chkFixedRate, CheckBox chkLateAlert,
      CheckBox chkShiftDuartion, EditText edtCustomIn, EditText edtCustomOut,
      EditText edtEarlyCustom, EditText edtFixAmount, EditText edtInAfter, EditText edtInAfterOut,
      EditText edtInBefore, EditText edtInBeforeOut, EditText edtLatCustom, EditText edtMaxShift,
      EditText edtMinShift, EditText edtNote, LinearLayout linearClockIn, LinearLayout linearClockOut,
      LinearLayout linearShift, LinearLayout llETime, LinearLayout llSTime, LinearLayout llScheduleRules,
      View progressBar, RadioButton rb10min, RadioButton rb10minE, RadioButton rb30min,
      RadioButton rb30minE, RadioButton rb5min, RadioButton rb5minE, RadioButton rbCustom,
      RadioButton rbCustomE, RadioButton rbIndividual, RadioButton rbOpen, RadioButton rbTeam,
      RecyclerView rcvEmpList, RadioGroup rgEarlyOut, RadioGroup rgLateIn, RadioGroup rgScheduleType,
      Spinner spCustomer, Spinner spEmp, Spinner spLocation, Toolbar toolbar, TextView txtEndDate,
      TextView txtEndTime, TextView txtStartDate, TextView txtStartTime) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks; the
    // shown subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.HS1 = HS1;
    this.btnAssign = btnAssign;
    this.chkApplyRules = chkApplyRules;
    this.chkClockIn = chkClockIn;
    this.chkClockOut = chkClockOut;
    this.chkEarlyAlert = chkEarlyAlert;
    this.chkFixedRate = chkFixedRate;
    this.chkLateAlert = chkLateAlert;
    this.chkShiftDuartion = chkShiftDuartion;
    this.edtCustomIn = edtCustomIn;
    this.edtCustomOut = edtCustomOut;
    this.edtEarlyCustom = edtEarlyCustom;
    this.edtFixAmount = edtFixAmount;
    this.edtInAfter = edtInAfter;
    this.edtInAfterOut = edtInAfterOut;
    this.edtInBefore = edtInBefore;
    this.edtInBeforeOut = edtInBeforeOut;
    this.edtLatCustom = edtLatCustom;
    this.edtMaxShift = edtMaxShift;
    this.edtMinShift = edtMinShift;
    this.edtNote = edtNote;
    this.linearClockIn = linearClockIn;
    this.linearClockOut = linearClockOut;
    this.linearShift = linearShift;
    this.llETime = llETime;
    this.llSTime = llSTime;
    this.llScheduleRules = llScheduleRules;
    this.progressBar = progressBar;
    this.rb10min = rb10min;
    this.rb10minE = rb10minE;
    this.rb30min = rb30min;
    this.rb30minE = rb30minE;
    this.rb5min = rb5min;
    this.rb5minE = rb5minE;
    this.rbCustom = rbCustom;
    this.rbCustomE = rbCustomE;
    this.rbIndividual = rbIndividual;
    this.rbOpen = rbOpen;
    this.rbTeam = rbTeam;
    this.rcvEmpList = rcvEmpList;
    this.rgEarlyOut = rgEarlyOut;
    this.rgLateIn = rgLateIn;
    this.rgScheduleType = rgScheduleType;
    this.spCustomer = spCustomer;
    this.spEmp = spEmp;
    this.spLocation = spLocation;
    this.toolbar = toolbar;
    this.txtEndDate = txtEndDate;
    this.txtEndTime = txtEndTime;
    this.txtStartDate = txtStartDate;
    this.txtStartTime = txtStartTime;
  }

  /**
   * The root is the would-be parent used for layout params. When attachToRoot is true, the
   * inflated view is also added to it.
   */
  @NonNull
  public static ActivityNewAssignClaimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component gives the same result as calling the deprecated overload with
    // DataBindingUtil.getDefaultComponent() directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewAssignClaimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given component and returns its binding typed
    // as this class.
    return ViewDataBinding.<ActivityNewAssignClaimBinding>inflateInternal(inflater, R.layout.activity_new_assign_claim, root, attachToRoot, component);
  }

  /**
   * Use this form when no parent is known yet. The view comes back detached.
   */
  @NonNull
  public static ActivityNewAssignClaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewAssignClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach mean the returned view has no parent and no parent-derived
    // layout params until the caller adds it somewhere.
    return ViewDataBinding.<ActivityNewAssignClaimBinding>inflateInternal(inflater, R.layout.activity_new_assign_claim, null, false, component);
  }

  /**
   * For a view already inflated from activity_new_assign_claim; the default component is filled in
   * as with inflate.
   */
  public static ActivityNewAssignClaimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewAssignClaimBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets DataBindingUtil pick the binding class for this layout, and the result is
    // cast to this abstract type.
    return (ActivityNewAssignClaimBinding)bind(component, view, R.layout.activity_new_assign_claim);
  }
}
