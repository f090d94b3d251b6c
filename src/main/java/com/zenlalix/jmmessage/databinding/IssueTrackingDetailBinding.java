/*
 * Holds direct references to the seven views of the issue_tracking_detail layout and offers static
 * factories that inflate it or attach to a view already inflated from it. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.issue_tracking_detail, and every bind
 * overload ends in the library's bind lookup for that layout. The forms without a component use
 * DataBindingUtil.getDefaultComponent(). The root view itself has no public field here; callers
 * reach it through getRoot().
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

public abstract class IssueTrackingDetailBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final LinearLayout txtBody;

  @NonNull
  public final TextView txtClient;

  @NonNull
  public final TextView txtCompany;

  @NonNull
  public final TextView txtCustomer;

  @NonNull
  public final LinearLayout txtHead;

  @NonNull
  public final TextView txtType;

  /**
   * Views arrive in field order, which differs from their slot order in the layout; the subclass
   * does the matching.
   */
  protected IssueTrackingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pb, LinearLayout txtBody, TextView txtClient, TextView txtCompany,
      TextView txtCustomer, LinearLayout txtHead, TextView txtType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pb = pb;
    this.txtBody = txtBody;
    this.txtClient = txtClient;
    this.txtCompany = txtCompany;
    this.txtCustomer = txtCustomer;
    this.txtHead = txtHead;
    this.txtType = txtType;
  }

  @NonNull
  public static IssueTrackingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false lets root provide layout params without adding the view
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IssueTrackingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IssueTrackingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IssueTrackingDetailBinding>inflateInternal(inflater, R.layout.issue_tracking_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IssueTrackingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root's layout params are not resolved against
    // a container.
    return ViewDataBinding.<IssueTrackingDetailBinding>inflateInternal(inflater, R.layout.issue_tracking_detail, null, false, component);
  }

  public static IssueTrackingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IssueTrackingDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed to R.layout.issue_tracking_detail.
    return (IssueTrackingDetailBinding)bind(component, view, R.layout.issue_tracking_detail);
  }
}
