/*
 * Holds typed references to the views of the offline_qrscan_myarealist_tab layout and offers
 * static factories that inflate it or attach to an existing view. The overloads without a
 * component argument use DataBindingUtil.getDefaultComponent(). The overloads with a component
 * call inflateInternal or the base bind with R.layout.offline_qrscan_myarealist_tab.
 * OfflineQrscanMyarealistTabBindingImpl fills the eight final view fields through the protected
 * constructor.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;

public abstract class OfflineQrscanMyarealistTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final LinearLayout linearDownload;

  @NonNull
  public final RecyclerView recyclerMyArea;

  @NonNull
  public final RelativeLayout relativeDownloading;

  @NonNull
  public final TextView txtDownloadStatus;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txthead;

  /**
   * The views follow the base arguments by position: two ImageViews, a LinearLayout, a
   * RecyclerView, a RelativeLayout, then three TextViews. A subclass must keep that order.
   */
  protected OfflineQrscanMyarealistTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView img1, ImageView imgDownload, LinearLayout linearDownload,
      RecyclerView recyclerMyArea, RelativeLayout relativeDownloading, TextView txtDownloadStatus,
      TextView txtMsg, TextView txthead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img1 = img1;
    this.imgDownload = imgDownload;
    this.linearDownload = linearDownload;
    this.recyclerMyArea = recyclerMyArea;
    this.relativeDownloading = relativeDownloading;
    this.txtDownloadStatus = txtDownloadStatus;
    this.txtMsg = txtMsg;
    this.txthead = txthead;
  }

  @NonNull
  public static OfflineQrscanMyarealistTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the inflated layout to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OfflineQrscanMyarealistTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the layout is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfflineQrscanMyarealistTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent, and the caller must add it to a hierarchy.
    return ViewDataBinding.<OfflineQrscanMyarealistTabBinding>inflateInternal(inflater, R.layout.offline_qrscan_myarealist_tab, null, false, component);
  }

  @NonNull
  @Deprecated
  public static OfflineQrscanMyarealistTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated root even when it is not attached.
    return ViewDataBinding.<OfflineQrscanMyarealistTabBinding>inflateInternal(inflater, R.layout.offline_qrscan_myarealist_tab, root, attachToRoot, component);
  }

  public static OfflineQrscanMyarealistTabBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfflineQrscanMyarealistTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The general result of the base bind is cast to this type; the layout id names the expected
    // layout.
    return (OfflineQrscanMyarealistTabBinding)bind(component, view, R.layout.offline_qrscan_myarealist_tab);
  }
}
