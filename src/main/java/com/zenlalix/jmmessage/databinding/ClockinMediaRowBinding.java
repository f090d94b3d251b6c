/*
 * Holds the card, the two ImageViews and the TextView of R.layout.clockin_media_row, and the
 * static factories that produce such a binding. Factories without a component argument use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with the clockin_media_row layout id. A subclass
 * supplies the located views through the protected constructor.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

/**
 * Binding for R.layout.clockin_media_row: one grid cell with a thumbnail, a play mark and the file name.
 */
public abstract class ClockinMediaRowBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardReload1;

  @NonNull
  public final ImageView idPlay;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final TextView txtFilename;

  /**
   * idPlay comes before imgPic here, although the id map gives imgPic slot 2 and idPlay slot 3, so
   * the subclass passes slot 3 before slot 2.
   */
  protected ClockinMediaRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardReload1, ImageView idPlay, ImageView imgPic, TextView txtFilename) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardReload1 = cardReload1;
    this.idPlay = idPlay;
    this.imgPic = imgPic;
    this.txtFilename = txtFilename;
  }

  /**
   * With attachToRoot false, root only lends its layout parameters and the view is not added to
   * it; with true, the view is added to root.
   */
  @NonNull
  public static ClockinMediaRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClockinMediaRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClockinMediaRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClockinMediaRowBinding>inflateInternal(inflater, R.layout.clockin_media_row, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ClockinMediaRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClockinMediaRowBinding>inflateInternal(inflater, R.layout.clockin_media_row, null, false, component);
  }

  public static ClockinMediaRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClockinMediaRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed on is always clockin_media_row, whatever view is given.
    return (ClockinMediaRowBinding)bind(component, view, R.layout.clockin_media_row);
  }
}
