/*
 * Exposes the fifteen IDed views of R.layout.maintenance_request_row as final fields: an
 * ImageView, six LinearLayouts and eight TextViews, among them linear1 to linear5 and txt1 to
 * txt4. Static inflate and bind methods pass that layout id to the base class, using
 * DataBindingUtil's default component when none is given. The concrete subclass hands over the
 * views through the protected constructor, each cast from a slot mapped by ID.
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

/**
 * Views of R.layout.maintenance_request_row that carry IDs.
 */
public abstract class MaintenanceRequestRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linear3;

  @NonNull
  public final LinearLayout linear4;

  @NonNull
  public final LinearLayout linear5;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtType;

  /**
   * The fifteen views arrive in alphabetical order. Every argument must be the matching view from
   * this layout, because the fields are final and cannot be reassigned later.
   */
  protected MaintenanceRequestRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgMenu,
      LinearLayout linear1,
      LinearLayout linear2,
      LinearLayout linear3,
      LinearLayout linear4,
      LinearLayout linear5,
      LinearLayout linearBottom,
      TextView txt1,
      TextView txt2,
      TextView txt3,
      TextView txt4,
      TextView txtDate,
      TextView txtStatus,
      TextView txtTitle,
      TextView txtType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMenu = imgMenu;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.linear3 = linear3;
    this.linear4 = linear4;
    this.linear5 = linear5;
    this.linearBottom = linearBottom;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txtDate = txtDate;
    this.txtStatus = txtStatus;
    this.txtTitle = txtTitle;
    this.txtType = txtType;
  }

  @NonNull
  public static MaintenanceRequestRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, then the four-argument inflate; attachToRoot true with a
    // non-null root adds the row view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaintenanceRequestRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding class, and the cast narrows the untyped inflateInternal
    // result.
    return (MaintenanceRequestRowBinding)inflateInternal(inflater, R.layout.maintenance_request_row, root, attachToRoot, component);
  }

  @NonNull
  public static MaintenanceRequestRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaintenanceRequestRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout params of the row's root are not resolved against one, and the
    // caller attaches the view itself.
    return (MaintenanceRequestRowBinding)inflateInternal(inflater, R.layout.maintenance_request_row, null, false, component);
  }

  public static MaintenanceRequestRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaintenanceRequestRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view already inflated from maintenance_request_row; the cast narrows the base
    // result.
    return (MaintenanceRequestRowBinding)bind(component, view, R.layout.maintenance_request_row);
  }
}
