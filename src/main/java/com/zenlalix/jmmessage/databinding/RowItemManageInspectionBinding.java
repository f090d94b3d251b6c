/*
 * Holds the six id'd views of a row layout, one LinearLayout named ll and five TextViews, and
 * builds instances through inflate or bind. Each factory ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.row_item_manage_inspection. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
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
 * Binding for R.layout.row_item_manage_inspection. The view references are fixed at construction.
 */
public abstract class RowItemManageInspectionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout ll;

  @NonNull
  public final android.widget.TextView txtCustomer;

  @NonNull
  public final android.widget.TextView txtDate;

  @NonNull
  public final android.widget.TextView txtOnDemand;

  @NonNull
  public final android.widget.TextView txtScore;

  @NonNull
  public final android.widget.TextView txtStatus;

  /**
   * Parameters after _localFieldCount are in alphabetical order of field name, and
   * RowItemManageInspectionBindingImpl casts its slots in that order.
   */
  protected RowItemManageInspectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout ll,
      android.widget.TextView txtCustomer,
      android.widget.TextView txtDate,
      android.widget.TextView txtOnDemand,
      android.widget.TextView txtScore,
      android.widget.TextView txtStatus) {
    // _localFieldCount is 0 from RowItemManageInspectionBindingImpl, which observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
    this.txtCustomer = txtCustomer;
    this.txtDate = txtDate;
    this.txtOnDemand = txtOnDemand;
    this.txtScore = txtScore;
    this.txtStatus = txtStatus;
  }

  @NonNull
  public static RowItemManageInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowItemManageInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container and is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowItemManageInspectionBinding bind(@NonNull View view) {
    // The view is expected to be the root of a row_item_manage_inspection view; lookup goes by
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemManageInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowItemManageInspectionBinding>inflateInternal(inflater, R.layout.row_item_manage_inspection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowItemManageInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, matching the one-argument inflate.
    return ViewDataBinding.<RowItemManageInspectionBinding>inflateInternal(inflater, R.layout.row_item_manage_inspection, null, false, component);
  }

  @Deprecated
  public static RowItemManageInspectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for this layout id is of this type.
    return (RowItemManageInspectionBinding)bind(component, view, R.layout.row_item_manage_inspection);
  }
}
