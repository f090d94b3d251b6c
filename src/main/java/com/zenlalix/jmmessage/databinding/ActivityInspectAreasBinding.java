/*
 * Holds typed references to the views of the activity_inspect_areas layout and to the two
 * variables that layout binds: an InspectionAreaViewModel and a list of rating details. Callers
 * get an instance from an inflate overload, which builds the view tree from that layout, or from
 * bind, which wraps a view tree already inflated from it. The overloads without a component
 * argument pass in DataBindingUtil's default component and hand off to the two deprecated
 * overloads that take one. Variable values go in through the abstract setters, which a concrete
 * subclass implements, and come back out through the getters.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel;
import com.zenlalix.jmmessage.myInspection.viewmodel.InspectionAreaViewModel;

import java.util.List;

public abstract class ActivityInspectAreasBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCompleteInspection;

  @NonNull
  public final AppCompatButton btnScanNextArea;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayoutTop;

  @NonNull
  public final AppCompatImageView ivComment;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrev;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvArea;

  @NonNull
  public final Spinner spRateAll;

  @NonNull
  public final Toolbar toolbar2;

  @NonNull
  public final TextView tvClient;

  @NonNull
  public final TextView tvCompletePercent;

  @NonNull
  public final TextView tvCompleteStatus;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvRateAll;

  @NonNull
  public final TextView tvService;

  /**
   * Backing field for the model variable. getModel reads it directly, so it stays null until a
   * subclass's setModel stores a value.
   */
  @Bindable
  protected InspectionAreaViewModel mModel;

  /**
   * Backing field for the rating-list variable. It is null until setRatingList assigns it, and
   * getRatingList then returns this same reference.
   */
  @Bindable
  protected List<GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe.RatingDetail> mRatingList;

  /**
   * Receives every view already found in the layout and stores each one in its final field. The
   * three leading arguments are only passed on to ViewDataBinding.
   */
  protected ActivityInspectAreasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCompleteInspection, AppCompatButton btnScanNextArea,
      ConstraintLayout constraintLayout, ConstraintLayout constraintLayoutTop,
      AppCompatImageView ivComment, ImageView ivNext, ImageView ivPrev, RelativeLayout layout,
      NestedScrollView nestedScrollView, RecyclerView rvArea, Spinner spRateAll, Toolbar toolbar2,
      TextView tvClient, TextView tvCompletePercent, TextView tvCompleteStatus, TextView tvInfo,
      TextView tvNoData, TextView tvRateAll, TextView tvService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCompleteInspection = btnCompleteInspection;
    this.btnScanNextArea = btnScanNextArea;
    this.constraintLayout = constraintLayout;
    this.constraintLayoutTop = constraintLayoutTop;
    this.ivComment = ivComment;
    this.ivNext = ivNext;
    this.ivPrev = ivPrev;
    this.layout = layout;
    this.nestedScrollView = nestedScrollView;
    this.rvArea = rvArea;
    this.spRateAll = spRateAll;
    this.toolbar2 = toolbar2;
    this.tvClient = tvClient;
    this.tvCompletePercent = tvCompletePercent;
    this.tvCompleteStatus = tvCompleteStatus;
    this.tvInfo = tvInfo;
    this.tvNoData = tvNoData;
    this.tvRateAll = tvRateAll;
    this.tvService = tvService;
  }

  /**
   * The concrete binding implements this and is expected to store the value in mModel so that
   * getModel can return it.
   */
  public abstract void setModel(@Nullable InspectionAreaViewModel model);

  @Nullable
  public InspectionAreaViewModel getModel() {
    return mModel;
  }

  public abstract void setRatingList(@Nullable List<GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe.RatingDetail> ratingList);

  @Nullable
  public List<GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe.RatingDetail> getRatingList() {
    return mRatingList;
  }

  @NonNull
  public static ActivityInspectAreasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root view is not attached anywhere and gets no parent layout
   * params.
   */
  @NonNull
  public static ActivityInspectAreasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInspectAreasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attachToRoot, which is why the one-argument overload
    // returns a detached view tree.
    return ViewDataBinding.<ActivityInspectAreasBinding>inflateInternal(inflater, R.layout.activity_inspect_areas, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityInspectAreasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInspectAreasBinding>inflateInternal(inflater, R.layout.activity_inspect_areas, root, attachToRoot, component);
  }

  /**
   * Use this when the layout has already been inflated, for example by setContentView, instead of
   * inflating a second copy.
   */
  public static ActivityInspectAreasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInspectAreasBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed in is activity_inspect_areas, the layout this
    // class describes.
    return (ActivityInspectAreasBinding)bind(component, view, R.layout.activity_inspect_areas);
  }
}
