/*
 * Typed access to the twenty id-carrying views of R.layout.activity_single_area_inspection, plus a
 * bindable SingleInspectionAreaViewModel slot. Unlike the plain view-holder bindings, this one
 * declares a model variable. setModel is abstract, so the concrete subclass decides how assigning
 * a model affects the layout, while getModel just returns the stored field. Instances come from
 * inflating the layout, optionally into a parent, or from binding an existing view. The
 * component-free overloads pass DataBindingUtil.getDefaultComponent() to the deprecated ones,
 * which hand the layout id to ViewDataBinding.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

/**
 * Binding for R.layout.activity_single_area_inspection. The view references are fixed at construction.
 */
public abstract class ActivitySingleAreaInspectionBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnCompleteInspection;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnSkipped;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etComment;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etRatings;

  @NonNull
  public final android.widget.HorizontalScrollView horizontalScroll;

  @NonNull
  public final android.widget.ImageView ivNext;

  @NonNull
  public final android.widget.ImageView ivPrev;

  @NonNull
  public final android.widget.RelativeLayout layout;

  @NonNull
  public final android.widget.LinearLayout llComment;

  @NonNull
  public final android.widget.LinearLayout showimg;

  @NonNull
  public final androidx.appcompat.widget.AppCompatSpinner spRateAll;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton tvAddMedia;

  @NonNull
  public final android.widget.TextView tvClient;

  @NonNull
  public final android.widget.TextView tvComment;

  @NonNull
  public final android.widget.TextView tvCompletePercent;

  @NonNull
  public final android.widget.TextView tvCompleteStatus;

  @NonNull
  public final android.widget.TextView tvRating;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton tvSave;

  @NonNull
  public final android.widget.TextView tvService;

  @Bindable
  protected com.zenlalix.jmmessage.myInspection.viewmodel.SingleInspectionAreaViewModel mModel;

  /**
   * Twenty views arrive in alphabetical order of field name and are stored once. Several
   * parameters share a type, so a swapped argument would still compile but point fields at the
   * wrong views.
   */
  protected ActivitySingleAreaInspectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnCompleteInspection,
      androidx.appcompat.widget.AppCompatButton btnSkipped,
      androidx.appcompat.widget.AppCompatEditText etComment,
      androidx.appcompat.widget.AppCompatEditText etRatings,
      android.widget.HorizontalScrollView horizontalScroll,
      android.widget.ImageView ivNext,
      android.widget.ImageView ivPrev,
      android.widget.RelativeLayout layout,
      android.widget.LinearLayout llComment,
      android.widget.LinearLayout showimg,
      androidx.appcompat.widget.AppCompatSpinner spRateAll,
      androidx.appcompat.widget.Toolbar toolbar2,
      androidx.appcompat.widget.AppCompatButton tvAddMedia,
      android.widget.TextView tvClient,
      android.widget.TextView tvComment,
      android.widget.TextView tvCompletePercent,
      android.widget.TextView tvCompleteStatus,
      android.widget.TextView tvRating,
      androidx.appcompat.widget.AppCompatButton tvSave,
      android.widget.TextView tvService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCompleteInspection = btnCompleteInspection;
    this.btnSkipped = btnSkipped;
    this.etComment = etComment;
    this.etRatings = etRatings;
    this.horizontalScroll = horizontalScroll;
    this.ivNext = ivNext;
    this.ivPrev = ivPrev;
    this.layout = layout;
    this.llComment = llComment;
    this.showimg = showimg;
    this.spRateAll = spRateAll;
    this.toolbar2 = toolbar2;
    this.tvAddMedia = tvAddMedia;
    this.tvClient = tvClient;
    this.tvComment = tvComment;
    this.tvCompletePercent = tvCompletePercent;
    this.tvCompleteStatus = tvCompleteStatus;
    this.tvRating = tvRating;
    this.tvSave = tvSave;
    this.tvService = tvService;
  }

  public abstract void setModel(@Nullable com.zenlalix.jmmessage.myInspection.viewmodel.SingleInspectionAreaViewModel model);

  @Nullable
  public com.zenlalix.jmmessage.myInspection.viewmodel.SingleInspectionAreaViewModel getModel() {
    // Returns the field as is, which is null until a subclass has assigned it.
    return mModel;
  }

  @NonNull
  public static ActivitySingleAreaInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySingleAreaInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySingleAreaInspectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySingleAreaInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true makes the inflated layout a child of root; false leaves it detached, using
    // root only for layout parameters.
    return ViewDataBinding.<ActivitySingleAreaInspectionBinding>inflateInternal(inflater, R.layout.activity_single_area_inspection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySingleAreaInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach flag: the returned root stands alone until the caller places it.
    return ViewDataBinding.<ActivitySingleAreaInspectionBinding>inflateInternal(inflater, R.layout.activity_single_area_inspection, null, false, component);
  }

  @Deprecated
  public static ActivitySingleAreaInspectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The component-first argument order resolves to ViewDataBinding's static bind, not to
    // bind(View, Object) itself.
    return (ActivitySingleAreaInspectionBinding)bind(component, view, R.layout.activity_single_area_inspection);
  }
}
