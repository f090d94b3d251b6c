/*
 * Gives typed access to three TextViews of R.layout.row_end_task. The two overloads without a
 * component forward DataBindingUtil.getDefaultComponent(). The deprecated overloads then call
 * ViewDataBinding to either inflate the layout or bind a view built from it.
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
 * Binding for R.layout.row_end_task: one task of an ended area clean, its status and completion time.
 */
public abstract class RowEndTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtAreaName;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtStaus;

  /**
   * Arguments arrive in alphabetical field order. All three are TextViews, so a subclass that
   * swapped txtDate and txtStaus would compile and fill the wrong views.
   */
  protected RowEndTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtAreaName, TextView txtDate, TextView txtStaus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtAreaName = txtAreaName;
    this.txtDate = txtDate;
    this.txtStaus = txtStaus;
  }

  @NonNull
  public static RowEndTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowEndTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowEndTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the row is added to root. When it is false, root only supplies
    // layout params, and with a null root neither applies.
    return ViewDataBinding.<RowEndTaskBinding>inflateInternal(inflater, R.layout.row_end_task, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowEndTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowEndTaskBinding>inflateInternal(inflater, R.layout.row_end_task, null, false, component);
  }

  public static RowEndTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowEndTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from row_end_task.
    return (RowEndTaskBinding)bind(component, view, R.layout.row_end_task);
  }
}
