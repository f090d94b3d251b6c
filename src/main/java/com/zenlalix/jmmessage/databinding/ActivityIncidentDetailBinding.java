/*
 * Holds typed references to the views of the activity_incident_detail layout. These are the title,
 * subtitle and date texts, the signature image and text, the comment texts, two linear sections, a
 * progress view and a toolbar. Each field is final and set once by the constructor. Instances come
 * from the static inflate or bind overloads. The shorter forms insert DataBindingUtil's default
 * component and defer to longer forms, which obtain the concrete binding for
 * R.layout.activity_incident_detail.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

public abstract class ActivityIncidentDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSignature;

  @NonNull
  public final LinearLayout llComments;

  @NonNull
  public final LinearLayout llSignature;

  @NonNull
  public final View progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAddedComments;

  @NonNull
  public final TextView txtComments;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtSignature;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * The subclass supplies each view after locating it; ViewDataBinding uses the field count to
   * size its tracking of observed objects.
   */
  protected ActivityIncidentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSignature, LinearLayout llComments, LinearLayout llSignature, View progressBar,
      Toolbar toolbar, TextView txtAddedComments, TextView txtComments, TextView txtDate,
      TextView txtSignature, TextView txtSubTitle, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSignature = imgSignature;
    this.llComments = llComments;
    this.llSignature = llSignature;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.txtAddedComments = txtAddedComments;
    this.txtComments = txtComments;
    this.txtDate = txtDate;
    this.txtSignature = txtSignature;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivityIncidentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIncidentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the returned root must be placed by the
    // caller, usually through setContentView.
    return ViewDataBinding.<ActivityIncidentDetailBinding>inflateInternal(inflater, R.layout.activity_incident_detail, null, false, component);
  }

  @NonNull
  public static ActivityIncidentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, layout params come from it; attachToRoot decides whether the view is added to
    // it right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIncidentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIncidentDetailBinding>inflateInternal(inflater, R.layout.activity_incident_detail, root, attachToRoot, component);
  }

  public static ActivityIncidentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIncidentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing root of activity_incident_detail; the cast depends on
    // the view coming from that layout.
    return (ActivityIncidentDetailBinding)bind(component, view, R.layout.activity_incident_detail);
  }
}
