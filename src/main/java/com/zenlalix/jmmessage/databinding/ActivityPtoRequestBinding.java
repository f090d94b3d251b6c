/*
 * Declares the three id views of the time-off request screen, a ProgressBar, a RecyclerView and a
 * TextView, and offers static factories. The factories without a component argument forward
 * DataBindingUtil.getDefaultComponent(). Inflation goes through inflateInternal with an explicit
 * type argument instead of a cast, and bind wraps a view already built from
 * R.layout.activity_pto_request.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;

/**
 * Holds the views of R.layout.activity_pto_request that carry an id. Each field is set once in the
 * constructor and never reassigned.
 */
public abstract class ActivityPtoRequestBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rcvPtoRequest;

  @NonNull
  public final TextView txtSubmit;

  /**
   * Parameter order is progressBar, rcvPtoRequest, txtSubmit. The subclass passes slots 3, 1, 2 in
   * that order.
   */
  protected ActivityPtoRequestBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, RecyclerView rcvPtoRequest, TextView txtSubmit) {
    // Must come first; the local field count is 0 for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rcvPtoRequest = rcvPtoRequest;
    this.txtSubmit = txtSubmit;
  }

  @NonNull
  public static ActivityPtoRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPtoRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The explicit type argument fixes the return type without a cast; the parent is null and
    // nothing is attached.
    return ViewDataBinding.<ActivityPtoRequestBinding>inflateInternal(inflater, R.layout.activity_pto_request, null, false, component);
  }

  @NonNull
  public static ActivityPtoRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPtoRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated view is added to that parent.
    return ViewDataBinding.<ActivityPtoRequestBinding>inflateInternal(inflater, R.layout.activity_pto_request, root, attachToRoot, component);
  }

  public static ActivityPtoRequestBinding bind(@NonNull View view) {
    // For a view whose layout is R.layout.activity_pto_request.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPtoRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding bind creates for the view.
    return (ActivityPtoRequestBinding)bind(component, view, R.layout.activity_pto_request);
  }
}
