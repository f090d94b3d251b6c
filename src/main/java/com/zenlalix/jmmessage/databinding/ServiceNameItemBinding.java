/*
 * Abstract binding for a service name list item. It holds one TextView, tvServiceName, and one
 * bindable Client variable named service. getService returns whatever setService last stored in
 * mService, which is null until a value is set. The subclass's setService also marks the binding
 * dirty, so the text is refreshed on the next pass. The inflate and bind overloads pass
 * R.layout.service_name_item to inflateInternal or bind. They use
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

/**
 * Binding for R.layout.service_name_item. The view references are fixed at construction.
 */
public abstract class ServiceNameItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvServiceName;

  @Bindable
  protected com.zenlalix.jmmessage.myInspection.model.GetInspectionDetail.GetInspectionDetailResult.Client mService;

  protected ServiceNameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvServiceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvServiceName = tvServiceName;
  }

  /**
   * In the subclass shown, this stores the value, sets dirty bit 0x1, notifies BR.service and
   * requests a rebind. Passing null leaves the text null after the next pass.
   */
  public abstract void setService(@Nullable com.zenlalix.jmmessage.myInspection.model.GetInspectionDetail.GetInspectionDetailResult.Client service);

  @Nullable
  public com.zenlalix.jmmessage.myInspection.model.GetInspectionDetail.GetInspectionDetailResult.Client getService() {
    return mService;
  }

  @NonNull
  public static ServiceNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component delegate here, or to the two-argument form, with the
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServiceNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServiceNameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root non-null and attachToRoot false, root only supplies layout parameters. That is the
    // usual pairing for a list item.
    return ViewDataBinding.<ServiceNameItemBinding>inflateInternal(inflater, R.layout.service_name_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ServiceNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceNameItemBinding>inflateInternal(inflater, R.layout.service_name_item, null, false, component);
  }

  @Deprecated
  public static ServiceNameItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class is built for view. The cast fixes the return type.
    return (ServiceNameItemBinding)bind(component, view, R.layout.service_name_item);
  }
}
