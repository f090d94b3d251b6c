/*
 * Binds the activity_myequipment layout, which holds a TabLayout and a ViewPager, to two final
 * fields. It also provides static ways to inflate the layout or attach to an existing copy of it.
 * Each path hands R.layout.activity_myequipment to ViewDataBinding, and the concrete binding's
 * constructor fills the fields. The two views are usually connected by caller code, for example
 * through tabLayout.setupWithViewPager.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenlalix.jmmessage.R;

public abstract class ActivityMyequipmentBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never null, so callers can configure tabs right after
   * inflation.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The tab strip comes first and the pager second. The subclass's super call must keep this
   * order.
   */
  protected ActivityMyequipmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMyequipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyequipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without a parent, as needed before passing getRoot() to
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyequipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overload that does the work. attachToRoot true adds the tree to root immediately.
    return ViewDataBinding.<ActivityMyequipmentBinding>inflateInternal(inflater, R.layout.activity_myequipment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMyequipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with a null root and no attaching.
    return ViewDataBinding.<ActivityMyequipmentBinding>inflateInternal(inflater, R.layout.activity_myequipment, null, false, component);
  }

  public static ActivityMyequipmentBinding bind(@NonNull View view) {
    // The view must be the root of activity_myequipment. Otherwise there is no binding for this
    // layout id to return.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyequipmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind finding the binding for this layout id.
    return (ActivityMyequipmentBinding)bind(component, view, R.layout.activity_myequipment);
  }
}
