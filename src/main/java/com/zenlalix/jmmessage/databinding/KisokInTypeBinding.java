/*
 * Holds the five views of R.layout.kisok_in_type that carry IDs in final fields set by the
 * protected constructor: two Buttons, an ImageView, a ProgressBar and a TextView. Instances come
 * from the static inflate and bind overloads. The public overloads supply the default component
 * and pass through to the deprecated ones that name the layout.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

/**
 * Binding for R.layout.kisok_in_type: the kiosk's choice between face and keypad punches.
 */
public abstract class KisokInTypeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFace;

  @NonNull
  public final Button btnKeypad;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView txtRemove;

  /**
   * Arguments are in alphabetical field order; a subclass must keep that order, since the two
   * Buttons share a type and a swap would not be caught.
   */
  protected KisokInTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFace, Button btnKeypad, ImageView imgLogo, ProgressBar pb, TextView txtRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFace = btnFace;
    this.btnKeypad = btnKeypad;
    this.imgLogo = imgLogo;
    this.pb = pb;
    this.txtRemove = txtRemove;
  }

  @NonNull
  public static KisokInTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KisokInTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KisokInTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type witness on inflateInternal yields KisokInTypeBinding directly, so no cast is
    // written here, unlike in bind below.
    return ViewDataBinding.<KisokInTypeBinding>inflateInternal(inflater, R.layout.kisok_in_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static KisokInTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent and attachToRoot false.
    return ViewDataBinding.<KisokInTypeBinding>inflateInternal(inflater, R.layout.kisok_in_type, null, false, component);
  }

  public static KisokInTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KisokInTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from R.layout.kisok_in_type; the result is cast to this type.
    return (KisokInTypeBinding)bind(component, view, R.layout.kisok_in_type);
  }
}
