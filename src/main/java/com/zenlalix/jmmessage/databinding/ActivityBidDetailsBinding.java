/*
 * Holds typed references to the views of the activity_bid_details layout and offers the static
 * entry points that inflate that layout or attach to an inflated copy of it. The overloads without
 * a component forward to the component overloads with DataBindingUtil's default component, and
 * those call ViewDataBinding's bind or inflateInternal with R.layout.activity_bid_details and cast
 * the result to this type. A concrete subclass finds each view and passes it to the protected
 * constructor, which stores it in the matching public final field, so the references are fixed for
 * the life of the binding.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

public abstract class ActivityBidDetailsBinding extends ViewDataBinding {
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
  public final EditText edtSelectLocation;

  @NonNull
  public final EditText edtSelectTemplate;

  @NonNull
  public final EditText edtSuggestedBid;

  @NonNull
  public final EditText edtTotalSqft;

  @NonNull
  public final LinearLayout llSelectLocation;

  @NonNull
  public final LinearLayout llSelectTemplate;

  /**
   * Typed as plain View rather than a progress widget, so callers get only View methods such as
   * setVisibility unless they cast.
   */
  @NonNull
  public final View progressBar;

  @NonNull
  public final RadioButton rbDetailBid;

  @NonNull
  public final RadioButton rbQuickBid;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final Spinner spinnerLocation;

  @NonNull
  public final Spinner spinnerTemplate;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtBidAreas;

  @NonNull
  public final TextView txtBidName;

  @NonNull
  public final TextView txtBidType;

  @NonNull
  public final TextView txtCalculate;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtCustomerName;

  @NonNull
  public final TextView txtGoToBids;

  @NonNull
  public final TextView txtLocationName;

  @NonNull
  public final TextView txtSave;

  /**
   * Parameters follow the alphabetical order of the field names, and the subclass must pass its
   * casted views in exactly this order; swapping two views of the same type still compiles but
   * wires the wrong view to the field. _localFieldCount goes straight to ViewDataBinding as the
   * number of observable fields the subclass tracks.
   */
  protected ActivityBidDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtActualBid, EditText edtActualMargin, EditText edtActualMarginPer,
      EditText edtFte, EditText edtGrossMargin, EditText edtMargin, EditText edtSelectLocation,
      EditText edtSelectTemplate, EditText edtSuggestedBid, EditText edtTotalSqft,
      LinearLayout llSelectLocation, LinearLayout llSelectTemplate, View progressBar,
      RadioButton rbDetailBid, RadioButton rbQuickBid, RadioGroup rgType, Spinner spinnerLocation,
      Spinner spinnerTemplate, Toolbar toolbar, TextView txtBidAreas, TextView txtBidName,
      TextView txtBidType, TextView txtCalculate, TextView txtCancel, TextView txtCustomerName,
      TextView txtGoToBids, TextView txtLocationName, TextView txtSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtActualBid = edtActualBid;
    this.edtActualMargin = edtActualMargin;
    this.edtActualMarginPer = edtActualMarginPer;
    this.edtFte = edtFte;
    this.edtGrossMargin = edtGrossMargin;
    this.edtMargin = edtMargin;
    this.edtSelectLocation = edtSelectLocation;
    this.edtSelectTemplate = edtSelectTemplate;
    this.edtSuggestedBid = edtSuggestedBid;
    this.edtTotalSqft = edtTotalSqft;
    this.llSelectLocation = llSelectLocation;
    this.llSelectTemplate = llSelectTemplate;
    this.progressBar = progressBar;
    this.rbDetailBid = rbDetailBid;
    this.rbQuickBid = rbQuickBid;
    this.rgType = rgType;
    this.spinnerLocation = spinnerLocation;
    this.spinnerTemplate = spinnerTemplate;
    this.toolbar = toolbar;
    this.txtBidAreas = txtBidAreas;
    this.txtBidName = txtBidName;
    this.txtBidType = txtBidType;
    this.txtCalculate = txtCalculate;
    this.txtCancel = txtCancel;
    this.txtCustomerName = txtCustomerName;
    this.txtGoToBids = txtGoToBids;
    this.txtLocationName = txtLocationName;
    this.txtSave = txtSave;
  }

  public static ActivityBidDetailsBinding bind(@NonNull View view) {
    // Uses whatever DataBindingComponent is currently set as the default in DataBindingUtil, which
    // may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBidDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params, and the caller must add
    // getRoot() to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBidDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the component through unchanged and casts the ViewDataBinding returned for this
    // layout id to this type.
    return (ActivityBidDetailsBinding)bind(component, view, R.layout.activity_bid_details);
  }

  @Deprecated
  @NonNull
  public static ActivityBidDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument form; inflateInternal inflates the
    // layout id and returns its binding.
    return (ActivityBidDetailsBinding)inflateInternal(inflater, R.layout.activity_bid_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBidDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same result as the four-argument form with root null and attachToRoot false: the root view
    // gets no parent layout params, and the caller places getRoot() itself, for example with
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBidDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach leave the inflated tree detached from any parent.
    return (ActivityBidDetailsBinding)inflateInternal(inflater, R.layout.activity_bid_details, null, false, component);
  }
}
