/*
 * Holds imgRemove and txtArea from R.layout.row_item_added_inspection_area. The inflate and bind
 * overloads without a component forward DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads. Those call ViewDataBinding to inflate the layout or bind an existing view.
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
 * Binding for R.layout.row_item_added_inspection_area. The view references are fixed at construction.
 */
public abstract class RowItemAddedInspectionAreaBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgRemove;

  @NonNull
  public final android.widget.TextView txtArea;

  /**
   * imgRemove comes before txtArea here, so the subclass passes slot 2 ahead of slot 1.
   */
  protected RowItemAddedInspectionAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgRemove,
      android.widget.TextView txtArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRemove = imgRemove;
    this.txtArea = txtArea;
  }

  @NonNull
  public static RowItemAddedInspectionAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the same root and attach flag; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowItemAddedInspectionAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowItemAddedInspectionAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemAddedInspectionAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout params, and the caller adds
    // the row itself.
    return ViewDataBinding.<RowItemAddedInspectionAreaBinding>inflateInternal(inflater, R.layout.row_item_added_inspection_area, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowItemAddedInspectionAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the layout_ size attributes of the row's root are not applied.
    return ViewDataBinding.<RowItemAddedInspectionAreaBinding>inflateInternal(inflater, R.layout.row_item_added_inspection_area, null, false, component);
  }

  @Deprecated
  public static RowItemAddedInspectionAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from row_item_added_inspection_area.
    return (RowItemAddedInspectionAreaBinding)bind(component, view, R.layout.row_item_added_inspection_area);
  }
}
