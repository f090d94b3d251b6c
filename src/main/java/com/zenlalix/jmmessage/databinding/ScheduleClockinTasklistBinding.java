/*
 * Abstract binding for the clock-in task list screen. It exposes the task RecyclerView, the
 * LinearLayout holding the buttons, and the reset and complete buttons. All static inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.schedule_clockin_tasklist. The
 * bind overloads end in the inherited bind(component, view, layoutId). The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). A concrete subclass picks which mapped
 * view goes into each constructor parameter.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;

/**
 * Holds the views of R.layout.schedule_clockin_tasklist that carry an id. Each field is set once in the
 * constructor and never reassigned.
 */
public abstract class ScheduleClockinTasklistBinding extends ViewDataBinding {
  @NonNull
  public final Button btnComplete;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final LinearLayout linearButtons;

  @NonNull
  public final RecyclerView recyclerviewTasklist;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the subclass
   * shown passes 0. The view arguments must come in this order: complete, reset, button row, list.
   * Swapping two of the same type would compile but attach the wrong view.
   */
  protected ScheduleClockinTasklistBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnComplete, Button btnReset, LinearLayout linearButtons, RecyclerView recyclerviewTasklist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComplete = btnComplete;
    this.btnReset = btnReset;
    this.linearButtons = linearButtons;
    this.recyclerviewTasklist = recyclerviewTasklist;
  }

  @NonNull
  public static ScheduleClockinTasklistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated detached. The caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleClockinTasklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScheduleClockinTasklistBinding>inflateInternal(inflater, R.layout.schedule_clockin_tasklist, null, false, component);
  }

  @NonNull
  public static ScheduleClockinTasklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleClockinTasklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScheduleClockinTasklistBinding>inflateInternal(inflater, R.layout.schedule_clockin_tasklist, root, attachToRoot, component);
  }

  public static ScheduleClockinTasklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScheduleClockinTasklistBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding class to build for view. The result is then
    // cast to this type.
    return (ScheduleClockinTasklistBinding)bind(component, view, R.layout.schedule_clockin_tasklist);
  }
}
