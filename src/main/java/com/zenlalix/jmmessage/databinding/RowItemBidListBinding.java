/*
 * Gives typed access to the eleven id-carrying views of R.layout.row_item_bid_list: five
 * ImageViews, rowBG and rowFG as LinearLayouts, a plain View named space and three TextViews. The
 * inflate overloads create the layout, and the bind overloads wrap an existing tree. Those without
 * a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which
 * call ViewDataBinding.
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
 * Views of R.layout.row_item_bid_list that carry IDs.
 */
public abstract class RowItemBidListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBidImages;

  @NonNull
  public final ImageView imgBidProposals;

  @NonNull
  public final ImageView imgBidView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final LinearLayout rowBG;

  @NonNull
  public final LinearLayout rowFG;

  /**
   * Typed only as View, so callers can use general View methods such as visibility but no
   * widget-specific ones.
   */
  @NonNull
  public final View space;

  @NonNull
  public final TextView txtCustomer;

  @NonNull
  public final TextView txtDateCreated;

  @NonNull
  public final TextView txtStatus;

  /**
   * Order is alphabetical within each type group: ImageViews, LinearLayouts, View, then TextViews.
   * A subclass must pass its mapped views in this order, since swapping two ImageViews or two
   * TextViews still compiles.
   */
  protected RowItemBidListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBidImages,
      ImageView imgBidProposals,
      ImageView imgBidView,
      ImageView imgDelete,
      ImageView imgEdit,
      LinearLayout rowBG,
      LinearLayout rowFG,
      View space,
      TextView txtCustomer,
      TextView txtDateCreated,
      TextView txtStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBidImages = imgBidImages;
    this.imgBidProposals = imgBidProposals;
    this.imgBidView = imgBidView;
    this.imgDelete = imgDelete;
    this.imgEdit = imgEdit;
    this.rowBG = rowBG;
    this.rowFG = rowFG;
    this.space = space;
    this.txtCustomer = txtCustomer;
    this.txtDateCreated = txtDateCreated;
    this.txtStatus = txtStatus;
  }

  @NonNull
  public static RowItemBidListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Root and attach flag pass through unchanged; only the default component is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemBidListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root. false lets root supply only layout params and leaves
    // attaching to the caller.
    return (RowItemBidListBinding)inflateInternal(inflater, R.layout.row_item_bid_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemBidListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemBidListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the root's layout_ size attributes are not applied.
    return (RowItemBidListBinding)inflateInternal(inflater, R.layout.row_item_bid_list, null, false, component);
  }

  public static RowItemBidListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemBidListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from row_item_bid_list.
    return (RowItemBidListBinding)bind(component, view, R.layout.row_item_bid_list);
  }
}
