/*
 * Holds typed references to the six views of the open_inspection_list_item layout and the
 * inspection item shown in that row. It also offers ways to get a binding, either by inflating the
 * layout or by binding a view that is already inflated. The short inflate overloads and the short
 * bind fill in DataBindingUtil's default component and call the longer forms, which pass the
 * layout id to ViewDataBinding. setInspection is abstract, so a subclass stores the item in
 * mInspection, and getInspection reads it back from there.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.myInspection.model.GetInspectionList;

public abstract class OpenInspectionListItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClaim;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final TextView tvClient;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOnDemand;

  @NonNull
  public final TextView tvTotal;

  /**
   * Item shown in the row. It starts null, and getInspection returns whatever setInspection last
   * stored, null included.
   */
  @Bindable
  protected GetInspectionList.GetInspectionListResult.Inspection mInspection;

  /**
   * Takes the views that the subclass already found in the inflated layout and keeps each one in a
   * final field of the same name. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected OpenInspectionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClaim, ConstraintLayout clLayout, TextView tvClient, TextView tvDate,
      TextView tvOnDemand, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClaim = btnClaim;
    this.clLayout = clLayout;
    this.tvClient = tvClient;
    this.tvDate = tvDate;
    this.tvOnDemand = tvOnDemand;
    this.tvTotal = tvTotal;
  }

  public abstract void setInspection(
      @Nullable GetInspectionList.GetInspectionListResult.Inspection inspection);

  @Nullable
  public GetInspectionList.GetInspectionListResult.Inspection getInspection() {
    return mInspection;
  }

  @NonNull
  public static OpenInspectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OpenInspectionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpenInspectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.open_inspection_list_item through ViewDataBinding. If attachToRoot is
    // true, the row is added to root; if false, it is returned detached.
    return ViewDataBinding.<OpenInspectionListItemBinding>inflateInternal(inflater, R.layout.open_inspection_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OpenInspectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false, so the row comes
    // back unattached.
    return ViewDataBinding.<OpenInspectionListItemBinding>inflateInternal(inflater, R.layout.open_inspection_list_item, null, false, component);
  }

  public static OpenInspectionListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpenInspectionListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an open_inspection_list_item layout.
    return (OpenInspectionListItemBinding)bind(component, view, R.layout.open_inspection_list_item);
  }
}
