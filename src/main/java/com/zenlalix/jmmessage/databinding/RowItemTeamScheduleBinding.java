/*
 * Gives typed access to the six TextViews of row_item_team_schedule, plus the static ways to get
 * that binding. It can inflate the layout with or without a parent, or bind to a view already
 * inflated from it. The non-deprecated overloads fill in DataBindingUtil.getDefaultComponent() and
 * forward. Only the deprecated ones use the layout id and the ViewDataBinding helpers, which pick
 * the concrete class.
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
 * Holds the views of R.layout.row_item_team_schedule that carry an id. Each field is set once in the
 * constructor and never reassigned.
 */
public abstract class RowItemTeamScheduleBinding extends ViewDataBinding {
  @NonNull
  public final TextView Status1;

  @NonNull
  public final TextView txtCompled;

  @NonNull
  public final TextView txtEmp;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtSchedule;

  @NonNull
  public final TextView txtStatus;

  /**
   * All six parameters are TextViews, so the compiler cannot catch a subclass passing them in the
   * wrong order. The order is Status1, txtCompled, txtEmp, txtLocation, txtSchedule, txtStatus.
   */
  protected RowItemTeamScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView Status1, TextView txtCompled, TextView txtEmp, TextView txtLocation, TextView txtSchedule, TextView txtStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Status1 = Status1;
    this.txtCompled = txtCompled;
    this.txtEmp = txtEmp;
    this.txtLocation = txtLocation;
    this.txtSchedule = txtSchedule;
    this.txtStatus = txtStatus;
  }

  @NonNull
  public static RowItemTeamScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemTeamScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller gets a detached row and must add it to a container
    // itself.
    return ViewDataBinding.<RowItemTeamScheduleBinding>inflateInternal(inflater, R.layout.row_item_team_schedule, null, false, component);
  }

  @NonNull
  public static RowItemTeamScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemTeamScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated row is added to root; otherwise root only shapes its
    // layout params.
    return ViewDataBinding.<RowItemTeamScheduleBinding>inflateInternal(inflater, R.layout.row_item_team_schedule, root, attachToRoot, component);
  }

  public static RowItemTeamScheduleBinding bind(@NonNull View view) {
    // Wraps a view already inflated from row_item_team_schedule, such as a reused row, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemTeamScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the helper is typed as ViewDataBinding.
    return (RowItemTeamScheduleBinding)bind(component, view, R.layout.row_item_team_schedule);
  }
}
