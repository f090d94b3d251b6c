/*
 * Typed holder for the inspection list row. It keeps public final references to the row's views,
 * set once by the constructor, and a bindable Inspection variable whose setter a subclass
 * implements. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * bind with the inspection_list_item layout. The shorter overloads supply DataBindingUtil's
 * default component.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.myInspection.model.GetInspectionList;

public abstract class InspectionListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final TextView tvClient;

  @NonNull
  public final TextView tvCompletePercent;

  @NonNull
  public final TextView tvCompleteStatus;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOnDemand;

  @NonNull
  public final TextView tvTotal;

  /**
   * Holds the last value given to setInspection; getInspection returns this field as stored.
   */
  @Bindable
  protected GetInspectionList.GetInspectionListResult.Inspection mInspection;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The view
   * arguments are stored in the order given.
   */
  protected InspectionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLayout, TextView tvClient, TextView tvCompletePercent,
      TextView tvCompleteStatus, TextView tvDate, TextView tvOnDemand, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLayout = clLayout;
    this.tvClient = tvClient;
    this.tvCompletePercent = tvCompletePercent;
    this.tvCompleteStatus = tvCompleteStatus;
    this.tvDate = tvDate;
    this.tvOnDemand = tvOnDemand;
    this.tvTotal = tvTotal;
  }

  /**
   * The implementation in this document stores the value, sets a dirty bit and requests a rebind,
   * so the views change on the next binding pass, not during this call.
   */
  public abstract void setInspection(@Nullable GetInspectionList.GetInspectionListResult.Inspection inspection);

  @Nullable
  public GetInspectionList.GetInspectionListResult.Inspection getInspection() {
    return mInspection;
  }

  @NonNull
  public static InspectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InspectionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated inspection_list_item view instead of inflating a new one.
   */
  public static InspectionListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InspectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InspectionListItemBinding>inflateInternal(inflater, R.layout.inspection_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static InspectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InspectionListItemBinding>inflateInternal(inflater, R.layout.inspection_list_item, null, false, component);
  }

  @Deprecated
  public static InspectionListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning a binding for this layout id.
    return (InspectionListItemBinding)bind(component, view, R.layout.inspection_list_item);
  }
}
