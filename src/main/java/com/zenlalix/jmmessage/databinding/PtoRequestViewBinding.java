/*
 * Holds the progress bar and RecyclerView of the pto_request_view layout as typed fields. It
 * creates the binding either by inflating R.layout.pto_request_view or by wrapping an existing
 * tree with bind. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to a deprecated overload that takes one, and those call
 * inflateInternal or the base bind with the layout id.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;

/**
 * Holds the views of R.layout.pto_request_view that carry an id. Each field is set once in the
 * constructor and never reassigned.
 */
public abstract class PtoRequestViewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rcvPtoRequest;

  /**
   * A subclass supplies both views, progress bar first, after finding them in the inflated tree.
   */
  protected PtoRequestViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, RecyclerView rcvPtoRequest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rcvPtoRequest = rcvPtoRequest;
  }

  @NonNull
  public static PtoRequestViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PtoRequestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root view itself.
    return ViewDataBinding.<PtoRequestViewBinding>inflateInternal(inflater, R.layout.pto_request_view, null, false, component);
  }

  @NonNull
  public static PtoRequestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PtoRequestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PtoRequestViewBinding>inflateInternal(inflater, R.layout.pto_request_view, root, attachToRoot, component);
  }

  public static PtoRequestViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PtoRequestViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from R.layout.pto_request_view, and the cast
    // relies on that.
    return (PtoRequestViewBinding)bind(component, view, R.layout.pto_request_view);
  }
}
