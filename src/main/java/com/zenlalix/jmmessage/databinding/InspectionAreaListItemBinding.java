/*
 * Exposes the views of one item of R.layout.inspection_area_list_item as public final fields,
 * among them a rating spinner, a rating text field, a tooltip image and a service label. It also
 * declares four bindable variables: an area of type Stpe, an InspectionAreaViewModel, a single
 * RatingDetail and a List of RatingDetail. The setters are abstract and implemented by a subclass
 * that applies the values to the views, while the getters return whatever was last stored.
 * Instances come from the static inflate and bind overloads, which all resolve to
 * ViewDataBinding.inflateInternal or bind with this layout id.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe;
import com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe.RatingDetail;
import com.zenlalix.jmmessage.myInspection.viewmodel.InspectionAreaViewModel;

import java.util.List;

public abstract class InspectionAreaListItemBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final CardView cvMain;

  @NonNull
  public final AppCompatEditText etRating;

  @NonNull
  public final AppCompatSpinner spRating;

  @NonNull
  public final AppCompatImageView tooltip;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final View view;

  /**
   * Stays null until setArea is called, and getArea returns it unchanged.
   */
  @Bindable
  protected Stpe mArea;

  @Bindable
  protected InspectionAreaViewModel mModel;

  /**
   * Holds one RatingDetail, while mRatingList below holds a List of them. Their setters differ
   * only by the letter s, so a caller must pick the one whose type matches.
   */
  @Bindable
  protected RatingDetail mRatingsList;

  @Bindable
  protected List<RatingDetail> mRatingList;

  /**
   * The fields are assigned once from the view array that the subclass maps out of the inflated
   * tree. The local field count tells the base class how many observables the subclass will watch.
   */
  protected InspectionAreaListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier2, ConstraintLayout clLayout, CardView cvMain,
      AppCompatEditText etRating, AppCompatSpinner spRating, AppCompatImageView tooltip,
      TextView tvService, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier2 = barrier2;
    this.clLayout = clLayout;
    this.cvMain = cvMain;
    this.etRating = etRating;
    this.spRating = spRating;
    this.tooltip = tooltip;
    this.tvService = tvService;
    this.view = view;
  }

  public abstract void setArea(@Nullable Stpe area);

  @Nullable
  public Stpe getArea() {
    return mArea;
  }

  /**
   * For a list item, pass the parent list with attachToRoot false: the parent's layout parameters
   * then apply, and the list adds the view itself.
   */
  @NonNull
  public static InspectionAreaListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setModel(@Nullable InspectionAreaViewModel model);

  @Nullable
  public InspectionAreaViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static InspectionAreaListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setRatingsList(@Nullable RatingDetail ratingsList);

  @Nullable
  public RatingDetail getRatingsList() {
    return mRatingsList;
  }

  public abstract void setRatingList(@Nullable List<RatingDetail> ratingList);

  @Nullable
  public List<RatingDetail> getRatingList() {
    return mRatingList;
  }

  /**
   * Wraps a view already inflated from inspection_area_list_item; the cast relies on that layout
   * having been used.
   */
  public static InspectionAreaListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InspectionAreaListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InspectionAreaListItemBinding>inflateInternal(inflater, R.layout.inspection_area_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static InspectionAreaListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned item view is not attached anywhere.
    return ViewDataBinding.<InspectionAreaListItemBinding>inflateInternal(inflater, R.layout.inspection_area_list_item, null, false, component);
  }

  @Deprecated
  public static InspectionAreaListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (InspectionAreaListItemBinding)bind(component, view, R.layout.inspection_area_list_item);
  }
}
