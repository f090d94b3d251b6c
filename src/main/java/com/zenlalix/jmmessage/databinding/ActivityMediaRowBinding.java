/*
 * Exposes the card, images, container and note text of the activity_media_row layout as final,
 * typed fields. It also gives static methods that inflate the layout or wrap an already inflated
 * copy of it. Both routes pass R.layout.activity_media_row to ViewDataBinding, which picks the
 * concrete binding whose constructor fills these fields.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

public abstract class ActivityMediaRowBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardReload1;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final ImageView imgPicOther;

  @NonNull
  public final RelativeLayout relativeOtherPic;

  @NonNull
  public final TextView txtNote;

  /**
   * The views arrive in a fixed positional order. Three parameters are ImageViews, so swapping
   * them still compiles but shows images in the wrong place.
   */
  protected ActivityMediaRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardReload1, ImageView imgInfo, ImageView imgPic, ImageView imgPicOther,
      RelativeLayout relativeOtherPic, TextView txtNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardReload1 = cardReload1;
    this.imgInfo = imgInfo;
    this.imgPic = imgPic;
    this.imgPicOther = imgPicOther;
    this.relativeOtherPic = relativeOtherPic;
    this.txtNote = txtNote;
  }

  @NonNull
  public static ActivityMediaRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMediaRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is neither attached nor given layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMediaRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here. When the row goes into a list container, pass that container
    // as root with attachToRoot false, so the row gets its layout params and the container still
    // adds it.
    return ViewDataBinding.<ActivityMediaRowBinding>inflateInternal(inflater, R.layout.activity_media_row, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMediaRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMediaRowBinding>inflateInternal(inflater, R.layout.activity_media_row, null, false, component);
  }

  /**
   * Wraps a view that was already inflated, for example in a reused row. The view must be the root
   * of activity_media_row.
   */
  public static ActivityMediaRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMediaRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because bind resolves the binding for this layout id.
    return (ActivityMediaRowBinding)bind(component, view, R.layout.activity_media_row);
  }
}
