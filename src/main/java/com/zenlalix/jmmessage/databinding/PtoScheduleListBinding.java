/*
 * Holds the progress bar, RecyclerView and submit text view of the pto_schedule_list layout as
 * typed fields. It creates the binding either by inflating R.layout.pto_schedule_list or by
 * wrapping an existing tree with bind. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call inflateInternal or
 * the base bind with the layout id.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;

/**
 * Holds the views of R.layout.pto_schedule_list that carry an id. Each field is set once in the
 * constructor and never reassigned.
 */
public abstract class PtoScheduleListBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerviewPTOSchedule;

  @NonNull
  public final TextView txtSubmit;

  /**
   * A subclass passes the three views in name order after finding them in the inflated tree. Each
   * has its own type, so the compiler catches a swap.
   */
  protected PtoScheduleListBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, RecyclerView recyclerviewPTOSchedule, TextView txtSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recyclerviewPTOSchedule = recyclerviewPTOSchedule;
    this.txtSubmit = txtSubmit;
  }

  @NonNull
  public static PtoScheduleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PtoScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root view itself.
    return ViewDataBinding.<PtoScheduleListBinding>inflateInternal(inflater, R.layout.pto_schedule_list, null, false, component);
  }

  @NonNull
  public static PtoScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PtoScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the root view is added to root during inflation.
    return ViewDataBinding.<PtoScheduleListBinding>inflateInternal(inflater, R.layout.pto_schedule_list, root, attachToRoot, component);
  }

  public static PtoScheduleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PtoScheduleListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a tree inflated from R.layout.pto_schedule_list.
    return (PtoScheduleListBinding)bind(component, view, R.layout.pto_schedule_list);
  }
}
