/*
 * Holds direct references to fourteen views of the issue_tracking_list layout, among them five
 * spinners, two date text views, a RecyclerView and a ProgressBar, and offers static factories
 * that inflate the layout or attach to a view already inflated from it. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.issue_tracking_list, and every bind
 * overload ends in the library's bind lookup for that layout. The forms without a component supply
 * DataBindingUtil.getDefaultComponent(). The final fields are set once in the constructor and
 * never replaced, so a caller can keep them for as long as the binding lives.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;

public abstract class IssueTrackingListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearFilter;

  @NonNull
  public final LinearLayout linearTimeFrom;

  @NonNull
  public final NestedScrollView nsvWO;

  @NonNull
  public final ProgressBar pb;

  /**
   * Only the view reference is held here; an adapter or layout manager has to be set on it
   * elsewhere.
   */
  @NonNull
  public final RecyclerView recyclerIssues;

  @NonNull
  public final Spinner spinnerClient;

  @NonNull
  public final Spinner spinnerCustomer;

  @NonNull
  public final Spinner spinnerStatus;

  @NonNull
  public final Spinner spinnerSubType;

  @NonNull
  public final Spinner spinnerType;

  @NonNull
  public final TextView txtApply;

  @NonNull
  public final TextView txtClear;

  @NonNull
  public final TextView txtEndDate;

  @NonNull
  public final TextView txtStartDate;

  /**
   * The fourteen views arrive in field order, while their slots in the layout follow a different
   * order; the subclass casts each slot to the right parameter.
   */
  protected IssueTrackingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearFilter, LinearLayout linearTimeFrom, NestedScrollView nsvWO,
      ProgressBar pb, RecyclerView recyclerIssues, Spinner spinnerClient, Spinner spinnerCustomer,
      Spinner spinnerStatus, Spinner spinnerSubType, Spinner spinnerType, TextView txtApply,
      TextView txtClear, TextView txtEndDate, TextView txtStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearFilter = linearFilter;
    this.linearTimeFrom = linearTimeFrom;
    this.nsvWO = nsvWO;
    this.pb = pb;
    this.recyclerIssues = recyclerIssues;
    this.spinnerClient = spinnerClient;
    this.spinnerCustomer = spinnerCustomer;
    this.spinnerStatus = spinnerStatus;
    this.spinnerSubType = spinnerSubType;
    this.spinnerType = spinnerType;
    this.txtApply = txtApply;
    this.txtClear = txtClear;
    this.txtEndDate = txtEndDate;
    this.txtStartDate = txtStartDate;
  }

  @NonNull
  public static IssueTrackingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated view, and attachToRoot decides whether the view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IssueTrackingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated two-argument form with the default component, so the layout is
    // inflated with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IssueTrackingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both public inflate paths end here, so every inflated instance comes from
    // R.layout.issue_tracking_list.
    return ViewDataBinding.<IssueTrackingListBinding>inflateInternal(inflater, R.layout.issue_tracking_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IssueTrackingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root's layout params are not computed from a
    // container.
    return ViewDataBinding.<IssueTrackingListBinding>inflateInternal(inflater, R.layout.issue_tracking_list, null, false, component);
  }

  public static IssueTrackingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IssueTrackingListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed to R.layout.issue_tracking_list.
    return (IssueTrackingListBinding)bind(component, view, R.layout.issue_tracking_list);
  }
}
