/*
 * Provides the day label and the dot view of R.layout.calendar_day_layout, plus static factories
 * that inflate that layout or wrap a view already inflated from it. Each non-deprecated overload
 * adds DataBindingUtil.getDefaultComponent() and forwards to its deprecated counterpart. The
 * deprecated overloads call ViewDataBinding.inflateInternal or bind with the layout id. The actual
 * instance is the subclass, which finds the views and calls the protected constructor.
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
 * Holds the views of R.layout.calendar_day_layout that carry an id. Each field is set once in the
 * constructor and never reassigned.
 */
public abstract class CalendarDayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View calendarDayDot;

  @NonNull
  public final TextView calendarDayText;

  /**
   * The dot is typed as a plain View, so callers can change its visibility or background but get
   * no widget-specific methods.
   */
  protected CalendarDayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, View calendarDayDot, TextView calendarDayText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarDayDot = calendarDayDot;
    this.calendarDayText = calendarDayText;
  }

  @NonNull
  public static CalendarDayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CalendarDayLayoutBinding>inflateInternal(inflater, R.layout.calendar_day_layout, null, false, component);
  }

  @NonNull
  public static CalendarDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CalendarDayLayoutBinding>inflateInternal(inflater, R.layout.calendar_day_layout, root, attachToRoot, component);
  }

  public static CalendarDayLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarDayLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed on is always calendar_day_layout, whatever view is given.
    return (CalendarDayLayoutBinding)bind(component, view, R.layout.calendar_day_layout);
  }
}
