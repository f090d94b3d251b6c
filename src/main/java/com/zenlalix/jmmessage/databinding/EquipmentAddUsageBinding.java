/*
 * Holds the views of the equipment_add_usage layout as typed final fields and offers static ways
 * to inflate that layout or to bind a view already inflated from it. A concrete subclass finds
 * each view and hands it to the protected constructor, so callers read the fields directly with no
 * lookups. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.equipment_add_usage. Overloads with no component argument
 * fill one in from DataBindingUtil.getDefaultComponent().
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

import com.zenlalix.jmmessage.R;

public abstract class EquipmentAddUsageBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final EditText edtAmountNoteOptional;

  @NonNull
  public final LinearLayout linearAddUsage;

  @NonNull
  public final LinearLayout linearViewUsage;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final Spinner spinnerCustomer;

  @NonNull
  public final Spinner spinnerLocation;

  @NonNull
  public final TextView txtDatePicker;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtSerialNumber;

  @NonNull
  public final TextView txtUsage;

  @NonNull
  public final TextView txtusedAt;

  @NonNull
  public final TextView txtusedDetails;

  /**
   * Each view is stored exactly as passed, so a subclass must supply the views in this parameter
   * order. _localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0 because it
   * watches no observable fields.
   */
  protected EquipmentAddUsageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtAmount, EditText edtAmountNoteOptional, LinearLayout linearAddUsage,
      LinearLayout linearViewUsage, ProgressBar pb, Spinner spinnerCustomer,
      Spinner spinnerLocation, TextView txtDatePicker, TextView txtDesc, TextView txtSerialNumber,
      TextView txtUsage, TextView txtusedAt, TextView txtusedDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtAmount = edtAmount;
    this.edtAmountNoteOptional = edtAmountNoteOptional;
    this.linearAddUsage = linearAddUsage;
    this.linearViewUsage = linearViewUsage;
    this.pb = pb;
    this.spinnerCustomer = spinnerCustomer;
    this.spinnerLocation = spinnerLocation;
    this.txtDatePicker = txtDatePicker;
    this.txtDesc = txtDesc;
    this.txtSerialNumber = txtSerialNumber;
    this.txtUsage = txtUsage;
    this.txtusedAt = txtusedAt;
    this.txtusedDetails = txtusedDetails;
  }

  @NonNull
  public static EquipmentAddUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it; with true, the view is added at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EquipmentAddUsageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view stays detached and gets no layout
    // parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EquipmentAddUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EquipmentAddUsageBinding>inflateInternal(inflater, R.layout.equipment_add_usage, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EquipmentAddUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EquipmentAddUsageBinding>inflateInternal(inflater, R.layout.equipment_add_usage, null, false, component);
  }

  public static EquipmentAddUsageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EquipmentAddUsageBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type, so this cast holds only for a view
    // inflated from equipment_add_usage.
    return (EquipmentAddUsageBinding)bind(component, view, R.layout.equipment_add_usage);
  }
}
