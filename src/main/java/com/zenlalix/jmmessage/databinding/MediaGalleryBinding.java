/*
 * Gives typed access to the grid view of the media_gallery layout and creates the binding in two
 * ways: inflate builds a new view tree from R.layout.media_gallery, while bind wraps a tree that
 * already exists. Every overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one. Only those
 * deprecated overloads reach ViewDataBinding.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

/**
 * Views of R.layout.media_gallery that carry IDs.
 */
public abstract class MediaGalleryBinding extends ViewDataBinding {
  @NonNull
  public final GridView gridview;

  /**
   * Only a subclass calls this, after it finds the grid view in the inflated tree.
   * _localFieldCount is how many observed fields that subclass tracks.
   */
  protected MediaGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridView gridview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridview = gridview;
  }

  @NonNull
  public static MediaGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediaGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (MediaGalleryBinding)inflateInternal(inflater, R.layout.media_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static MediaGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediaGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return (MediaGalleryBinding)inflateInternal(inflater, R.layout.media_gallery, null, false, component);
  }

  public static MediaGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediaGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from R.layout.media_gallery, and the cast
    // relies on that.
    return (MediaGalleryBinding)bind(component, view, R.layout.media_gallery);
  }
}
