/*
 * Gives typed access to the ten ID-carrying views of R.layout.employee_area_deatil: a grid view,
 * two linear layouts, a progress bar, a recycler view and five text views. The protected
 * constructor assigns them once from views a subclass has located, and they stay fixed for the
 * life of the binding. inflate overloads create a new hierarchy from the layout, and bind
 * overloads wrap an existing one. Each short form adds DataBindingUtil's default component and
 * forwards to a deprecated form that passes the layout ID to ViewDataBinding.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;

public abstract class EmployeeAreaDeatilBinding extends ViewDataBinding {
  @NonNull
  public final GridView gridview;

  @NonNull
  public final LinearLayout linearSaveMedia;

  @NonNull
  public final LinearLayout linearUploadMedia;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView txtActivityName;

  @NonNull
  public final TextView txtActivityType;

  @NonNull
  public final TextView txtAreaName;

  @NonNull
  public final TextView txtAreaType;

  @NonNull
  public final TextView txtMediaLable;

  /**
   * View arguments arrive already cast to these types; _localFieldCount sizes ViewDataBinding's
   * table of observed fields.
   */
  protected EmployeeAreaDeatilBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GridView gridview, LinearLayout linearSaveMedia, LinearLayout linearUploadMedia, ProgressBar pb, RecyclerView recyclerview, TextView txtActivityName, TextView txtActivityType, TextView txtAreaName, TextView txtAreaType, TextView txtMediaLable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridview = gridview;
    this.linearSaveMedia = linearSaveMedia;
    this.linearUploadMedia = linearUploadMedia;
    this.pb = pb;
    this.recyclerview = recyclerview;
    this.txtActivityName = txtActivityName;
    this.txtActivityType = txtActivityType;
    this.txtAreaName = txtAreaName;
    this.txtAreaType = txtAreaType;
    this.txtMediaLable = txtMediaLable;
  }

  @NonNull
  public static EmployeeAreaDeatilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil.setDefaultComponent last set, or null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmployeeAreaDeatilBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no parent-derived layout parameters until it is added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmployeeAreaDeatilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The type argument lets inflateInternal return EmployeeAreaDeatilBinding without a cast.
    return ViewDataBinding.<EmployeeAreaDeatilBinding>inflateInternal(inflater, R.layout.employee_area_deatil, null, false, component);
  }

  @NonNull
  @Deprecated
  public static EmployeeAreaDeatilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, a non-null root only supplies layout parameters, and the caller
    // adds the returned view.
    return ViewDataBinding.<EmployeeAreaDeatilBinding>inflateInternal(inflater, R.layout.employee_area_deatil, root, attachToRoot, component);
  }

  public static EmployeeAreaDeatilBinding bind(@NonNull View view) {
    // The view should be the root of a hierarchy inflated from R.layout.employee_area_deatil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmployeeAreaDeatilBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells DataBindingUtil which binding to build for the view.
    return (EmployeeAreaDeatilBinding)bind(component, view, R.layout.employee_area_deatil);
  }
}
