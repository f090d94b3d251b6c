/*
 * Exposes a RecyclerView and a title TextView from row_item_template_child, plus the static
 * factories that produce the binding. Each convenience overload supplies
 * DataBindingUtil.getDefaultComponent() and forwards. The deprecated overloads pass the layout id
 * to the inflate and bind helpers of ViewDataBinding and cast the result. A subclass supplies both
 * views through the protected constructor.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

/**
 * Views of R.layout.row_item_template_child that carry IDs.
 */
public abstract class RowItemTemplateChildBinding extends ViewDataBinding {
  /**
   * The nested list; this class sets neither an adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView rcvTempChild;

  @NonNull
  public final TextView txtListTitle;

  /**
   * Subclasses must pass the RecyclerView first and the TextView second, matching the field order.
   */
  protected RowItemTemplateChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvTempChild,
      TextView txtListTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvTempChild = rcvTempChild;
    this.txtListTitle = txtListTitle;
  }

  @NonNull
  public static RowItemTemplateChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemTemplateChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is inherited from ViewDataBinding, so it is called unqualified here; the
    // cast narrows its result to this type.
    return (RowItemTemplateChildBinding)inflateInternal(inflater, R.layout.row_item_template_child, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemTemplateChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemTemplateChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false attach gives an unattached view with no layout params from a
    // parent.
    return (RowItemTemplateChildBinding)inflateInternal(inflater, R.layout.row_item_template_child, null, false, component);
  }

  public static RowItemTemplateChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemTemplateChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the helper returns ViewDataBinding.
    return (RowItemTemplateChildBinding)bind(component, view, R.layout.row_item_template_child);
  }
}
