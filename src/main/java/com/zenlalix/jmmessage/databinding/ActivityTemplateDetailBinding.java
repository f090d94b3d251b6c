/*
 * Gives typed access to the Toolbar and the TextView txtTemplateDetail of
 * activity_template_detail. The short inflate and bind overloads fill in
 * DataBindingUtil.getDefaultComponent() and call the deprecated ones. Those have the library
 * inflate or bind this layout id and return the concrete subclass. That subclass passes both views
 * to the protected constructor.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

/**
 * Views of R.layout.activity_template_detail that carry IDs.
 */
public abstract class ActivityTemplateDetailBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTemplateDetail;

  /**
   * Subclasses call this with views already found in the tree, and the fields never change
   * afterwards.
   */
  protected ActivityTemplateDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar,
      TextView txtTemplateDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.txtTemplateDetail = txtTemplateDetail;
  }

  /**
   * attachToRoot only takes effect when root is non-null.
   */
  @NonNull
  public static ActivityTemplateDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemplateDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the layout id selects this binding's subclass.
    return (ActivityTemplateDetailBinding)inflateInternal(inflater, R.layout.activity_template_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the caller to place the root, for example with
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityTemplateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemplateDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root's XML layout params are not applied.
    return (ActivityTemplateDetailBinding)inflateInternal(inflater, R.layout.activity_template_detail, null, false, component);
  }

  /**
   * Use this for a tree already inflated from activity_template_detail.
   */
  public static ActivityTemplateDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTemplateDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this binding's subclass.
    return (ActivityTemplateDetailBinding)bind(component, view, R.layout.activity_template_detail);
  }
}
