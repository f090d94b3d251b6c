/*
 * Exposes the twelve id-carrying views of R.layout.row_item_bid_areas_list: six ImageViews, two
 * LinearLayouts named rowBG and rowFG, and four TextViews. Callers get an instance from an inflate
 * overload, which builds the layout, or from bind, which wraps a tree already inflated. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones that call ViewDataBinding.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

/**
 * Views of R.layout.row_item_bid_areas_list that carry IDs.
 */
public abstract class RowItemBidAreasListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBidImages;

  @NonNull
  public final ImageView imgDown;

  @NonNull
  public final ImageView imgOption;

  @NonNull
  public final ImageView imgShowActivity;

  @NonNull
  public final ImageView imgSpace;

  @NonNull
  public final ImageView imgUp;

  @NonNull
  public final LinearLayout rowBG;

  @NonNull
  public final LinearLayout rowFG;

  @NonNull
  public final TextView txtTitle1;

  @NonNull
  public final TextView txtTitle2;

  @NonNull
  public final TextView txtTitle3;

  @NonNull
  public final TextView txtTitle4;

  /**
   * Parameters run alphabetically within each view type, with ImageViews first. The subclass must
   * match this order, since same-typed views swapped by mistake still compile.
   */
  protected RowItemBidAreasListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBidImages,
      ImageView imgDown,
      ImageView imgOption,
      ImageView imgShowActivity,
      ImageView imgSpace,
      ImageView imgUp,
      LinearLayout rowBG,
      LinearLayout rowFG,
      TextView txtTitle1,
      TextView txtTitle2,
      TextView txtTitle3,
      TextView txtTitle4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBidImages = imgBidImages;
    this.imgDown = imgDown;
    this.imgOption = imgOption;
    this.imgShowActivity = imgShowActivity;
    this.imgSpace = imgSpace;
    this.imgUp = imgUp;
    this.rowBG = rowBG;
    this.rowFG = rowFG;
    this.txtTitle1 = txtTitle1;
    this.txtTitle2 = txtTitle2;
    this.txtTitle3 = txtTitle3;
    this.txtTitle4 = txtTitle4;
  }

  @NonNull
  public static RowItemBidAreasListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the row to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemBidAreasListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The result of inflateInternal is cast to this type, so it must be a binding for
    // row_item_bid_areas_list.
    return (RowItemBidAreasListBinding)inflateInternal(inflater, R.layout.row_item_bid_areas_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemBidAreasListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemBidAreasListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the caller attaches the returned root, and its layout_ size
    // attributes are not applied.
    return (RowItemBidAreasListBinding)inflateInternal(inflater, R.layout.row_item_bid_areas_list, null, false, component);
  }

  public static RowItemBidAreasListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemBidAreasListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result.
    return (RowItemBidAreasListBinding)bind(component, view, R.layout.row_item_bid_areas_list);
  }
}
