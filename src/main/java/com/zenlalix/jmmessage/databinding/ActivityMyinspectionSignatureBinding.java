/*
 * Declares the seven view fields and the bindable InspectionSignatureViewModel for the
 * activity_myinspection_signature layout, and leaves setModel to a subclass. Its static inflate
 * and bind methods all route to ViewDataBinding with this layout's id, and DataBindingUtil
 * supplies the concrete subclass. They use DataBindingUtil's default component unless one is
 * passed.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.myInspection.viewmodel.InspectionSignatureViewModel;

public abstract class ActivityMyinspectionSignatureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrev;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ViewPager2 signatureView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSignCount;

  @NonNull
  public final TextView tvSignature;

  @Bindable
  protected InspectionSignatureViewModel mModel;

  /**
   * _localFieldCount comes from the subclass and sizes the base class's table of observed fields.
   */
  protected ActivityMyinspectionSignatureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNext, ImageView ivPrev, RelativeLayout layout,
      ViewPager2 signatureView, Toolbar toolbar, TextView tvSignCount, TextView tvSignature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNext = ivNext;
    this.ivPrev = ivPrev;
    this.layout = layout;
    this.signatureView = signatureView;
    this.toolbar = toolbar;
    this.tvSignCount = tvSignCount;
    this.tvSignature = tvSignature;
  }

  public abstract void setModel(@Nullable InspectionSignatureViewModel model);

  @Nullable
  public InspectionSignatureViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityMyinspectionSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyinspectionSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyinspectionSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout params are not resolved against a
    // container.
    return ViewDataBinding.<ActivityMyinspectionSignatureBinding>inflateInternal(inflater, R.layout.activity_myinspection_signature, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMyinspectionSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyinspectionSignatureBinding>inflateInternal(inflater, R.layout.activity_myinspection_signature, root, attachToRoot, component);
  }

  public static ActivityMyinspectionSignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyinspectionSignatureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a view already inflated from this layout, reusing the binding already stored for it
    // where one exists, then casts the base type to this class.
    return (ActivityMyinspectionSignatureBinding)bind(component, view, R.layout.activity_myinspection_signature);
  }
}
