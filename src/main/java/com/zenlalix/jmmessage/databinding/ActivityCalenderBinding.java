/*
 * Holds typed references to the views of the activity_calender layout: the calendar, schedule
 * list, add button, progress view, toolbar and empty-schedule text, each set once in the
 * constructor. Callers get an instance through the static inflate or bind methods. Each shorter
 * overload supplies DataBindingUtil's default component and forwards to a longer one. The longer
 * one asks ViewDataBinding or DataBindingUtil to build the concrete binding for
 * R.layout.activity_calender. Code then reads views from these fields instead of looking them up
 * by id.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.kizitonwose.calendarview.CalendarView;
import com.zenlalix.jmmessage.R;

public abstract class ActivityCalenderBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final FloatingActionButton exThreeAddButton;

  @NonNull
  public final RecyclerView exThreeRv;

  @NonNull
  public final View progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtNoSchedule;

  /**
   * Receives views that a subclass has already located in the inflated tree. The local field count
   * goes to ViewDataBinding, which uses it to size its tracking of observed objects.
   */
  protected ActivityCalenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView, FloatingActionButton exThreeAddButton, RecyclerView exThreeRv,
      View progressBar, Toolbar toolbar, TextView txtNoSchedule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.exThreeAddButton = exThreeAddButton;
    this.exThreeRv = exThreeRv;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.txtNoSchedule = txtNoSchedule;
  }

  @NonNull
  public static ActivityCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form with a null parent and no attaching, using whatever default
    // component DataBindingUtil currently holds.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the new tree is not attached anywhere; the caller must add the
    // returned root itself, for example with setContentView.
    return ViewDataBinding.<ActivityCalenderBinding>inflateInternal(inflater, R.layout.activity_calender, null, false, component);
  }

  @NonNull
  public static ActivityCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this form when layout params should come from the given parent. Pass attachToRoot true
    // only if the parent should receive the view immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCalenderBinding>inflateInternal(inflater, R.layout.activity_calender, root, attachToRoot, component);
  }

  public static ActivityCalenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCalenderBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was already inflated from activity_calender; the cast
    // assumes the view is that layout's root.
    return (ActivityCalenderBinding)bind(component, view, R.layout.activity_calender);
  }
}
