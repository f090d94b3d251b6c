/*
 * Holds references to the seventeen views of R.layout.fragment_details that carry IDs: five
 * LinearLayouts, a ProgressBar, a RecyclerView and ten TextViews. The fields are final and set
 * once by the protected constructor, which a concrete subclass calls with views found in the
 * inflated layout. The static inflate and bind methods are how callers get an instance; the
 * shorter overloads add the default component and forward to the deprecated ones that hold the
 * layout ID.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

/**
 * Views of R.layout.fragment_details that carry IDs.
 */
public abstract class FragmentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearAddActivity;

  @NonNull
  public final LinearLayout linearAllocation;

  @NonNull
  public final LinearLayout linearScan;

  @NonNull
  public final LinearLayout linearTransfer;

  @NonNull
  public final LinearLayout linearViewActivities;

  @NonNull
  public final ProgressBar pb;

  /**
   * Nothing here sets an adapter or layout manager, so the RecyclerView shows no items until a
   * caller does.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView txtAssignName;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtEquipTypeValue;

  @NonNull
  public final TextView txtEquipWeightValue;

  @NonNull
  public final TextView txtLastUsedAtValue;

  @NonNull
  public final TextView txtLastUsedName;

  @NonNull
  public final TextView txtSerialNumber;

  @NonNull
  public final TextView txtUsageValue;

  @NonNull
  public final TextView txtWarrantyValue;

  @NonNull
  public final TextView txtWorkorder;

  /**
   * Parameters run in alphabetical field order. The differing types catch some mistakes, but the
   * ten TextViews can be swapped among themselves without a compile error, so
   * FragmentDetailsBindingImpl must keep this exact sequence.
   */
  protected FragmentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearAddActivity,
      LinearLayout linearAllocation,
      LinearLayout linearScan,
      LinearLayout linearTransfer,
      LinearLayout linearViewActivities,
      ProgressBar pb,
      RecyclerView recyclerview,
      TextView txtAssignName,
      TextView txtDesc,
      TextView txtEquipTypeValue,
      TextView txtEquipWeightValue,
      TextView txtLastUsedAtValue,
      TextView txtLastUsedName,
      TextView txtSerialNumber,
      TextView txtUsageValue,
      TextView txtWarrantyValue,
      TextView txtWorkorder) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track;
    // FragmentDetailsBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.linearAddActivity = linearAddActivity;
    this.linearAllocation = linearAllocation;
    this.linearScan = linearScan;
    this.linearTransfer = linearTransfer;
    this.linearViewActivities = linearViewActivities;
    this.pb = pb;
    this.recyclerview = recyclerview;
    this.txtAssignName = txtAssignName;
    this.txtDesc = txtDesc;
    this.txtEquipTypeValue = txtEquipTypeValue;
    this.txtEquipWeightValue = txtEquipWeightValue;
    this.txtLastUsedAtValue = txtLastUsedAtValue;
    this.txtLastUsedName = txtLastUsedName;
    this.txtSerialNumber = txtSerialNumber;
    this.txtUsageValue = txtUsageValue;
    this.txtWarrantyValue = txtWarrantyValue;
    this.txtWorkorder = txtWorkorder;
  }

  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only shapes the layout params, and the caller attaches the
    // returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The result of inflateInternal is cast to this type; R.layout.fragment_details fixes which
    // layout is inflated.
    return (FragmentDetailsBinding)inflateInternal(inflater, R.layout.fragment_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container and comes back
    // detached.
    return (FragmentDetailsBinding)inflateInternal(inflater, R.layout.fragment_details, null, false, component);
  }

  public static FragmentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_details inflation; the binding found for it is cast to
    // this type.
    return (FragmentDetailsBinding)bind(component, view, R.layout.fragment_details);
  }
}
