/*
 * Gives callers the header TextView and the legend LinearLayout of
 * R.layout.calendar_header_layout, and the static ways to obtain such a binding. Inflating goes
 * through ViewDataBinding.inflateInternal and wrapping an inflated view goes through
 * ViewDataBinding.bind, both keyed by the calendar_header_layout id. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent(). Only the subclass reaches the protected
 * constructor, after it has located both views.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

/**
 * Holds the views of R.layout.calendar_header_layout that carry an id. Each field is set once in the
 * constructor and never reassigned.
 */
public abstract class CalendarHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final LinearLayout legendLayout;

  protected CalendarHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView headerTextView, LinearLayout legendLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTextView = headerTextView;
    this.legendLayout = legendLayout;
  }

  @NonNull
  public static CalendarHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CalendarHeaderLayoutBinding>inflateInternal(inflater, R.layout.calendar_header_layout, null, false, component);
  }

  /**
   * When attachToRoot is true the layout is added to root; when it is false, root only supplies
   * the layout parameters and the view stays detached.
   */
  @NonNull
  public static CalendarHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CalendarHeaderLayoutBinding>inflateInternal(inflater, R.layout.calendar_header_layout, root, attachToRoot, component);
  }

  public static CalendarHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed on is always calendar_header_layout, whatever view is given.
   */
  @Deprecated
  public static CalendarHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CalendarHeaderLayoutBinding)bind(component, view, R.layout.calendar_header_layout);
  }
}
