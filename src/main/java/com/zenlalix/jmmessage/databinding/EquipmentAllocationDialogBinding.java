/*
 * Holds the thirteen views of the equipment_allocation_dialog layout, namely seven LinearLayouts,
 * a ProgressBar, a Spinner and four TextViews, as typed final fields. It also offers static ways
 * to create or attach such a binding. The protected constructor receives each view already found
 * by a concrete subclass and keeps it for direct reads. The inflate overloads go through
 * ViewDataBinding.inflateInternal and the bind overloads through ViewDataBinding.bind, both keyed
 * by R.layout.equipment_allocation_dialog. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

public abstract class EquipmentAllocationDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final LinearLayout linearCancel1;

  @NonNull
  public final LinearLayout linearCurrent;

  @NonNull
  public final LinearLayout linearForm;

  @NonNull
  public final LinearLayout linearHead;

  @NonNull
  public final LinearLayout linearSave;

  @NonNull
  public final LinearLayout linearTransferTo;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final Spinner spAllocation;

  @NonNull
  public final TextView txtAllocation;

  @NonNull
  public final TextView txtCurrent;

  @NonNull
  public final TextView txtReqAllocation;

  @NonNull
  public final TextView txtTransfer;

  /**
   * Views are assigned in parameter order with no checks, so a subclass that swaps two arguments
   * of the same type, such as two LinearLayouts, would silently store the wrong view in a field.
   * _localFieldCount passes straight to ViewDataBinding.
   */
  protected EquipmentAllocationDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearBottom, LinearLayout linearCancel1,
      LinearLayout linearCurrent, LinearLayout linearForm, LinearLayout linearHead,
      LinearLayout linearSave, LinearLayout linearTransferTo, ProgressBar pb,
      Spinner spAllocation, TextView txtAllocation, TextView txtCurrent,
      TextView txtReqAllocation, TextView txtTransfer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearBottom = linearBottom;
    this.linearCancel1 = linearCancel1;
    this.linearCurrent = linearCurrent;
    this.linearForm = linearForm;
    this.linearHead = linearHead;
    this.linearSave = linearSave;
    this.linearTransferTo = linearTransferTo;
    this.pb = pb;
    this.spAllocation = spAllocation;
    this.txtAllocation = txtAllocation;
    this.txtCurrent = txtCurrent;
    this.txtReqAllocation = txtReqAllocation;
    this.txtTransfer = txtTransfer;
  }

  @NonNull
  public static EquipmentAllocationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form. With attachToRoot false, root only lends layout
    // parameters, and the caller adds the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EquipmentAllocationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EquipmentAllocationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EquipmentAllocationDialogBinding>inflateInternal(inflater, R.layout.equipment_allocation_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EquipmentAllocationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root stays detached.
    return ViewDataBinding.<EquipmentAllocationDialogBinding>inflateInternal(inflater, R.layout.equipment_allocation_dialog, null, false, component);
  }

  public static EquipmentAllocationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EquipmentAllocationDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when view came from equipment_allocation_dialog, since
    // ViewDataBinding.bind returns the general type.
    return (EquipmentAllocationDialogBinding)bind(component, view, R.layout.equipment_allocation_dialog);
  }
}
