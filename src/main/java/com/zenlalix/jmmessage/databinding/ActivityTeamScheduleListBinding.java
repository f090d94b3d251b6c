/*
 * Gives typed access to four views of activity_team_schedule_list: a NestedScrollView, a
 * ProgressBar, a RecyclerView and a Toolbar. The inflate overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those have the library
 * inflate this layout and return the matching subclass, which fills the fields through the
 * protected constructor. bind does the same for a tree that is already inflated.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;

/**
 * Holds the views of R.layout.activity_team_schedule_list that carry an id. Each field is set once in the
 * constructor and never reassigned.
 */
public abstract class ActivityTeamScheduleListBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView nsvTeamSchedule;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rcvTeamSchedule;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters are in alphabetical field order, while the subclass fetches each from its slot
   * index, so both sides must change together.
   */
  protected ActivityTeamScheduleListBinding(Object _bindingComponent, View _root, int _localFieldCount, NestedScrollView nsvTeamSchedule, ProgressBar progressBar, RecyclerView rcvTeamSchedule, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nsvTeamSchedule = nsvTeamSchedule;
    this.progressBar = progressBar;
    this.rcvTeamSchedule = rcvTeamSchedule;
    this.toolbar = toolbar;
  }

  /**
   * The root is not attached to a parent, and its XML layout params are dropped until the caller
   * adds it somewhere.
   */
  @NonNull
  public static ActivityTeamScheduleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTeamScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTeamScheduleListBinding>inflateInternal(inflater, R.layout.activity_team_schedule_list, null, false, component);
  }

  /**
   * attachToRoot is only honoured when root is non-null.
   */
  @NonNull
  public static ActivityTeamScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTeamScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument on inflateInternal gives the return type without a cast.
    return ViewDataBinding.<ActivityTeamScheduleListBinding>inflateInternal(inflater, R.layout.activity_team_schedule_list, root, attachToRoot, component);
  }

  /**
   * Use this for a tree already inflated from this layout, for example by setContentView with its
   * id.
   */
  public static ActivityTeamScheduleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeamScheduleListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds as long as the layout id selects this binding's subclass.
    return (ActivityTeamScheduleListBinding)bind(component, view, R.layout.activity_team_schedule_list);
  }
}
