/*
 * Exposes the two CardViews of R.layout.activity_reports and creates this binding either by
 * inflating that layout or by attaching to a view already inflated from it. The public overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones. Those hand the layout id to ViewDataBinding and cast what it builds back to this type.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

/**
 * Views of R.layout.activity_reports that carry IDs.
 */
public abstract class ActivityReportsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardviewLocation;

  @NonNull
  public final CardView cardviewNoCoverage;

  /**
   * Called only by subclasses, which look the cards up first; both fields are final, so they
   * cannot be repointed later.
   */
  protected ActivityReportsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardviewLocation,
      CardView cardviewNoCoverage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardviewLocation = cardviewLocation;
    this.cardviewNoCoverage = cardviewNoCoverage;
  }

  @NonNull
  public static ActivityReportsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new layout is added to root; with false, root only lends layout
    // parameters and the view stays detached.
    return (ActivityReportsBinding)inflateInternal(inflater, R.layout.activity_reports, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityReportsBinding)inflateInternal(inflater, R.layout.activity_reports, null, false, component);
  }

  public static ActivityReportsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportsBinding bind(@NonNull View view, @Nullable Object component) {
    // The argument order component, view, layout id selects ViewDataBinding's static bind, not
    // bind(View, Object) above, so this does not recurse.
    return (ActivityReportsBinding)bind(component, view, R.layout.activity_reports);
  }
}
