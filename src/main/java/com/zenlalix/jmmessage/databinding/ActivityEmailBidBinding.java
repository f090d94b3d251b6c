/*
 * Holds typed references to the views of the activity_email_bid layout: the recipient, subject and
 * body fields, the send and cancel texts, a progress view and a toolbar, all final and set once.
 * The static inflate and bind overloads are the way to obtain an instance. The shorter forms add
 * DataBindingUtil's default component and delegate to the longer ones. The longer ones request the
 * concrete binding for R.layout.activity_email_bid.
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

public abstract class ActivityEmailBidBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtBody;

  @NonNull
  public final EditText edtEmailTo;

  @NonNull
  public final EditText edtSubject;

  @NonNull
  public final View progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtSend;

  /**
   * The subclass passes views in after locating them. The field count is forwarded to
   * ViewDataBinding to size its observer tracking.
   */
  protected ActivityEmailBidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtBody, EditText edtEmailTo, EditText edtSubject, View progressBar, Toolbar toolbar,
      TextView txtCancel, TextView txtSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtBody = edtBody;
    this.edtEmailTo = edtEmailTo;
    this.edtSubject = edtSubject;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.txtCancel = txtCancel;
    this.txtSend = txtSend;
  }

  @NonNull
  public static ActivityEmailBidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmailBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated without a parent and left unattached; the caller decides where to place
    // the returned root.
    return ViewDataBinding.<ActivityEmailBidBinding>inflateInternal(inflater, R.layout.activity_email_bid, null, false, component);
  }

  @NonNull
  public static ActivityEmailBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Giving a parent lets the root get proper layout params. attachToRoot true also adds it to
    // that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmailBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEmailBidBinding>inflateInternal(inflater, R.layout.activity_email_bid, root, attachToRoot, component);
  }

  public static ActivityEmailBidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmailBidBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches or creates the binding for an existing view; the cast expects that view to be the
    // root of activity_email_bid.
    return (ActivityEmailBidBinding)bind(component, view, R.layout.activity_email_bid);
  }
}
