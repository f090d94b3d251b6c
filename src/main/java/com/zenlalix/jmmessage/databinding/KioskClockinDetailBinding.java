/*
 * Holds direct references to thirteen views of the kiosk_clockin_detail layout, among them a break
 * Button, a clock-in AppCompatButton, a break-type Spinner and several labels, and offers static
 * factories that inflate the layout or attach to a view already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.kiosk_clockin_detail, and every
 * bind overload ends in the library's bind lookup for that layout. The forms without a component
 * supply DataBindingUtil.getDefaultComponent(). The class is abstract, so the instances these
 * factories return are of a subclass that passes every view to the constructor.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

public abstract class KioskClockinDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBreak;

  /**
   * Typed as AppCompatButton while btnBreak is a plain Button, so the two fields expose different
   * widget classes.
   */
  @NonNull
  public final AppCompatButton btnClockIn;

  @NonNull
  public final LinearLayout linearBreak;

  @NonNull
  public final LinearLayout linrarInfo;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final Spinner spBreakType;

  @NonNull
  public final TextView txtBreakMessage;

  @NonNull
  public final TextView txtDateTime;

  @NonNull
  public final TextView txtLabel1;

  @NonNull
  public final TextView txtLabel2;

  @NonNull
  public final TextView txtLabel3;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTimeElaspsed;

  /**
   * Each view must be passed in field order; all thirteen are stored as final fields and are never
   * reassigned after this.
   */
  protected KioskClockinDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBreak, AppCompatButton btnClockIn, LinearLayout linearBreak, LinearLayout linrarInfo,
      ProgressBar pb, Spinner spBreakType, TextView txtBreakMessage, TextView txtDateTime,
      TextView txtLabel1, TextView txtLabel2, TextView txtLabel3, TextView txtName,
      TextView txtTimeElaspsed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBreak = btnBreak;
    this.btnClockIn = btnClockIn;
    this.linearBreak = linearBreak;
    this.linrarInfo = linrarInfo;
    this.pb = pb;
    this.spBreakType = spBreakType;
    this.txtBreakMessage = txtBreakMessage;
    this.txtDateTime = txtDateTime;
    this.txtLabel1 = txtLabel1;
    this.txtLabel2 = txtLabel2;
    this.txtLabel3 = txtLabel3;
    this.txtName = txtName;
    this.txtTimeElaspsed = txtTimeElaspsed;
  }

  @NonNull
  public static KioskClockinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends layout params to the inflated view, and attachToRoot decides whether the view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KioskClockinDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parentless overload, so the new root has no
    // container-derived layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KioskClockinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both public inflate paths end here, so every inflated instance comes from
    // R.layout.kiosk_clockin_detail.
    return ViewDataBinding.<KioskClockinDetailBinding>inflateInternal(inflater, R.layout.kiosk_clockin_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static KioskClockinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with no attach, the same result as the one-argument public inflate.
    return ViewDataBinding.<KioskClockinDetailBinding>inflateInternal(inflater, R.layout.kiosk_clockin_detail, null, false, component);
  }

  public static KioskClockinDetailBinding bind(@NonNull View view) {
    // Finds or creates the binding for a view already inflated from kiosk_clockin_detail, using
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KioskClockinDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed to R.layout.kiosk_clockin_detail.
    return (KioskClockinDetailBinding)bind(component, view, R.layout.kiosk_clockin_detail);
  }
}
