/*
 * Exposes the ProgressBar and RecyclerView of the equipment_activity_history layout as final
 * fields, which a concrete subclass fills through the protected constructor. Every static inflate
 * and bind overload ends in ViewDataBinding's inflateInternal or bind with this layout's resource
 * id. The overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * instead. The result is cast to this type, so the layout must map to a subclass of it or the cast
 * fails.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

/**
 * Views of R.layout.equipment_activity_history that carry IDs.
 */
public abstract class EquipmentActivityHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Receives views the subclass has already located. _localFieldCount goes to ViewDataBinding as
   * the number of observed fields, and the subclass in this package passes 0.
   */
  protected EquipmentActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pb,
      RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pb = pb;
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static EquipmentActivityHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EquipmentActivityHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return (EquipmentActivityHistoryBinding)inflateInternal(inflater, R.layout.equipment_activity_history, root, attachToRoot, component);
  }

  @NonNull
  public static EquipmentActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EquipmentActivityHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (EquipmentActivityHistoryBinding)inflateInternal(inflater, R.layout.equipment_activity_history, null, false, component);
  }

  public static EquipmentActivityHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EquipmentActivityHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of creating one, so the view must be this
    // layout's root.
    return (EquipmentActivityHistoryBinding)bind(component, view, R.layout.equipment_activity_history);
  }
}
