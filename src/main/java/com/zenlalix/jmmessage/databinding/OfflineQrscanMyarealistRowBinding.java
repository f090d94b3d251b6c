/*
 * Holds typed references to the views of the offline_qrscan_myarealist_row layout and offers
 * static factories that inflate that layout or attach to a view that already shows it. The
 * overloads without a component argument use DataBindingUtil.getDefaultComponent() and pass it on.
 * The overloads that take a component call inflateInternal or the base bind with
 * R.layout.offline_qrscan_myarealist_row. OfflineQrscanMyarealistRowBindingImpl fills the 21 final
 * view fields through the protected constructor, so they can be read as soon as inflate or bind
 * returns.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

public abstract class OfflineQrscanMyarealistRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgDownload1;

  @NonNull
  public final ImageView imgRemove;

  /**
   * The subclass passes slot 0 here, so this field is also the root view of the layout and needs
   * no separate root field.
   */
  @NonNull
  public final LinearLayout linearCard;

  @NonNull
  public final LinearLayout linearClean;

  @NonNull
  public final LinearLayout linearDates;

  @NonNull
  public final LinearLayout linearDown;

  @NonNull
  public final LinearLayout linearDownload;

  @NonNull
  public final LinearLayout linearRemoveDownload;

  @NonNull
  public final LinearLayout linearUsed;

  /**
   * Named txtAreaNAme to match the view id R.id.txtAreaNAme; renaming the field alone breaks the
   * link between the two.
   */
  @NonNull
  public final TextView txtAreaNAme;

  @NonNull
  public final TextView txtDownload;

  @NonNull
  public final TextView txtDownload1;

  @NonNull
  public final TextView txtLastClean;

  @NonNull
  public final TextView txtLastCleanDuration;

  @NonNull
  public final TextView txtLastUseDate;

  @NonNull
  public final TextView txtLastUsed;

  @NonNull
  public final TextView txtLocationName;

  @NonNull
  public final TextView txtRemoveDownload;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtType;

  /**
   * The base constructor records component, root and local field count first; the views then
   * follow by position, so a subclass must pass them in exactly this order: three ImageViews,
   * seven LinearLayouts, then eleven TextViews.
   */
  protected OfflineQrscanMyarealistRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgDownload, ImageView imgDownload1, ImageView imgRemove,
      LinearLayout linearCard, LinearLayout linearClean, LinearLayout linearDates,
      LinearLayout linearDown, LinearLayout linearDownload, LinearLayout linearRemoveDownload,
      LinearLayout linearUsed, TextView txtAreaNAme, TextView txtDownload, TextView txtDownload1,
      TextView txtLastClean, TextView txtLastCleanDuration, TextView txtLastUseDate,
      TextView txtLastUsed, TextView txtLocationName, TextView txtRemoveDownload,
      TextView txtStatus, TextView txtType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDownload = imgDownload;
    this.imgDownload1 = imgDownload1;
    this.imgRemove = imgRemove;
    this.linearCard = linearCard;
    this.linearClean = linearClean;
    this.linearDates = linearDates;
    this.linearDown = linearDown;
    this.linearDownload = linearDownload;
    this.linearRemoveDownload = linearRemoveDownload;
    this.linearUsed = linearUsed;
    this.txtAreaNAme = txtAreaNAme;
    this.txtDownload = txtDownload;
    this.txtDownload1 = txtDownload1;
    this.txtLastClean = txtLastClean;
    this.txtLastCleanDuration = txtLastCleanDuration;
    this.txtLastUseDate = txtLastUseDate;
    this.txtLastUsed = txtLastUsed;
    this.txtLocationName = txtLocationName;
    this.txtRemoveDownload = txtRemoveDownload;
    this.txtStatus = txtStatus;
    this.txtType = txtType;
  }

  @NonNull
  public static OfflineQrscanMyarealistRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the inflated layout to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OfflineQrscanMyarealistRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfflineQrscanMyarealistRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller receives a root with no parent and must add it to a hierarchy itself.
    return ViewDataBinding.<OfflineQrscanMyarealistRowBinding>inflateInternal(inflater, R.layout.offline_qrscan_myarealist_row, null, false, component);
  }

  @NonNull
  @Deprecated
  public static OfflineQrscanMyarealistRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated root even when attachToRoot is false, which
    // matters when the row is placed in a list container.
    return ViewDataBinding.<OfflineQrscanMyarealistRowBinding>inflateInternal(inflater, R.layout.offline_qrscan_myarealist_row, root, attachToRoot, component);
  }

  public static OfflineQrscanMyarealistRowBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfflineQrscanMyarealistRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the general type, so the result is cast; the layout id names the
    // layout the view must come from.
    return (OfflineQrscanMyarealistRowBinding)bind(component, view, R.layout.offline_qrscan_myarealist_row);
  }
}
