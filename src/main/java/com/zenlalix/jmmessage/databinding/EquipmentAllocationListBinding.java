/*
 * Holds the ten views of the equipment_allocation_list layout as typed final fields. These are an
 * EditText, two LinearLayouts, a ProgressBar, a RecyclerView, a Spinner and four TextViews. A
 * concrete subclass locates the views and gives them to the protected constructor, which stores
 * each one once. The inflate overloads route to ViewDataBinding.inflateInternal and the bind
 * overloads to ViewDataBinding.bind with R.layout.equipment_allocation_list. Forms lacking a
 * component argument take DataBindingUtil.getDefaultComponent().
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;

public abstract class EquipmentAllocationListBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtTitle;

  @NonNull
  public final LinearLayout linearFilter;

  @NonNull
  public final LinearLayout linearTimeFrom;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView recyclerEquipment;

  @NonNull
  public final Spinner spinnerStatus;

  @NonNull
  public final TextView txtApply;

  @NonNull
  public final TextView txtClear;

  @NonNull
  public final TextView txtEndDate;

  @NonNull
  public final TextView txtStartDate;

  /**
   * Arguments are stored by position. The four TextViews share a type, so passing them in a
   * different order would compile yet put the wrong view in txtApply, txtClear, txtEndDate or
   * txtStartDate.
   */
  protected EquipmentAllocationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtTitle, LinearLayout linearFilter,
      LinearLayout linearTimeFrom, ProgressBar pb, RecyclerView recyclerEquipment,
      Spinner spinnerStatus, TextView txtApply, TextView txtClear, TextView txtEndDate,
      TextView txtStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtTitle = edtTitle;
    this.linearFilter = linearFilter;
    this.linearTimeFrom = linearTimeFrom;
    this.pb = pb;
    this.recyclerEquipment = recyclerEquipment;
    this.spinnerStatus = spinnerStatus;
    this.txtApply = txtApply;
    this.txtClear = txtClear;
    this.txtEndDate = txtEndDate;
    this.txtStartDate = txtStartDate;
  }

  @NonNull
  public static EquipmentAllocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the new root view is added to root
    // or only takes layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EquipmentAllocationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EquipmentAllocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EquipmentAllocationListBinding>inflateInternal(inflater, R.layout.equipment_allocation_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EquipmentAllocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must place the returned root view in a container itself.
    return ViewDataBinding.<EquipmentAllocationListBinding>inflateInternal(inflater, R.layout.equipment_allocation_list, null, false, component);
  }

  public static EquipmentAllocationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EquipmentAllocationListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Holds only for a view inflated from equipment_allocation_list, because ViewDataBinding.bind
    // returns the general binding type.
    return (EquipmentAllocationListBinding)bind(component, view, R.layout.equipment_allocation_list);
  }
}
