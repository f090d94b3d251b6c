/*
 * Gives typed access to the sixteen views with ids in the equipment_maintenance_request layout:
 * four EditTexts, six LinearLayouts, three TextViews, a ProgressBar, a RecyclerView and a Spinner.
 * A concrete subclass finds these views and passes them to the protected constructor, which stores
 * them in final fields. The static inflate overloads build the layout through inflateInternal, and
 * the bind overloads wrap an existing view. Every path casts ViewDataBinding's result to this
 * type.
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
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

/**
 * Views of R.layout.equipment_maintenance_request that carry IDs.
 */
public abstract class EquipmentMaintenanceRequestBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtAmountNoteOptional;

  @NonNull
  public final EditText edtCost;

  @NonNull
  public final EditText edtQty;

  @NonNull
  public final EditText edtRate;

  @NonNull
  public final LinearLayout linearAddUsage;

  @NonNull
  public final LinearLayout linearCancel;

  @NonNull
  public final LinearLayout linearFooter;

  @NonNull
  public final LinearLayout linearSave;

  @NonNull
  public final LinearLayout linearbody;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView recyclerViewMaintenance;

  @NonNull
  public final Spinner spinnerItemType;

  @NonNull
  public final TextView txtAddUpdate;

  @NonNull
  public final TextView txtTotalCost;

  @NonNull
  public final TextView txtTotalQty;

  /**
   * Parameters follow field-name order with uppercase letters before lowercase, so linearbody
   * comes after linearSave and before ll. A subclass must follow exactly this order, because most
   * neighbours share a type and a swap would still compile.
   */
  protected EquipmentMaintenanceRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtAmountNoteOptional,
      EditText edtCost,
      EditText edtQty,
      EditText edtRate,
      LinearLayout linearAddUsage,
      LinearLayout linearCancel,
      LinearLayout linearFooter,
      LinearLayout linearSave,
      LinearLayout linearbody,
      LinearLayout ll,
      ProgressBar pb,
      RecyclerView recyclerViewMaintenance,
      Spinner spinnerItemType,
      TextView txtAddUpdate,
      TextView txtTotalCost,
      TextView txtTotalQty) {
    // Runs before the assignments below, so no view field is set while ViewDataBinding
    // initialises.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtAmountNoteOptional = edtAmountNoteOptional;
    this.edtCost = edtCost;
    this.edtQty = edtQty;
    this.edtRate = edtRate;
    this.linearAddUsage = linearAddUsage;
    this.linearCancel = linearCancel;
    this.linearFooter = linearFooter;
    this.linearSave = linearSave;
    this.linearbody = linearbody;
    this.ll = ll;
    this.pb = pb;
    this.recyclerViewMaintenance = recyclerViewMaintenance;
    this.spinnerItemType = spinnerItemType;
    this.txtAddUpdate = txtAddUpdate;
    this.txtTotalCost = txtTotalCost;
    this.txtTotalQty = txtTotalQty;
  }

  @NonNull
  public static EquipmentMaintenanceRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EquipmentMaintenanceRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root, while false uses root only for layout
    // parameters.
    return (EquipmentMaintenanceRequestBinding)inflateInternal(inflater, R.layout.equipment_maintenance_request, root, attachToRoot, component);
  }

  @NonNull
  public static EquipmentMaintenanceRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EquipmentMaintenanceRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, leaving the root detached.
    return (EquipmentMaintenanceRequestBinding)inflateInternal(inflater, R.layout.equipment_maintenance_request, null, false, component);
  }

  public static EquipmentMaintenanceRequestBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EquipmentMaintenanceRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // view must already be this layout's root, which bind matches by
    // R.layout.equipment_maintenance_request.
    return (EquipmentMaintenanceRequestBinding)bind(component, view, R.layout.equipment_maintenance_request);
  }
}
