/*
 * Gives access to the single TextView with an id in row_item_template_subtitle, plus the static
 * factories that inflate the layout or wrap an existing view. Convenience overloads supply
 * DataBindingUtil.getDefaultComponent(). The deprecated ones pass the layout id to the inherited
 * ViewDataBinding helpers and narrow the result with a cast.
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
 * Views of R.layout.row_item_template_subtitle that carry IDs.
 */
public abstract class RowItemTemplateSubtitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtListTitle;

  /**
   * Called only by subclasses, which find the TextView and pass it here together with the local
   * field count for the base class.
   */
  protected RowItemTemplateSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtListTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtListTitle = txtListTitle;
  }

  @NonNull
  public static RowItemTemplateSubtitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemTemplateSubtitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies its layout
    // params.
    return (RowItemTemplateSubtitleBinding)inflateInternal(inflater, R.layout.row_item_template_subtitle, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemTemplateSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemTemplateSubtitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the returned row is detached, and the caller must add it to a container.
    return (RowItemTemplateSubtitleBinding)inflateInternal(inflater, R.layout.row_item_template_subtitle, null, false, component);
  }

  public static RowItemTemplateSubtitleBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemTemplateSubtitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper returns ViewDataBinding, so the cast narrows it to this type.
    return (RowItemTemplateSubtitleBinding)bind(component, view, R.layout.row_item_template_subtitle);
  }
}
