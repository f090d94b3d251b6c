/*
 * Gives typed access to the ProgressBar pb and the RecyclerView recyclerTagEmp of
 * R.layout.activity_tagemp_list. The short inflate and bind overloads fill in
 * DataBindingUtil.getDefaultComponent() and call the deprecated ones. Those pass this layout id to
 * the library. The subclass the library returns supplies both views through the protected
 * constructor.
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
 * Binding for R.layout.activity_tagemp_list. The view references are fixed at construction.
 */
public abstract class ActivityTagempListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar pb;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerTagEmp;

  /**
   * Parameters follow field order, pb first and then recyclerTagEmp, and not the slot order the
   * subclass reads them in.
   */
  protected ActivityTagempListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar pb,
      androidx.recyclerview.widget.RecyclerView recyclerTagEmp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pb = pb;
    this.recyclerTagEmp = recyclerTagEmp;
  }

  /**
   * attachToRoot only has an effect when root is non-null, as LayoutInflater ignores it otherwise.
   */
  @NonNull
  public static ActivityTagempListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTagempListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this for a view tree already inflated from activity_tagemp_list.
   */
  @NonNull
  public static ActivityTagempListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTagempListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this type without a cast.
    return ViewDataBinding.<ActivityTagempListBinding>inflateInternal(inflater, R.layout.activity_tagemp_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTagempListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout params are not applied until the caller adds the root
    // somewhere.
    return ViewDataBinding.<ActivityTagempListBinding>inflateInternal(inflater, R.layout.activity_tagemp_list, null, false, component);
  }

  @Deprecated
  public static ActivityTagempListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting the subclass registered for activity_tagemp_list.
    return (ActivityTagempListBinding)bind(component, view, R.layout.activity_tagemp_list);
  }
}
