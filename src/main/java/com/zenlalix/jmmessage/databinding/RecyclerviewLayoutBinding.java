/*
 * Exposes the single RecyclerView of R.layout.recyclerview_layout through a final field. Factory
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones. Those either inflate the layout or wrap an existing view through
 * ViewDataBinding.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;

public abstract class RecyclerviewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * The subclass passes the view it mapped into slot 1 and a field count of 0, since the layout
   * observes nothing.
   */
  protected RecyclerviewLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static RecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself, and the root's layout_ size attributes are not applied.
    return ViewDataBinding.<RecyclerviewLayoutBinding>inflateInternal(inflater, R.layout.recyclerview_layout, null, false, component);
  }

  @NonNull
  @Deprecated
  public static RecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewLayoutBinding>inflateInternal(inflater, R.layout.recyclerview_layout, root, attachToRoot, component);
  }

  public static RecyclerviewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast assumes the returned binding
    // belongs to recyclerview_layout.
    return (RecyclerviewLayoutBinding)bind(component, view, R.layout.recyclerview_layout);
  }
}
