/*
 * Exposes a ProgressBar, a RecyclerView, a TabLayout and a TabItem from R.layout.clockin_media,
 * together with static factories that inflate that layout or bind to a view inflated from it. The
 * overloads without a component add DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones. Those call ViewDataBinding.inflateInternal or bind with the clockin_media
 * layout id. The subclass finds the four views and passes them to the protected constructor; the
 * final fields never change after that.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.zenlalix.jmmessage.R;

/**
 * Binding for R.layout.clockin_media: the image/video tabs and the grid of instructional files.
 */
public abstract class ClockinMediaBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rcvVideos;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabItem tabMyWo;

  /**
   * Parameter order is progressBar, rcvVideos, tabLayout, tabMyWo; the subclass passes slots 4, 3,
   * 1 and 2 in that order.
   */
  protected ClockinMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, RecyclerView rcvVideos, TabLayout tabLayout, TabItem tabMyWo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rcvVideos = rcvVideos;
    this.tabLayout = tabLayout;
    this.tabMyWo = tabMyWo;
  }

  @NonNull
  public static ClockinMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClockinMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClockinMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClockinMediaBinding>inflateInternal(inflater, R.layout.clockin_media, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ClockinMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClockinMediaBinding>inflateInternal(inflater, R.layout.clockin_media, null, false, component);
  }

  public static ClockinMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClockinMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed on is always clockin_media, whatever view is given.
    return (ClockinMediaBinding)bind(component, view, R.layout.clockin_media);
  }
}
