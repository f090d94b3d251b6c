/*
 * Declares the view fields and the bindable MyInspectionDetailViewModel for the
 * activity_myinspection_details layout, and leaves setModel and the binding work to a subclass.
 * Every static inflate and bind method funnels into ViewDataBinding with this layout's resource
 * id, and DataBindingUtil chooses the concrete subclass. The overloads without a component
 * argument pass DataBindingUtil's default component. The constructor is protected, so outside code
 * gets instances through these factories.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.myInspection.viewmodel.MyInspectionDetailViewModel;

public abstract class ActivityMyinspectionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCompleteInspection;

  @NonNull
  public final AppCompatButton btnSignatureInspection;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RecyclerView rvInspection;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvClient;

  @NonNull
  public final TextView tvCompletePercent;

  @NonNull
  public final TextView tvCompletePercentTitle;

  @NonNull
  public final TextView tvCompleteStatus;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvStartResume;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalTitle;

  @Bindable
  protected MyInspectionDetailViewModel mModel;

  /**
   * Receives views already resolved from the layout. _localFieldCount tells the base class how
   * many observable slots the subclass will register.
   */
  protected ActivityMyinspectionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCompleteInspection, AppCompatButton btnSignatureInspection,
      ConstraintLayout clLayout, RelativeLayout layout, RecyclerView rvInspection, Toolbar toolbar,
      TextView tvClient, TextView tvCompletePercent, TextView tvCompletePercentTitle,
      TextView tvCompleteStatus, TextView tvDate, TextView tvDateTitle, TextView tvStartResume,
      TextView tvTotal, TextView tvTotalTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCompleteInspection = btnCompleteInspection;
    this.btnSignatureInspection = btnSignatureInspection;
    this.clLayout = clLayout;
    this.layout = layout;
    this.rvInspection = rvInspection;
    this.toolbar = toolbar;
    this.tvClient = tvClient;
    this.tvCompletePercent = tvCompletePercent;
    this.tvCompletePercentTitle = tvCompletePercentTitle;
    this.tvCompleteStatus = tvCompleteStatus;
    this.tvDate = tvDate;
    this.tvDateTitle = tvDateTitle;
    this.tvStartResume = tvStartResume;
    this.tvTotal = tvTotal;
    this.tvTotalTitle = tvTotalTitle;
  }

  /**
   * Implemented by ActivityMyinspectionDetailsBindingImpl, which also sets a dirty bit and
   * schedules a rebind.
   */
  public abstract void setModel(@Nullable MyInspectionDetailViewModel model);

  @Nullable
  public MyInspectionDetailViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityMyinspectionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. attachToRoot decides whether the inflated tree is
    // added to root or root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyinspectionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyinspectionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout params are not resolved against a
    // container.
    return ViewDataBinding.<ActivityMyinspectionDetailsBinding>inflateInternal(inflater, R.layout.activity_myinspection_details, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMyinspectionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyinspectionDetailsBinding>inflateInternal(inflater, R.layout.activity_myinspection_details, root, attachToRoot, component);
  }

  public static ActivityMyinspectionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyinspectionDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from
    // activity_myinspection_details, then casts the base type to this class.
    return (ActivityMyinspectionDetailsBinding)bind(component, view, R.layout.activity_myinspection_details);
  }
}
