/*
 * Declares typed references to the eighteen views of the bid-area detail screen. It also provides
 * static factories that inflate R.layout.activity_bid_area_detail or bind to a view already
 * inflated from it. The one- and three-argument inflate calls and the one-argument bind supply the
 * library's default component. They forward to the deprecated overloads, which do the work through
 * inflateInternal or bind. A subclass supplies the actual views through the protected constructor.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

public abstract class ActivityBidAreaDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgShowActivity;

  /**
   * Typed as a plain View, so callers can change its visibility but get no progress-specific
   * methods without a cast.
   */
  @NonNull
  public final View progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAddPhoto;

  @NonNull
  public final TextView txtAreaPer;

  @NonNull
  public final TextView txtBackToBid;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtCleaningFre;

  @NonNull
  public final TextView txtFloorType;

  @NonNull
  public final TextView txtFreType;

  @NonNull
  public final TextView txtMonthlyMinutes;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtSave;

  @NonNull
  public final TextView txtSqft;

  @NonNull
  public final TextView txtViewPhoto;

  @NonNull
  public final TextView txtWeeklyMinutes;

  /**
   * Parameters run in alphabetical order of the field names, and a subclass must follow that order
   * when passing views. If two arguments of the same type are swapped, the code still compiles but
   * the wrong view ends up in a field.
   */
  protected ActivityBidAreaDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgDelete, ImageView imgEdit, ImageView imgShowActivity,
      View progressBar, Toolbar toolbar, TextView txtAddPhoto, TextView txtAreaPer,
      TextView txtBackToBid, TextView txtCancel, TextView txtCleaningFre, TextView txtFloorType,
      TextView txtFreType, TextView txtMonthlyMinutes, TextView txtName, TextView txtSave,
      TextView txtSqft, TextView txtViewPhoto, TextView txtWeeklyMinutes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDelete = imgDelete;
    this.imgEdit = imgEdit;
    this.imgShowActivity = imgShowActivity;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.txtAddPhoto = txtAddPhoto;
    this.txtAreaPer = txtAreaPer;
    this.txtBackToBid = txtBackToBid;
    this.txtCancel = txtCancel;
    this.txtCleaningFre = txtCleaningFre;
    this.txtFloorType = txtFloorType;
    this.txtFreType = txtFreType;
    this.txtMonthlyMinutes = txtMonthlyMinutes;
    this.txtName = txtName;
    this.txtSave = txtSave;
    this.txtSqft = txtSqft;
    this.txtViewPhoto = txtViewPhoto;
    this.txtWeeklyMinutes = txtWeeklyMinutes;
  }

  @NonNull
  public static ActivityBidAreaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves through the two-argument overload to an inflate with no parent and no attaching.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBidAreaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBidAreaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the given parent for layout parameters and adds the view to it only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivityBidAreaDetailBinding>inflateInternal(inflater, R.layout.activity_bid_area_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBidAreaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBidAreaDetailBinding>inflateInternal(inflater, R.layout.activity_bid_area_detail, null, false, component);
  }

  public static ActivityBidAreaDetailBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBidAreaDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding for this layout id on the view and casts it. The declared result is this
    // abstract type, and the library chooses the concrete class.
    return (ActivityBidAreaDetailBinding)bind(component, view, R.layout.activity_bid_area_detail);
  }
}
