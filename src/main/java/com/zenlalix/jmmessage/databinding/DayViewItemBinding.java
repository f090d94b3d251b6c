/*
 * Exposes the three ID-carrying text views of R.layout.day_view_item as public final fields. The
 * protected constructor fills them once from views a subclass has already located. Static inflate
 * overloads build a new hierarchy from the layout and bind overloads wrap an existing one. Each
 * short form passes DataBindingUtil's default component to its deprecated longer form, which hands
 * the layout ID to ViewDataBinding.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

/**
 * Views of R.layout.day_view_item that carry IDs.
 */
public abstract class DayViewItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtEvent1;

  @NonNull
  public final TextView txtEvent2;

  @NonNull
  public final TextView txtTime;

  protected DayViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtEvent1,
      TextView txtEvent2,
      TextView txtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtEvent1 = txtEvent1;
    this.txtEvent2 = txtEvent2;
    this.txtTime = txtTime;
  }

  @NonNull
  public static DayViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is false and root is non-null, root only supplies layout parameters, and the
    // caller must add the returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DayViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (DayViewItemBinding)inflateInternal(inflater, R.layout.day_view_item, root, attachToRoot, component);
  }

  @NonNull
  public static DayViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DayViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view gets no parent-derived layout parameters.
    return (DayViewItemBinding)inflateInternal(inflater, R.layout.day_view_item, null, false, component);
  }

  public static DayViewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DayViewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a hierarchy inflated from R.layout.day_view_item.
    return (DayViewItemBinding)bind(component, view, R.layout.day_view_item);
  }
}
