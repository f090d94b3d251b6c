/*
 * Holds typed references to the four views of the bid-area images screen: an add image, a progress
 * view, a RecyclerView for the images and a toolbar. It also provides static factories for
 * R.layout.activity_bid_area_images. Each short factory supplies the library's default component
 * and forwards to a deprecated overload. That overload either inflates through inflateInternal or
 * looks up an existing binding with bind.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;

public abstract class ActivityBidAreaImagesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final View progressBar;

  @NonNull
  public final RecyclerView rcvAreaImages;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters are in alphabetical field order, and a subclass must pass its views in that order.
   */
  protected ActivityBidAreaImagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgAdd, View progressBar, RecyclerView rcvAreaImages,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAdd = imgAdd;
    this.progressBar = progressBar;
    this.rcvAreaImages = rcvAreaImages;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityBidAreaImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBidAreaImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBidAreaImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBidAreaImagesBinding>inflateInternal(inflater, R.layout.activity_bid_area_images, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBidAreaImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityBidAreaImagesBinding>inflateInternal(inflater, R.layout.activity_bid_area_images, null, false, component);
  }

  public static ActivityBidAreaImagesBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBidAreaImagesBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for this layout found on the view, cast to this type.
    return (ActivityBidAreaImagesBinding)bind(component, view, R.layout.activity_bid_area_images);
  }
}
