/*
 * Exposes the RecyclerView and four TextViews of R.layout.activity_schedule_clockin to callers
 * that either inflate that layout or bind a view already inflated from it. The component-free
 * overloads pass DataBindingUtil.getDefaultComponent() to the deprecated versions. Those call
 * ViewDataBinding.inflateInternal with the fixed layout id, using an explicit type argument
 * instead of a cast to get this type back.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;

/**
 * Holds the views of R.layout.activity_schedule_clockin that carry an id. Each field is set once in the
 * constructor and never reassigned.
 */
public abstract class ActivityScheduleClockinBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerviewArea;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtIn;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtOut;

  /**
   * The view parameters come in alphabetical order of field name, which differs from the slot
   * order the subclass uses, so each argument must be picked by its slot.
   */
  protected ActivityScheduleClockinBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerviewArea, TextView txtDate, TextView txtIn, TextView txtLocation, TextView txtOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerviewArea = recyclerviewArea;
    this.txtDate = txtDate;
    this.txtIn = txtIn;
    this.txtLocation = txtLocation;
    this.txtOut = txtOut;
  }

  @NonNull
  public static ActivityScheduleClockinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScheduleClockinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach flag: the caller gets an unattached root without parent layout
    // parameters.
    return ViewDataBinding.<ActivityScheduleClockinBinding>inflateInternal(inflater, R.layout.activity_schedule_clockin, null, false, component);
  }

  @NonNull
  public static ActivityScheduleClockinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScheduleClockinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root; false leaves it detached and uses root only for
    // layout parameters.
    return ViewDataBinding.<ActivityScheduleClockinBinding>inflateInternal(inflater, R.layout.activity_schedule_clockin, root, attachToRoot, component);
  }

  public static ActivityScheduleClockinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScheduleClockinBinding bind(@NonNull View view, @Nullable Object component) {
    // The component-first argument order picks ViewDataBinding's static bind(Object, View, int),
    // not this class's bind(View, Object).
    return (ActivityScheduleClockinBinding)bind(component, view, R.layout.activity_schedule_clockin);
  }
}
