/*
 * Exposes four views of R.layout.row_item_emp_list: an ImageView, a Spinner and two TextViews. It
 * also offers inflate and bind factories that all reach ViewDataBinding with that layout id. The
 * overloads without a component argument fill it in with DataBindingUtil.getDefaultComponent(), so
 * callers normally use those and leave the deprecated ones alone.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

/**
 * Holds the views of R.layout.row_item_emp_list that carry an id. Each field is set once in the
 * constructor and never reassigned.
 */
public abstract class RowItemEmpListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgRemove;

  @NonNull
  public final Spinner spinnerJob;

  @NonNull
  public final TextView txtEmp;

  @NonNull
  public final TextView txtEmpJobClass;

  /**
   * Parameters are in alphabetical order of field name, and RowItemEmpListBindingImpl orders its
   * bindings casts to match.
   */
  protected RowItemEmpListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgRemove, Spinner spinnerJob, TextView txtEmp, TextView txtEmpJobClass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRemove = imgRemove;
    this.spinnerJob = spinnerJob;
    this.txtEmp = txtEmp;
    this.txtEmpJobClass = txtEmpJobClass;
  }

  @NonNull
  public static RowItemEmpListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemEmpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // attachToRoot is false with a null parent, so the caller must add the returned root itself.
    return ViewDataBinding.<RowItemEmpListBinding>inflateInternal(inflater, R.layout.row_item_emp_list, null, false, component);
  }

  @NonNull
  public static RowItemEmpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemEmpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowItemEmpListBinding>inflateInternal(inflater, R.layout.row_item_emp_list, root, attachToRoot, component);
  }

  public static RowItemEmpListBinding bind(@NonNull View view) {
    // The view is expected to be the root of a row_item_emp_list view, since lookup goes by that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemEmpListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for this layout id is of this type.
    return (RowItemEmpListBinding)bind(component, view, R.layout.row_item_emp_list);
  }
}
