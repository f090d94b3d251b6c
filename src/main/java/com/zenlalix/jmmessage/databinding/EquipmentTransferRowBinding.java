/*
 * Exposes the views of the equipment_transfer_row layout through final fields set once by a
 * subclass constructor, among them btnApprove, btnReject, txtPreCustomerName and txtCustomerName.
 * Static helpers inflate that layout or attach to an already inflated view of it, and all of them
 * end in ViewDataBinding's bind or inflateInternal with the layout id. The cast to this type holds
 * because the library returns the subclass registered for that id. Overloads that omit a component
 * use DataBindingUtil's default one.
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

public abstract class EquipmentTransferRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnApprove;

  @NonNull
  public final TextView btnReject;

  @NonNull
  public final LinearLayout linearCard;

  @NonNull
  public final RelativeLayout relativeBottomsheet;

  @NonNull
  public final RelativeLayout relativePre;

  @NonNull
  public final RelativeLayout relativeRequested;

  @NonNull
  public final TextView txtCustomerName;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtEquipment;

  @NonNull
  public final TextView txtLocationName;

  @NonNull
  public final TextView txtPreCustomerName;

  @NonNull
  public final TextView txtPreLocationName;

  @NonNull
  public final TextView txtPreStock;

  @NonNull
  public final TextView txtPreUpdate;

  @NonNull
  public final TextView txtRequested;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtStock;

  /**
   * The order is the alphabetical order of the fields, so a subclass must pass its views in
   * exactly this sequence. Swapping two TextView arguments still compiles but puts each widget in
   * the other's field.
   */
  protected EquipmentTransferRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnApprove, TextView btnReject, LinearLayout linearCard,
      RelativeLayout relativeBottomsheet, RelativeLayout relativePre,
      RelativeLayout relativeRequested, TextView txtCustomerName, TextView txtDate,
      TextView txtEquipment, TextView txtLocationName, TextView txtPreCustomerName,
      TextView txtPreLocationName, TextView txtPreStock, TextView txtPreUpdate, TextView txtRequested,
      TextView txtStatus, TextView txtStock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApprove = btnApprove;
    this.btnReject = btnReject;
    this.linearCard = linearCard;
    this.relativeBottomsheet = relativeBottomsheet;
    this.relativePre = relativePre;
    this.relativeRequested = relativeRequested;
    this.txtCustomerName = txtCustomerName;
    this.txtDate = txtDate;
    this.txtEquipment = txtEquipment;
    this.txtLocationName = txtLocationName;
    this.txtPreCustomerName = txtPreCustomerName;
    this.txtPreLocationName = txtPreLocationName;
    this.txtPreStock = txtPreStock;
    this.txtPreUpdate = txtPreUpdate;
    this.txtRequested = txtRequested;
    this.txtStatus = txtStatus;
    this.txtStock = txtStock;
  }

  /**
   * Wraps an existing inflated view of this layout instead of inflating a new one, using the
   * default component, which may be null.
   */
  public static EquipmentTransferRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EquipmentTransferRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent supplies layout params for the root view
    // but the view is not added to it, so the caller decides when to attach it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EquipmentTransferRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (EquipmentTransferRowBinding)bind(component, view, R.layout.equipment_transfer_row);
  }

  @Deprecated
  @NonNull
  public static EquipmentTransferRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (EquipmentTransferRowBinding)inflateInternal(inflater, R.layout.equipment_transfer_row, root, attachToRoot, component);
  }

  @NonNull
  public static EquipmentTransferRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout size attributes are ignored until the view is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EquipmentTransferRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (EquipmentTransferRowBinding)inflateInternal(inflater, R.layout.equipment_transfer_row, null, false, component);
  }
}
