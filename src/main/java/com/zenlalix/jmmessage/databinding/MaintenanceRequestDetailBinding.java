/*
 * Holds the progress bar and the RecyclerView of R.layout.maintenance_request_detail as final
 * fields and offers static inflate and bind methods for that layout. The two- and one-argument
 * inflate calls fill in DataBindingUtil's default component and end in inflateInternal. That call
 * returns a ViewDataBinding, which is cast to this type. bind(view) works the same way through the
 * base bind.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

/**
 * Views of R.layout.maintenance_request_detail that carry IDs.
 */
public abstract class MaintenanceRequestDetailBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView recyclerViewMaintenance;

  protected MaintenanceRequestDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pb,
      RecyclerView recyclerViewMaintenance) {
    // _localFieldCount is the number of observed fields the base class tracks; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.pb = pb;
    this.recyclerViewMaintenance = recyclerViewMaintenance;
  }

  @NonNull
  public static MaintenanceRequestDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaintenanceRequestDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast covers the untyped inflateInternal result, and R.layout.maintenance_request_detail
    // decides which binding class is built.
    return (MaintenanceRequestDetailBinding)inflateInternal(inflater, R.layout.maintenance_request_detail, root, attachToRoot, component);
  }

  @NonNull
  public static MaintenanceRequestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaintenanceRequestDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must attach the returned root
    // view.
    return (MaintenanceRequestDetailBinding)inflateInternal(inflater, R.layout.maintenance_request_detail, null, false, component);
  }

  public static MaintenanceRequestDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaintenanceRequestDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (MaintenanceRequestDetailBinding)bind(component, view, R.layout.maintenance_request_detail);
  }
}
