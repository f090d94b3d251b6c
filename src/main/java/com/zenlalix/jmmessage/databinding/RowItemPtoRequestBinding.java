/*
 * Exposes fifteen id'd views of R.layout.row_item_pto_request: two EditTexts, three LinearLayouts,
 * two RadioButtons, a Spinner and seven TextViews. It builds instances through inflate and bind
 * factories that all reach ViewDataBinding with that layout id. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() on to the deprecated ones, so callers
 * normally need only the short forms.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

/**
 * Holds the views of R.layout.row_item_pto_request that carry an id. Each field is set once in the
 * constructor and never reassigned.
 */
public abstract class RowItemPtoRequestBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtHours;

  @NonNull
  public final EditText edtReason;

  @NonNull
  public final LinearLayout linearHours;

  @NonNull
  public final LinearLayout linearTimeFrom;

  @NonNull
  public final LinearLayout linearTimeTo;

  @NonNull
  public final RadioButton radioHours;

  @NonNull
  public final RadioButton radioTime;

  @NonNull
  public final Spinner spinnerType;

  @NonNull
  public final TextView txtAddMore;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDelete;

  @NonNull
  public final TextView txtFromDateValue;

  @NonNull
  public final TextView txtSelectFromTime;

  @NonNull
  public final TextView txtSelectToTime;

  @NonNull
  public final TextView txtToDateValue;

  /**
   * Parameters are in alphabetical order of field name (edtHours through txtToDateValue).
   * RowItemPtoRequestBindingImpl casts its bindings slots in the same order, so adding a view
   * means inserting it at its sorted position in both places.
   */
  protected RowItemPtoRequestBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edtHours, EditText edtReason, LinearLayout linearHours, LinearLayout linearTimeFrom, LinearLayout linearTimeTo, RadioButton radioHours, RadioButton radioTime, Spinner spinnerType, TextView txtAddMore, TextView txtDate, TextView txtDelete, TextView txtFromDateValue, TextView txtSelectFromTime, TextView txtSelectToTime, TextView txtToDateValue) {
    // _localFieldCount arrives as 0 from RowItemPtoRequestBindingImpl, which observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtHours = edtHours;
    this.edtReason = edtReason;
    this.linearHours = linearHours;
    this.linearTimeFrom = linearTimeFrom;
    this.linearTimeTo = linearTimeTo;
    this.radioHours = radioHours;
    this.radioTime = radioTime;
    this.spinnerType = spinnerType;
    this.txtAddMore = txtAddMore;
    this.txtDate = txtDate;
    this.txtDelete = txtDelete;
    this.txtFromDateValue = txtFromDateValue;
    this.txtSelectFromTime = txtSelectFromTime;
    this.txtSelectToTime = txtSelectToTime;
    this.txtToDateValue = txtToDateValue;
  }

  @NonNull
  public static RowItemPtoRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemPtoRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must add.
    return ViewDataBinding.<RowItemPtoRequestBinding>inflateInternal(inflater, R.layout.row_item_pto_request, null, false, component);
  }

  @NonNull
  public static RowItemPtoRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemPtoRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowItemPtoRequestBinding>inflateInternal(inflater, R.layout.row_item_pto_request, root, attachToRoot, component);
  }

  public static RowItemPtoRequestBinding bind(@NonNull View view) {
    // The view is expected to be the root of a row_item_pto_request view, because lookup is by
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemPtoRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for this layout id is of this type.
    return (RowItemPtoRequestBinding)bind(component, view, R.layout.row_item_pto_request);
  }
}
