/*
 * Exposes the four IDed views of R.layout.kisok_pin (a button, an EditText, an image and a
 * progress bar) as final fields, plus static factories. The inflate and bind overloads that take
 * no component pass DataBindingUtil's default one on. All of them end in the base class's
 * inflateInternal or bind with R.layout.kisok_pin.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

/**
 * Binding for R.layout.kisok_pin: the keypad PIN entry of the kiosk.
 */
public abstract class KisokPinBinding extends ViewDataBinding {
  @NonNull
  public final Button btnIn;

  @NonNull
  public final EditText edtPin;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ProgressBar pb;

  /**
   * The fields are final, so these views stay fixed for the life of the binding.
   */
  protected KisokPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnIn, EditText edtPin, ImageView imgLogo, ProgressBar pb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnIn = btnIn;
    this.edtPin = edtPin;
    this.imgLogo = imgLogo;
    this.pb = pb;
  }

  @NonNull
  public static KisokPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to root and root's
    // layout params apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KisokPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KisokPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KisokPinBinding>inflateInternal(inflater, R.layout.kisok_pin, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static KisokPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KisokPinBinding>inflateInternal(inflater, R.layout.kisok_pin, null, false, component);
  }

  public static KisokPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KisokPinBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view already inflated from R.layout.kisok_pin; the cast narrows the base result.
    return (KisokPinBinding)bind(component, view, R.layout.kisok_pin);
  }
}
