/*
 * Gives typed access to the six views of the equipment maintenance row that carry IDs: two
 * ImageViews and four TextViews, held in final fields that the protected constructor sets once.
 * Callers get an instance by inflating R.layout.equipment_maintenance_row or by binding a view
 * already inflated from it. The non-deprecated overloads only add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which do the work.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

/**
 * Views of R.layout.equipment_maintenance_row that carry IDs.
 */
public abstract class EquipmentMaintenanceRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final TextView txtCost;

  @NonNull
  public final TextView txtQty;

  @NonNull
  public final TextView txtRate;

  @NonNull
  public final TextView txtType;

  /**
   * Parameters come in alphabetical field order, not layout order, and
   * EquipmentMaintenanceRowBindingImpl relies on this. Four of them share the TextView type, so a
   * swapped pair such as txtQty and txtRate would still compile and leave each field pointing at
   * the other's view.
   */
  protected EquipmentMaintenanceRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDelete,
      ImageView imgEdit,
      TextView txtCost,
      TextView txtQty,
      TextView txtRate,
      TextView txtType) {
    // _localFieldCount is how many observable fields ViewDataBinding should track; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDelete = imgDelete;
    this.imgEdit = imgEdit;
    this.txtCost = txtCost;
    this.txtQty = txtQty;
    this.txtRate = txtRate;
    this.txtType = txtType;
  }

  @NonNull
  public static EquipmentMaintenanceRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the returned row still has
    // no parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EquipmentMaintenanceRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (EquipmentMaintenanceRowBinding)inflateInternal(inflater, R.layout.equipment_maintenance_row, root, attachToRoot, component);
  }

  @NonNull
  public static EquipmentMaintenanceRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EquipmentMaintenanceRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Because root is null, no parent builds layout params for the row's root view, and the view
    // comes back detached.
    return (EquipmentMaintenanceRowBinding)inflateInternal(inflater, R.layout.equipment_maintenance_row, null, false, component);
  }

  public static EquipmentMaintenanceRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EquipmentMaintenanceRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from R.layout.equipment_maintenance_row; the binding found
    // for it is cast to this type.
    return (EquipmentMaintenanceRowBinding)bind(component, view, R.layout.equipment_maintenance_row);
  }
}
