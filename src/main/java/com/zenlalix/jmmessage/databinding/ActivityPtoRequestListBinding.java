/*
 * Declares the nine id views of the time-off request list screen: a filter row, two spinners,
 * date, apply and clear texts, a list and a progress bar. It also offers static factories. The
 * factories without a component argument forward DataBindingUtil.getDefaultComponent(). The
 * component-taking versions inflate R.layout.activity_pto_request_list through inflateInternal
 * with an explicit type argument, or wrap an existing view through bind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;

/**
 * Holds the views of R.layout.activity_pto_request_list that carry an id. Each field is set once in the
 * constructor and never reassigned.
 */
public abstract class ActivityPtoRequestListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearFilter;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rcvPtoRequest;

  @NonNull
  public final Spinner spinnerStatus;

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
   * Two Spinner and four TextView parameters share a type, so swapped arguments still compile and
   * silently put views in the wrong fields. The subclass must keep this order: linearFilter,
   * progressBar, rcvPtoRequest, spinnerStatus, spinnerType, then txtApply, txtClear, txtEndDate,
   * txtStartDate.
   */
  protected ActivityPtoRequestListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearFilter, ProgressBar progressBar, RecyclerView rcvPtoRequest, Spinner spinnerStatus, Spinner spinnerType, TextView txtApply, TextView txtClear, TextView txtEndDate, TextView txtStartDate) {
    // The base class is set up before any field, with the observed field count passed in.
    super(_bindingComponent, _root, _localFieldCount);
    this.linearFilter = linearFilter;
    this.progressBar = progressBar;
    this.rcvPtoRequest = rcvPtoRequest;
    this.spinnerStatus = spinnerStatus;
    this.spinnerType = spinnerType;
    this.txtApply = txtApply;
    this.txtClear = txtClear;
    this.txtEndDate = txtEndDate;
    this.txtStartDate = txtStartDate;
  }

  @NonNull
  public static ActivityPtoRequestListBinding inflate(@NonNull LayoutInflater inflater) {
    // Hands the default component to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPtoRequestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller places the returned root.
    return ViewDataBinding.<ActivityPtoRequestListBinding>inflateInternal(inflater, R.layout.activity_pto_request_list, null, false, component);
  }

  @NonNull
  public static ActivityPtoRequestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component for the parent-aware inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPtoRequestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is true, the new view is added to root.
    return ViewDataBinding.<ActivityPtoRequestListBinding>inflateInternal(inflater, R.layout.activity_pto_request_list, root, attachToRoot, component);
  }

  public static ActivityPtoRequestListBinding bind(@NonNull View view) {
    // For a view already inflated from R.layout.activity_pto_request_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPtoRequestListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding made for the view.
    return (ActivityPtoRequestListBinding)bind(component, view, R.layout.activity_pto_request_list);
  }
}
