/*
 * Declares typed handles to the new bid screen's views, along with the factories that create or
 * attach them. Each public final field is set once by the constructor from values a subclass
 * passes, matched by position. The inflate overloads build R.layout.activity_new_bid, and bind
 * wraps a view already inflated from it. Overloads without a component fill in DataBindingUtil's
 * default component and delegate to the deprecated forms that carry the work.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

public abstract class ActivityNewBidBinding extends ViewDataBinding {

  @NonNull
  public final EditText edtBidNameLocation;

  @NonNull
  public final EditText edtCity;

  @NonNull
  public final EditText edtCustomer;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtExtension;

  @NonNull
  public final EditText edtFirstName;

  @NonNull
  public final EditText edtLastName;

  @NonNull
  public final EditText edtNotes;

  @NonNull
  public final EditText edtOfficePhone;

  @NonNull
  public final EditText edtSelectCustomer;

  @NonNull
  public final EditText edtState;

  @NonNull
  public final EditText edtStreetAddress;

  @NonNull
  public final EditText edtZip;

  @NonNull
  public final LinearLayout llNewCustomer;

  /**
   * Typed as plain View, so callers get only View methods from it, whatever widget the layout
   * places under this id.
   */
  @NonNull
  public final View progressBar;

  @NonNull
  public final RelativeLayout rlSelectCustomer;

  @NonNull
  public final Spinner spinnerCustomer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtBackToBids;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtSave;

  /**
   * Arguments are copied by position without checks. A subclass must pass each view in exactly
   * this order, or same-typed views such as the thirteen EditTexts land in the wrong fields.
   */
  protected ActivityNewBidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtBidNameLocation, EditText edtCity, EditText edtCustomer, EditText edtEmail,
      EditText edtExtension, EditText edtFirstName, EditText edtLastName, EditText edtNotes,
      EditText edtOfficePhone, EditText edtSelectCustomer, EditText edtState,
      EditText edtStreetAddress, EditText edtZip, LinearLayout llNewCustomer, View progressBar,
      RelativeLayout rlSelectCustomer, Spinner spinnerCustomer, Toolbar toolbar, TextView txtBackToBids,
      TextView txtCancel, TextView txtSave) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtBidNameLocation = edtBidNameLocation;
    this.edtCity = edtCity;
    this.edtCustomer = edtCustomer;
    this.edtEmail = edtEmail;
    this.edtExtension = edtExtension;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.edtNotes = edtNotes;
    this.edtOfficePhone = edtOfficePhone;
    this.edtSelectCustomer = edtSelectCustomer;
    this.edtState = edtState;
    this.edtStreetAddress = edtStreetAddress;
    this.edtZip = edtZip;
    this.llNewCustomer = llNewCustomer;
    this.progressBar = progressBar;
    this.rlSelectCustomer = rlSelectCustomer;
    this.spinnerCustomer = spinnerCustomer;
    this.toolbar = toolbar;
    this.txtBackToBids = txtBackToBids;
    this.txtCancel = txtCancel;
    this.txtSave = txtSave;
  }

  @NonNull
  public static ActivityNewBidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The root is the would-be parent for layout params, and attachToRoot decides whether the
    // inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewBidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_new_bid with the given component and returns its binding
    // typed as this class.
    return ViewDataBinding.<ActivityNewBidBinding>inflateInternal(inflater, R.layout.activity_new_bid, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewBidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach return a detached view with no parent-derived layout params.
    return ViewDataBinding.<ActivityNewBidBinding>inflateInternal(inflater, R.layout.activity_new_bid, null, false, component);
  }

  public static ActivityNewBidBinding bind(@NonNull View view) {
    // For a view already inflated from activity_new_bid; the default component is supplied as with
    // inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewBidBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets DataBindingUtil choose the binding for this layout, and the result is
    // cast to this abstract type.
    return (ActivityNewBidBinding)bind(component, view, R.layout.activity_new_bid);
  }
}
