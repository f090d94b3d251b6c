/*
 * Gives typed access to the activity_bids_list layout's container row, progress view,
 * RecyclerView, toolbar and two text actions, along with the static ways to build or attach the
 * binding. Entry points without a component pass DataBindingUtil's default component, and all of
 * them end in ViewDataBinding's bind or inflateInternal with R.layout.activity_bids_list. The
 * subclass provides the views once through the constructor.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;

public abstract class ActivityBidsListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRow;

  @NonNull
  public final View progressBar;

  /**
   * The list view itself; adapter and layout manager are not set by the binding.
   */
  @NonNull
  public final RecyclerView rcvBidList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtNewBid;

  @NonNull
  public final TextView txtProposalTemplates;

  /**
   * Parameter order is the alphabetical order of the fields and must match what the subclass
   * passes.
   */
  protected ActivityBidsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRow, View progressBar, RecyclerView rcvBidList, Toolbar toolbar,
      TextView txtNewBid, TextView txtProposalTemplates) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRow = llRow;
    this.progressBar = progressBar;
    this.rcvBidList = rcvBidList;
    this.toolbar = toolbar;
    this.txtNewBid = txtNewBid;
    this.txtProposalTemplates = txtProposalTemplates;
  }

  public static ActivityBidsListBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBidsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false means root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBidsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this layout id to this type.
    return (ActivityBidsListBinding)bind(component, view, R.layout.activity_bids_list);
  }

  @Deprecated
  @NonNull
  public static ActivityBidsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Common target for the inflate overloads that take a parent.
    return (ActivityBidsListBinding)inflateInternal(inflater, R.layout.activity_bids_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBidsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBidsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach keep the tree detached.
    return (ActivityBidsListBinding)inflateInternal(inflater, R.layout.activity_bids_list, null, false, component);
  }
}
