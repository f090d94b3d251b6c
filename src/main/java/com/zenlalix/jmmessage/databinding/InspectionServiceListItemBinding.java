/*
 * Typed holder for the service row of an inspection detail. It keeps final references to the row's
 * views and a bindable Client value, held in mService, that a subclass fills through setService.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * inspection_service_list_item. The shorter overloads pass DataBindingUtil's default component.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.myInspection.model.GetInspectionDetail;

public abstract class InspectionServiceListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clLayout;

  @NonNull
  public final TextView tvCompletePercent;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvViewAddStep;

  @NonNull
  public final View view;

  /**
   * The type is GetInspectionDetailResult.Client even though the variable is named service.
   * getService returns this field as stored.
   */
  @Bindable
  protected com.zenlalix.jmmessage.myInspection.model.GetInspectionDetail.GetInspectionDetailResult.Client mService;

  /**
   * Each view reference is assigned once, in the order given. The base class receives the count of
   * observable local fields.
   */
  protected InspectionServiceListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clLayout, TextView tvCompletePercent, TextView tvService,
      TextView tvTotal, TextView tvViewAddStep, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLayout = clLayout;
    this.tvCompletePercent = tvCompletePercent;
    this.tvService = tvService;
    this.tvTotal = tvTotal;
    this.tvViewAddStep = tvViewAddStep;
    this.view = view;
  }

  /**
   * The implementation in this document stores the value, sets a dirty bit and requests a rebind,
   * so the views update on the next binding pass, not during this call.
   */
  public abstract void setService(@Nullable GetInspectionDetail.GetInspectionDetailResult.Client service);

  @Nullable
  public GetInspectionDetail.GetInspectionDetailResult.Client getService() {
    return mService;
  }

  @NonNull
  public static InspectionServiceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InspectionServiceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static InspectionServiceListItemBinding bind(@NonNull View view) {
    // Wraps an existing inspection_service_list_item view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InspectionServiceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InspectionServiceListItemBinding>inflateInternal(inflater, R.layout.inspection_service_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static InspectionServiceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InspectionServiceListItemBinding>inflateInternal(inflater, R.layout.inspection_service_list_item, null, false, component);
  }

  @Deprecated
  public static InspectionServiceListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind producing a binding for this layout id.
    return (InspectionServiceListItemBinding)bind(component, view, R.layout.inspection_service_list_item);
  }
}
