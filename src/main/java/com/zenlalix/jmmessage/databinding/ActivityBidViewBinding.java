/*
 * Exposes the views of the activity_bid_view layout as public final fields and supplies static
 * bind and inflate entry points for it. Like the details binding, it has the edit fields for
 * square footage, bid and margin plus the header text views, but it adds txtStatus and has no
 * radio buttons, spinners, selectors, save or cancel controls. The overloads without a component
 * use DataBindingUtil's default component and reach ViewDataBinding with
 * R.layout.activity_bid_view. The protected constructor takes views from a subclass and stores
 * each one once.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

public abstract class ActivityBidViewBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtActualBid;

  @NonNull
  public final EditText edtActualMargin;

  @NonNull
  public final EditText edtActualMarginPer;

  @NonNull
  public final EditText edtFte;

  @NonNull
  public final EditText edtGrossMargin;

  @NonNull
  public final EditText edtMargin;

  @NonNull
  public final EditText edtSuggestedBid;

  @NonNull
  public final EditText edtTotalSqft;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtBidName;

  @NonNull
  public final TextView txtBidType;

  @NonNull
  public final TextView txtCustomerName;

  @NonNull
  public final TextView txtGoToBids;

  @NonNull
  public final TextView txtLocationName;

  @NonNull
  public final TextView txtStatus;

  /**
   * Arguments are in the alphabetical order of the field names, and the subclass must match that
   * order; the compiler does not catch two EditText or TextView arguments that have been swapped.
   */
  protected ActivityBidViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtActualBid, EditText edtActualMargin, EditText edtActualMarginPer,
      EditText edtFte, EditText edtGrossMargin, EditText edtMargin, EditText edtSuggestedBid,
      EditText edtTotalSqft, View progressBar, Toolbar toolbar, TextView txtBidName,
      TextView txtBidType, TextView txtCustomerName, TextView txtGoToBids, TextView txtLocationName,
      TextView txtStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtActualBid = edtActualBid;
    this.edtActualMargin = edtActualMargin;
    this.edtActualMarginPer = edtActualMarginPer;
    this.edtFte = edtFte;
    this.edtGrossMargin = edtGrossMargin;
    this.edtMargin = edtMargin;
    this.edtSuggestedBid = edtSuggestedBid;
    this.edtTotalSqft = edtTotalSqft;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.txtBidName = txtBidName;
    this.txtBidType = txtBidType;
    this.txtCustomerName = txtCustomerName;
    this.txtGoToBids = txtGoToBids;
    this.txtLocationName = txtLocationName;
    this.txtStatus = txtStatus;
  }

  public static ActivityBidViewBinding bind(@NonNull View view) {
    // Falls back to the default component held by DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBidViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only shapes the layout params of the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBidViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding for the binding of view under the activity_bid_view layout id and casts
    // the result to this type.
    return (ActivityBidViewBinding)bind(component, view, R.layout.activity_bid_view);
  }

  @Deprecated
  @NonNull
  public static ActivityBidViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding through inflateInternal.
    return (ActivityBidViewBinding)inflateInternal(inflater, R.layout.activity_bid_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBidViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument form, so the tree is inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBidViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach return a detached tree that the caller attaches through
    // getRoot().
    return (ActivityBidViewBinding)inflateInternal(inflater, R.layout.activity_bid_view, null, false, component);
  }
}
