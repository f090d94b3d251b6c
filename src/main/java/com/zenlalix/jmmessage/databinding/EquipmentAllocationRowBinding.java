/*
 * Gives typed access to the nine views with ids in the equipment_allocation_row layout: seven
 * TextViews, a LinearLayout and a RelativeLayout. A concrete subclass finds the views and passes
 * them to the protected constructor, which stores them in final fields. The static inflate
 * overloads create the layout through inflateInternal, and the bind overloads wrap an existing
 * view. Each casts ViewDataBinding's result to this type.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

/**
 * Views of R.layout.equipment_allocation_row that carry IDs.
 */
public abstract class EquipmentAllocationRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnApprove;

  @NonNull
  public final TextView btnReject;

  @NonNull
  public final LinearLayout linearCard;

  @NonNull
  public final RelativeLayout relativeBottomsheet;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtEmpName;

  @NonNull
  public final TextView txtEquipment;

  @NonNull
  public final TextView txtReqEmpName;

  @NonNull
  public final TextView txtStatus;

  /**
   * Arguments are ordered by field name. Seven of them are TextViews, so mixing up two of them
   * compiles and only shows up as text in the wrong place.
   */
  protected EquipmentAllocationRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnApprove,
      TextView btnReject,
      LinearLayout linearCard,
      RelativeLayout relativeBottomsheet,
      TextView txtDate,
      TextView txtEmpName,
      TextView txtEquipment,
      TextView txtReqEmpName,
      TextView txtStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApprove = btnApprove;
    this.btnReject = btnReject;
    this.linearCard = linearCard;
    this.relativeBottomsheet = relativeBottomsheet;
    this.txtDate = txtDate;
    this.txtEmpName = txtEmpName;
    this.txtEquipment = txtEquipment;
    this.txtReqEmpName = txtReqEmpName;
    this.txtStatus = txtStatus;
  }

  @NonNull
  public static EquipmentAllocationRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EquipmentAllocationRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters and the new row is not
    // added to it.
    return (EquipmentAllocationRowBinding)inflateInternal(inflater, R.layout.equipment_allocation_row, root, attachToRoot, component);
  }

  @NonNull
  public static EquipmentAllocationRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EquipmentAllocationRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the row's root gets no layout parameters from one.
    return (EquipmentAllocationRowBinding)inflateInternal(inflater, R.layout.equipment_allocation_row, null, false, component);
  }

  public static EquipmentAllocationRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EquipmentAllocationRowBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated equipment_allocation_row, which bind matches by this
    // layout id.
    return (EquipmentAllocationRowBinding)bind(component, view, R.layout.equipment_allocation_row);
  }
}
