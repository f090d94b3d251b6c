/*
 * Holds direct references to the nine views of the issue_record layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.issue_record, and every bind
 * overload ends in the library's bind lookup for the same layout. The forms without a component
 * argument supply DataBindingUtil.getDefaultComponent(). The fields are final and set once by the
 * constructor, so a subclass must hand over every view when it calls super.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

public abstract class IssueRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnComplete;

  @NonNull
  public final TextView btnView;

  /**
   * The implementing class passes the layout's root view here, so this field and getRoot() refer
   * to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout linearCard;

  @NonNull
  public final RelativeLayout relativeBottomsheet;

  @NonNull
  public final TextView txtClient;

  @NonNull
  public final TextView txtCustomer;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtStatus;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the views arrive in field
   * order, not in the order of their slots in the layout.
   */
  protected IssueRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnComplete, TextView btnView, LinearLayout linearCard,
      RelativeLayout relativeBottomsheet, TextView txtClient, TextView txtCustomer,
      TextView txtDate, TextView txtStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnComplete = btnComplete;
    this.btnView = btnView;
    this.linearCard = linearCard;
    this.relativeBottomsheet = relativeBottomsheet;
    this.txtClient = txtClient;
    this.txtCustomer = txtCustomer;
    this.txtDate = txtDate;
    this.txtStatus = txtStatus;
  }

  @NonNull
  public static IssueRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout params for the inflated view without
    // becoming its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IssueRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IssueRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IssueRecordBinding>inflateInternal(inflater, R.layout.issue_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IssueRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params derived from a container.
    return ViewDataBinding.<IssueRecordBinding>inflateInternal(inflater, R.layout.issue_record, null, false, component);
  }

  public static IssueRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IssueRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed to R.layout.issue_record, so the view must come
    // from that layout.
    return (IssueRecordBinding)bind(component, view, R.layout.issue_record);
  }
}
