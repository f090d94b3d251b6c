/*
 * Holds typed, non-null references to every view of the activity_add_edit_manage_schedule layout.
 * These cover date and time fields, check boxes, custom-value inputs, radio groups, spinners and
 * an employee list. A subclass finds the views and passes them to the protected constructor, which
 * only stores them in final fields; the class adds no listeners or logic. Callers get an instance
 * through inflate, which creates the layout via ViewDataBinding.inflateInternal, or through bind
 * on a view already inflated from that layout. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityAddEditManageScheduleBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  /**
   * The eight CheckBox fields are independent here. Nothing in this class links a check box to the
   * edit fields or layouts it may govern, so that logic belongs to the caller.
   */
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
  public final CheckBox chkSuppressRules;

  /**
   * Each EditText returns text. Callers that read hours, amounts or shift lengths as numbers must
   * handle blank or non-numeric input themselves.
   */
  @NonNull
  public final EditText edtAutoClockOutHours;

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

  /**
   * Held as LinearLayout containers, so a caller can change the visibility of a whole group of
   * inputs at once.
   */
  @NonNull
  public final LinearLayout linearClockIn;

  @NonNull
  public final LinearLayout linearClockOut;

  @NonNull
  public final LinearLayout linearShift;

  @NonNull
  public final LinearLayout llScheduleRules;

  @NonNull
  public final LinearLayout llSuppressRules;

  /**
   * A plain View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View progressBar;

  /**
   * Three RadioGroup fields sit beside eleven RadioButton fields. The layout decides which buttons
   * belong to which group, so a choice is read by comparing a group's checked id with these
   * buttons' ids.
   */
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

  /**
   * This class sets no adapter on the list, so the caller must supply one before any employee rows
   * appear.
   */
  @NonNull
  public final RecyclerView rcvEmpList;

  @NonNull
  public final RadioGroup rgEarlyOut;

  @NonNull
  public final RadioGroup rgLateIn;

  @NonNull
  public final RadioGroup rgScheduleType;

  /**
   * The seven Spinner fields are bare here, so adapters and selection listeners come from the
   * caller.
   */
  @NonNull
  public final Spinner spAutoClockOut;

  @NonNull
  public final Spinner spBreakRule;

  @NonNull
  public final Spinner spCustomer;

  @NonNull
  public final Spinner spEmp;

  @NonNull
  public final Spinner spJobClass;

  @NonNull
  public final Spinner spLocation;

  @NonNull
  public final Spinner spOpenType;

  /**
   * The four date and time fields are TextViews, not EditTexts, so their values are written from
   * code with setText.
   */
  @NonNull
  public final TextView txtEndDate;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final TextView txtStartDate;

  @NonNull
  public final TextView txtStartTime;

  /**
   * Takes 54 views in alphabetical order of field name, compared as text. That is why rb5min comes
   * after rb30min: the character 5 sorts after 3. Swapping two parameters of the same type
   * compiles but binds the wrong widget.
   */
  protected ActivityAddEditManageScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, CheckBox chkApplyRules, CheckBox chkClockIn,
      CheckBox chkClockOut, CheckBox chkEarlyAlert, CheckBox chkFixedRate, CheckBox chkLateAlert,
      CheckBox chkShiftDuartion, CheckBox chkSuppressRules, EditText edtAutoClockOutHours,
      EditText edtCustomIn, EditText edtCustomOut, EditText edtEarlyCustom, EditText edtFixAmount,
      EditText edtInAfter, EditText edtInAfterOut, EditText edtInBefore, EditText edtInBeforeOut,
      EditText edtLatCustom, EditText edtMaxShift, EditText edtMinShift, EditText edtNote,
      LinearLayout linearClockIn, LinearLayout linearClockOut, LinearLayout linearShift,
      LinearLayout llScheduleRules, LinearLayout llSuppressRules, View progressBar,
      RadioButton rb10min, RadioButton rb10minE, RadioButton rb30min, RadioButton rb30minE,
      RadioButton rb5min, RadioButton rb5minE, RadioButton rbCustom, RadioButton rbCustomE,
      RadioButton rbIndividual, RadioButton rbOpen, RadioButton rbTeam, RecyclerView rcvEmpList,
      RadioGroup rgEarlyOut, RadioGroup rgLateIn, RadioGroup rgScheduleType, Spinner spAutoClockOut,
      Spinner spBreakRule, Spinner spCustomer, Spinner spEmp, Spinner spJobClass, Spinner spLocation,
      Spinner spOpenType, TextView txtEndDate, TextView txtEndTime, TextView txtStartDate,
      TextView txtStartTime) {
    // The base class uses _localFieldCount to size its tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.chkApplyRules = chkApplyRules;
    this.chkClockIn = chkClockIn;
    this.chkClockOut = chkClockOut;
    this.chkEarlyAlert = chkEarlyAlert;
    this.chkFixedRate = chkFixedRate;
    this.chkLateAlert = chkLateAlert;
    this.chkShiftDuartion = chkShiftDuartion;
    this.chkSuppressRules = chkSuppressRules;
    this.edtAutoClockOutHours = edtAutoClockOutHours;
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
    this.llScheduleRules = llScheduleRules;
    this.llSuppressRules = llSuppressRules;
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
    this.spAutoClockOut = spAutoClockOut;
    this.spBreakRule = spBreakRule;
    this.spCustomer = spCustomer;
    this.spEmp = spEmp;
    this.spJobClass = spJobClass;
    this.spLocation = spLocation;
    this.spOpenType = spOpenType;
    this.txtEndDate = txtEndDate;
    this.txtEndTime = txtEndTime;
    this.txtStartDate = txtStartDate;
    this.txtStartTime = txtStartTime;
  }

  @NonNull
  public static ActivityAddEditManageScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the layout becomes a child of root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddEditManageScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root leaves the inflated root view without parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, com.zenlalix.jmmessage.R.layout.activity_add_edit_manage_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddEditManageScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddEditManageScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is never attached, so the caller must place its root view, for example through
    // setContentView.
    return ViewDataBinding.inflateInternal(inflater, com.zenlalix.jmmessage.R.layout.activity_add_edit_manage_schedule, null, false, component);
  }

  public static ActivityAddEditManageScheduleBinding bind(@NonNull View view) {
    // The view must have been inflated from this same schedule layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddEditManageScheduleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned by the inherited bind.
    return (ActivityAddEditManageScheduleBinding)bind(component, view, com.zenlalix.jmmessage.R.layout.activity_add_edit_manage_schedule);
  }
}
