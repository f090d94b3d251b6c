/*
 * Holds three id'd views of a row layout (a Button, an ImageView and a TextView) and builds
 * instances through inflate or bind. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.row_item_tagemp. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

/**
 * Binding for R.layout.row_item_tagemp. The view references are fixed at construction.
 */
public abstract class RowItemTagempBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnAssign;

  @NonNull
  public final android.widget.ImageView imgStatus;

  @NonNull
  public final android.widget.TextView txtEmp;

  /**
   * Parameters are in alphabetical order of field name; RowItemTagempBindingImpl casts slots 3, 1,
   * 2 to match.
   */
  protected RowItemTagempBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnAssign,
      android.widget.ImageView imgStatus,
      android.widget.TextView txtEmp) {
    // _localFieldCount is 0 from RowItemTagempBindingImpl, which observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAssign = btnAssign;
    this.imgStatus = imgStatus;
    this.txtEmp = txtEmp;
  }

  @NonNull
  public static RowItemTagempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowItemTagempBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root is detached and has no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowItemTagempBinding bind(@NonNull View view) {
    // The view is expected to be the root of a row_item_tagemp view, since lookup is by that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemTagempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowItemTagempBinding>inflateInternal(inflater, R.layout.row_item_tagemp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowItemTagempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, matching the one-argument inflate.
    return ViewDataBinding.<RowItemTagempBinding>inflateInternal(inflater, R.layout.row_item_tagemp, null, false, component);
  }

  @Deprecated
  public static RowItemTagempBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for this layout id is of this type.
    return (RowItemTagempBinding)bind(component, view, R.layout.row_item_tagemp);
  }
}
