/*
 * Holds typed references to the views of the offline_qrscan_myarealist layout and offers static
 * factories that inflate that layout or attach to a view that already shows it. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() on to the overloads that
 * take one. Those overloads call ViewDataBinding.inflateInternal or the base bind with
 * R.layout.offline_qrscan_myarealist. A subclass such as OfflineQrscanMyarealistBindingImpl fills
 * the final view fields through the protected constructor, so callers can read them as soon as
 * inflate or bind returns.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenlalix.jmmessage.R;

public abstract class OfflineQrscanMyarealistBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout l10;

  @NonNull
  public final LinearLayout l2;

  @NonNull
  public final LinearLayout llz;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final ProgressBar pbFilter;

  @NonNull
  public final RelativeLayout r1;

  @NonNull
  public final RecyclerView recyclerMyArea;

  @NonNull
  public final RelativeLayout relativeFilter;

  @NonNull
  public final Spinner spCustomer;

  @NonNull
  public final Spinner spLocation;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txtClear;

  @NonNull
  public final TextView txtSearch;

  @NonNull
  public final View v1;

  @NonNull
  public final View v100;

  @NonNull
  public final View v11;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View vv;

  /**
   * The base constructor records the component, root and local field count first, then each view
   * is stored in the field of the same name; a subclass must pass the views in this parameter
   * order, as each is matched by position alone.
   */
  protected OfflineQrscanMyarealistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout l10, LinearLayout l2, LinearLayout llz, ProgressBar pb, ProgressBar pbFilter,
      RelativeLayout r1, RecyclerView recyclerMyArea, RelativeLayout relativeFilter,
      Spinner spCustomer, Spinner spLocation, TabLayout tabLayout, TextView txtClear,
      TextView txtSearch, View v1, View v100, View v11, ViewPager viewPager, View vv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.l10 = l10;
    this.l2 = l2;
    this.llz = llz;
    this.pb = pb;
    this.pbFilter = pbFilter;
    this.r1 = r1;
    this.recyclerMyArea = recyclerMyArea;
    this.relativeFilter = relativeFilter;
    this.spCustomer = spCustomer;
    this.spLocation = spLocation;
    this.tabLayout = tabLayout;
    this.txtClear = txtClear;
    this.txtSearch = txtSearch;
    this.v1 = v1;
    this.v100 = v100;
    this.v11 = v11;
    this.viewPager = viewPager;
    this.vv = vv;
  }

  @NonNull
  public static OfflineQrscanMyarealistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated layout is added to root as a
    // child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OfflineQrscanMyarealistBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which passes a null parent and false, so the result
    // has no parent and no layout parameters from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfflineQrscanMyarealistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching mean the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<OfflineQrscanMyarealistBinding>inflateInternal(inflater, R.layout.offline_qrscan_myarealist, null, false, component);
  }

  @NonNull
  @Deprecated
  public static OfflineQrscanMyarealistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the inflated root take its layout parameters from root even when
    // attachToRoot is false.
    return ViewDataBinding.<OfflineQrscanMyarealistBinding>inflateInternal(inflater, R.layout.offline_qrscan_myarealist, root, attachToRoot, component);
  }

  public static OfflineQrscanMyarealistBinding bind(@NonNull View view) {
    // For a view inflated from this layout by other means; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfflineQrscanMyarealistBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general binding type, so the result is cast; the layout id tells
    // it which layout the view must come from.
    return (OfflineQrscanMyarealistBinding)bind(component, view, R.layout.offline_qrscan_myarealist);
  }
}
