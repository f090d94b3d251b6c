/*
 * Holds typed references to fourteen views of the team schedule detail layout: a Button, a
 * LinearLayout, a ProgressBar, a RecyclerView, a Toolbar and nine TextViews. Instances come only
 * from the static inflate and bind methods. The short overloads add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which ask the library
 * to inflate or bind R.layout.activity_team_schedule_detail. The library returns the concrete
 * subclass, and that subclass passes each found view to the protected constructor.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;

/**
 * Holds the views of R.layout.activity_team_schedule_detail that carry an id. Each field is set once in the
 * constructor and never reassigned.
 */
public abstract class ActivityTeamScheduleDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClockIn;

  @NonNull
  public final LinearLayout llActual;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rcvEmpList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtActualIn;

  @NonNull
  public final TextView txtCustomer;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtScheduleDate;

  @NonNull
  public final TextView txtStartTime;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTotalWorked;

  /**
   * Arguments come in alphabetical field order, while the subclass reads each one from its own
   * slot. Adding or removing a view therefore means changing the fields, this parameter list and
   * the subclass call together, or views land in the wrong fields.
   */
  protected ActivityTeamScheduleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnClockIn, LinearLayout llActual, ProgressBar progressBar, RecyclerView rcvEmpList, Toolbar toolbar, TextView txtActualIn, TextView txtCustomer, TextView txtDate, TextView txtEndTime, TextView txtLocation, TextView txtScheduleDate, TextView txtStartTime, TextView txtTime, TextView txtTotalWorked) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClockIn = btnClockIn;
    this.llActual = llActual;
    this.progressBar = progressBar;
    this.rcvEmpList = rcvEmpList;
    this.toolbar = toolbar;
    this.txtActualIn = txtActualIn;
    this.txtCustomer = txtCustomer;
    this.txtDate = txtDate;
    this.txtEndTime = txtEndTime;
    this.txtLocation = txtLocation;
    this.txtScheduleDate = txtScheduleDate;
    this.txtStartTime = txtStartTime;
    this.txtTime = txtTime;
    this.txtTotalWorked = txtTotalWorked;
  }

  /**
   * Inflates with no parent, so the caller places the root itself, for example with
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityTeamScheduleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTeamScheduleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater does not apply the root's XML layout params.
    return ViewDataBinding.<ActivityTeamScheduleDetailBinding>inflateInternal(inflater, R.layout.activity_team_schedule_detail, null, false, component);
  }

  /**
   * With a parent given, the root's layout params are resolved against it; attachToRoot true also
   * adds the root to that parent.
   */
  @NonNull
  public static ActivityTeamScheduleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTeamScheduleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument on inflateInternal gives the return type without a cast.
    return ViewDataBinding.<ActivityTeamScheduleDetailBinding>inflateInternal(inflater, R.layout.activity_team_schedule_detail, root, attachToRoot, component);
  }

  /**
   * The view should be the root of a tree inflated from activity_team_schedule_detail, because the
   * layout id passed on selects the binding class.
   */
  public static ActivityTeamScheduleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeamScheduleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because that layout id selects this binding's subclass.
    return (ActivityTeamScheduleDetailBinding)bind(component, view, R.layout.activity_team_schedule_detail);
  }
}
