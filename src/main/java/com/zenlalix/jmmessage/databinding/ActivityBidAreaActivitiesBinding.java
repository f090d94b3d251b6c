/*
 * Declares the bid-area activities screen's view fields and the static ways to get a binding for
 * it. A binding comes either from inflating R.layout.activity_bid_area_activities or from
 * attaching to a view already inflated from that layout. The short inflate and bind overloads pass
 * the library's default component to the deprecated overloads. Those overloads then call the
 * library's inflateInternal or bind with this layout's id.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;

public abstract class ActivityBidAreaActivitiesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAddBidAreaActivity;

  @NonNull
  public final View progressBar;

  @NonNull
  public final RecyclerView rcvBidAreaActivityList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtBackToArea;

  @NonNull
  public final TextView txtClose;

  @NonNull
  public final TextView txtSave;

  /**
   * Subclasses pass in the views they located. Each is stored once in a final field and never
   * reassigned.
   */
  protected ActivityBidAreaActivitiesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgAddBidAreaActivity, View progressBar,
      RecyclerView rcvBidAreaActivityList, Toolbar toolbar, TextView txtBackToArea,
      TextView txtClose, TextView txtSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAddBidAreaActivity = imgAddBidAreaActivity;
    this.progressBar = progressBar;
    this.rcvBidAreaActivityList = rcvBidAreaActivityList;
    this.toolbar = toolbar;
    this.txtBackToArea = txtBackToArea;
    this.txtClose = txtClose;
    this.txtSave = txtSave;
  }

  @NonNull
  public static ActivityBidAreaActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBidAreaActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBidAreaActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the given parent and attach flag. The concrete type of the returned object
    // comes from the library's lookup for this layout id.
    return ViewDataBinding.<ActivityBidAreaActivitiesBinding>inflateInternal(inflater, R.layout.activity_bid_area_activities, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBidAreaActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is not attached anywhere.
    return ViewDataBinding.<ActivityBidAreaActivitiesBinding>inflateInternal(inflater, R.layout.activity_bid_area_activities, null, false, component);
  }

  public static ActivityBidAreaActivitiesBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBidAreaActivitiesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it to this type.
    return (ActivityBidAreaActivitiesBinding)bind(component, view, R.layout.activity_bid_area_activities);
  }
}
