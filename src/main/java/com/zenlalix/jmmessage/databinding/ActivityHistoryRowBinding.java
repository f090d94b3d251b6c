/*
 * Holds typed references to the views of one activity_history_row item: type, activities, creator
 * and date texts, a media image with its count, and two relative containers. Every field is final
 * and assigned once. The inflate and bind overloads are the entry points. The short ones supply
 * DataBindingUtil's default component and hand off to the long ones, which request a binding for
 * R.layout.activity_history_row.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

public abstract class ActivityHistoryRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMedia;

  @NonNull
  public final RelativeLayout relative1;

  @NonNull
  public final RelativeLayout relativeImg;

  @NonNull
  public final TextView txtActivities;

  @NonNull
  public final TextView txtCreatedBy;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtMediaCount;

  @NonNull
  public final TextView txtType;

  /**
   * Views arrive already found in the tree by the subclass; ViewDataBinding gets the local field
   * count to size its observed-field tracking.
   */
  protected ActivityHistoryRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgMedia, RelativeLayout relative1, RelativeLayout relativeImg,
      TextView txtActivities, TextView txtCreatedBy, TextView txtDate, TextView txtMediaCount,
      TextView txtType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMedia = imgMedia;
    this.relative1 = relative1;
    this.relativeImg = relativeImg;
    this.txtActivities = txtActivities;
    this.txtCreatedBy = txtCreatedBy;
    this.txtDate = txtDate;
    this.txtMediaCount = txtMediaCount;
    this.txtType = txtType;
  }

  @NonNull
  public static ActivityHistoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHistoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the row cannot receive layout params from a list. The three-argument form
    // with attachToRoot false is the usual choice when creating list items.
    return ViewDataBinding.<ActivityHistoryRowBinding>inflateInternal(inflater, R.layout.activity_history_row, null, false, component);
  }

  @NonNull
  public static ActivityHistoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the list's parent with false here; passing true would add the row to that parent
    // immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHistoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHistoryRowBinding>inflateInternal(inflater, R.layout.activity_history_row, root, attachToRoot, component);
  }

  public static ActivityHistoryRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a row view that was already inflated; the cast relies on the view
    // being an activity_history_row root.
    return (ActivityHistoryRowBinding)bind(component, view, R.layout.activity_history_row);
  }
}
