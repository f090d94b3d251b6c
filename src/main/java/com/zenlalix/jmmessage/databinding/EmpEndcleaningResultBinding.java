/*
 * Gives typed access to the eight ID-carrying views of R.layout.emp_endcleaning_result: two
 * buttons, a progress bar, a recycler view and four text views. The protected constructor assigns
 * them once from views a subclass has located, and they never change afterwards. inflate overloads
 * create a new hierarchy from the layout and bind overloads wrap an existing one. The short forms
 * add DataBindingUtil's default component and forward to deprecated forms that pass the layout ID
 * to ViewDataBinding.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;

public abstract class EmpEndcleaningResultBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnScan;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerTask;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView txtAreaName;

  @NonNull
  public final TextView txtEnd;

  @NonNull
  public final TextView txtStart;

  /**
   * View arguments arrive already cast; _localFieldCount sizes ViewDataBinding's table of observed
   * fields.
   */
  protected EmpEndcleaningResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnClose, Button btnScan, ProgressBar progressBar, RecyclerView recyclerTask, TextView total, TextView txtAreaName, TextView txtEnd, TextView txtStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnScan = btnScan;
    this.progressBar = progressBar;
    this.recyclerTask = recyclerTask;
    this.total = total;
    this.txtAreaName = txtAreaName;
    this.txtEnd = txtEnd;
    this.txtStart = txtStart;
  }

  @NonNull
  public static EmpEndcleaningResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil.setDefaultComponent last set, or null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmpEndcleaningResultBinding inflate(@NonNull LayoutInflater inflater) {
    // The hierarchy gets no parent, so its root has no parent-derived layout parameters until it
    // is added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmpEndcleaningResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The type argument makes inflateInternal return EmpEndcleaningResultBinding without a cast.
    return ViewDataBinding.<EmpEndcleaningResultBinding>inflateInternal(inflater, R.layout.emp_endcleaning_result, null, false, component);
  }

  @NonNull
  @Deprecated
  public static EmpEndcleaningResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, a non-null root only supplies layout parameters, and the caller
    // must add the returned view.
    return ViewDataBinding.<EmpEndcleaningResultBinding>inflateInternal(inflater, R.layout.emp_endcleaning_result, root, attachToRoot, component);
  }

  public static EmpEndcleaningResultBinding bind(@NonNull View view) {
    // The view should be the root of a hierarchy inflated from R.layout.emp_endcleaning_result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmpEndcleaningResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells DataBindingUtil which binding to build for the view.
    return (EmpEndcleaningResultBinding)bind(component, view, R.layout.emp_endcleaning_result);
  }
}
