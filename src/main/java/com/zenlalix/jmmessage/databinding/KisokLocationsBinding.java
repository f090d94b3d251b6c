/*
 * Exposes the seven IDed views of R.layout.kisok_locations as final fields and offers static ways
 * to get an instance. Every inflate overload ends in inflateInternal with that layout id. The
 * shorter forms fill in DataBindingUtil's default component, and the one-argument form also passes
 * a null parent with attachToRoot false. bind(view) forwards the same way to the base bind and
 * casts its result. The subclass supplies the views through the protected constructor.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;

/**
 * Binding for R.layout.kisok_locations: the mapped locations (in and outside the fence) a kiosk can be set up at.
 */
public abstract class KisokLocationsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView recyclerClients;

  @NonNull
  public final RecyclerView recyclerOtherClients;

  @NonNull
  public final TextView txtCompanyName;

  @NonNull
  public final TextView txtLbl;

  @NonNull
  public final TextView txtLbl2;

  protected KisokLocationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, ProgressBar pb, RecyclerView recyclerClients, RecyclerView recyclerOtherClients, TextView txtCompanyName, TextView txtLbl, TextView txtLbl2) {
    // _localFieldCount tells the base class how many observed fields to track;
    // KisokLocationsBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.pb = pb;
    this.recyclerClients = recyclerClients;
    this.recyclerOtherClients = recyclerOtherClients;
    this.txtCompanyName = txtCompanyName;
    this.txtLbl = txtLbl;
    this.txtLbl2 = txtLbl2;
  }

  @NonNull
  public static KisokLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KisokLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KisokLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument lets inflateInternal return this type directly, with no cast.
    return ViewDataBinding.<KisokLocationsBinding>inflateInternal(inflater, R.layout.kisok_locations, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static KisokLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller has to add the returned root view to a parent itself.
    return ViewDataBinding.<KisokLocationsBinding>inflateInternal(inflater, R.layout.kisok_locations, null, false, component);
  }

  public static KisokLocationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KisokLocationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pick the binding class for the view, and the cast narrows
    // the result.
    return (KisokLocationsBinding)bind(component, view, R.layout.kisok_locations);
  }
}
