/*
 * Gives typed access to the views of the equipment_transfer_dialog layout, including three
 * spinners and a progress bar. It also offers static helpers that inflate that layout or attach to
 * an existing view of it. Each helper funnels into ViewDataBinding's bind or inflateInternal with
 * this layout's resource id, and the result is cast to this type because the library returns the
 * subclass tied to that id. Overloads without a component argument pass DataBindingUtil's default
 * component. The view fields are final and are set once by a subclass constructor.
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

public abstract class EquipmentTransferDialogBinding extends ViewDataBinding {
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
  public final LinearLayout linearTransferPending;

  @NonNull
  public final LinearLayout linearTransferTo;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final Spinner spCustomer;

  @NonNull
  public final Spinner spLocation;

  @NonNull
  public final Spinner spStockArea;

  @NonNull
  public final TextView txtCurrent;

  @NonNull
  public final TextView txtCustomerName;

  @NonNull
  public final TextView txtLocationName;

  @NonNull
  public final TextView txtReqCustomerName;

  @NonNull
  public final TextView txtReqLocationName;

  @NonNull
  public final TextView txtReqStockArea;

  @NonNull
  public final TextView txtStockArea;

  @NonNull
  public final TextView txtTransfer;

  /**
   * Parameters follow the alphabetical order of the fields, not their order in the layout, so a
   * subclass must pass its view lookups in this exact sequence or views land in the wrong fields.
   * The int sets how many observable fields the base class tracks.
   */
  protected EquipmentTransferDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearBottom, LinearLayout linearCancel1,
      LinearLayout linearCurrent, LinearLayout linearForm, LinearLayout linearHead,
      LinearLayout linearSave, LinearLayout linearTransferPending, LinearLayout linearTransferTo,
      ProgressBar pb, Spinner spCustomer, Spinner spLocation, Spinner spStockArea,
      TextView txtCurrent, TextView txtCustomerName, TextView txtLocationName, TextView txtReqCustomerName,
      TextView txtReqLocationName, TextView txtReqStockArea, TextView txtStockArea,
      TextView txtTransfer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearBottom = linearBottom;
    this.linearCancel1 = linearCancel1;
    this.linearCurrent = linearCurrent;
    this.linearForm = linearForm;
    this.linearHead = linearHead;
    this.linearSave = linearSave;
    this.linearTransferPending = linearTransferPending;
    this.linearTransferTo = linearTransferTo;
    this.pb = pb;
    this.spCustomer = spCustomer;
    this.spLocation = spLocation;
    this.spStockArea = spStockArea;
    this.txtCurrent = txtCurrent;
    this.txtCustomerName = txtCustomerName;
    this.txtLocationName = txtLocationName;
    this.txtReqCustomerName = txtReqCustomerName;
    this.txtReqLocationName = txtReqLocationName;
    this.txtReqStockArea = txtReqStockArea;
    this.txtStockArea = txtStockArea;
    this.txtTransfer = txtTransfer;
  }

  /**
   * Attaches to a view that was already inflated from this layout rather than creating a new one.
   */
  public static EquipmentTransferDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EquipmentTransferDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root as well as being reachable
    // through the returned binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EquipmentTransferDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EquipmentTransferDialogBinding)bind(component, view, R.layout.equipment_transfer_dialog);
  }

  @Deprecated
  @NonNull
  public static EquipmentTransferDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (EquipmentTransferDialogBinding)inflateInternal(inflater, R.layout.equipment_transfer_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static EquipmentTransferDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form with no parent and no attach, so the caller places the root
    // view itself, and the layout's root size settings are not applied until then.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EquipmentTransferDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (EquipmentTransferDialogBinding)inflateInternal(inflater, R.layout.equipment_transfer_dialog, null, false, component);
  }
}
