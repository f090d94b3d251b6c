/*
 * Binds the activity_myinspection layout to typed fields and adds a bindable MyInspectionViewModel
 * slot. The fields cover the toolbar, title, tabs, two lists, a scroll container and a no-data
 * text. Callers either inflate the layout or attach to an existing copy through static methods
 * that pass R.layout.activity_myinspection to ViewDataBinding. The constructor fills the view
 * fields once. The model is stored in mModel, and setModel is declared abstract, so subclasses
 * decide how a new model reaches the views.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.myInspection.viewmodel.MyInspectionViewModel;

public abstract class ActivityMyinspectionBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvInspection;

  /**
   * A second list next to rvInspection. The layout keeps two separate RecyclerViews, so each needs
   * its own adapter.
   */
  @NonNull
  public final RecyclerView rvOpenInspection;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * TabItem entries are declared in the layout inside tabLayout. Tabs are normally read and
   * selected through tabLayout.
   */
  @NonNull
  public final TabItem tabMyWo;

  @NonNull
  public final TabItem tabOpenWo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected MyInspectionViewModel mModel;

  /**
   * Positional view arguments. Swapping the two RecyclerViews or the two TabItems would compile
   * but give each field the other view.
   */
  protected ActivityMyinspectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layout, NestedScrollView nestedScrollView, RecyclerView rvInspection,
      RecyclerView rvOpenInspection, TabLayout tabLayout, TabItem tabMyWo, TabItem tabOpenWo,
      Toolbar toolbar, TextView tvNoData, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.nestedScrollView = nestedScrollView;
    this.rvInspection = rvInspection;
    this.rvOpenInspection = rvOpenInspection;
    this.tabLayout = tabLayout;
    this.tabMyWo = tabMyWo;
    this.tabOpenWo = tabOpenWo;
    this.toolbar = toolbar;
    this.tvNoData = tvNoData;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivityMyinspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyinspectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached. The model still has to be set before any data appears through
    // bound expressions.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyinspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, with root used for layout params and attachToRoot deciding
    // whether the tree is added.
    return ViewDataBinding.<ActivityMyinspectionBinding>inflateInternal(inflater, R.layout.activity_myinspection, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMyinspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and does not attach.
    return ViewDataBinding.<ActivityMyinspectionBinding>inflateInternal(inflater, R.layout.activity_myinspection, null, false, component);
  }

  public static ActivityMyinspectionBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_myinspection. Its root must belong to that
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyinspectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind resolves the binding for this layout id.
    return (ActivityMyinspectionBinding)bind(component, view, R.layout.activity_myinspection);
  }

  /**
   * Stores the view model for the layout's expressions. A null argument is allowed.
   */
  public abstract void setModel(@Nullable MyInspectionViewModel model);

  @Nullable
  public MyInspectionViewModel getModel() {
    // Returns the stored field directly. A new instance is not created on null.
    return mModel;
  }
}
