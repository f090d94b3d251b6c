/*
 * Exposes the message text, progress bar, retry button and cancel button of the nfcscanner layout
 * as typed fields that the constructor fills once. The static inflate overloads build the tree
 * from R.layout.nfcscanner, with or without a parent, and bind wraps a tree already built from it.
 * Overloads without a component argument forward DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which do the work through ViewDataBinding.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

/**
 * Binding for R.layout.nfcscanner: the message, progress and retry/cancel buttons of an NFC tag read.
 */
public abstract class NfcscannerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView txtMessage;

  /**
   * Views arrive in name order, not layout order. btnCancel and btnRetry share a type, so a
   * swapped pair would still compile.
   */
  protected NfcscannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnRetry, ProgressBar pb, TextView txtMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnRetry = btnRetry;
    this.pb = pb;
    this.txtMessage = txtMessage;
  }

  @NonNull
  public static NfcscannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NfcscannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NfcscannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument lets the result of inflateInternal come back typed, and root and
    // attachToRoot are passed straight through.
    return ViewDataBinding.<NfcscannerBinding>inflateInternal(inflater, R.layout.nfcscanner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NfcscannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NfcscannerBinding>inflateInternal(inflater, R.layout.nfcscanner, null, false, component);
  }

  public static NfcscannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NfcscannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a tree inflated from R.layout.nfcscanner.
    return (NfcscannerBinding)bind(component, view, R.layout.nfcscanner);
  }
}
