/*
 * Offers static factories for row_item_team_emp_list that inflate the layout or wrap an existing
 * view and return the typed binding. Its fields give direct access to two ImageViews, a Spinner
 * and a TextView. Overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads, which are the only ones that call ViewDataBinding with the
 * layout id. The subclass decides which found view reaches which constructor parameter.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

/**
 * Holds the views of R.layout.row_item_team_emp_list that carry an id. Each field is set once in the
 * constructor and never reassigned.
 */
public abstract class RowItemTeamEmpListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgCross;

  @NonNull
  public final Spinner spinnerJob;

  @NonNull
  public final TextView txtEmp;

  /**
   * The parameter order is imgCheck, imgCross, spinnerJob, txtEmp. A subclass must pass the views
   * in that order, because the two ImageViews share a type and swapping them would still compile.
   */
  protected RowItemTeamEmpListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgCheck, ImageView imgCross, Spinner spinnerJob, TextView txtEmp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheck = imgCheck;
    this.imgCross = imgCross;
    this.spinnerJob = spinnerJob;
    this.txtEmp = txtEmp;
  }

  @NonNull
  public static RowItemTeamEmpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemTeamEmpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this type without a cast; a null
    // parent with attachToRoot false gives a detached row.
    return ViewDataBinding.<RowItemTeamEmpListBinding>inflateInternal(inflater, R.layout.row_item_team_emp_list, null, false, component);
  }

  @NonNull
  public static RowItemTeamEmpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemTeamEmpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies its layout
    // params.
    return ViewDataBinding.<RowItemTeamEmpListBinding>inflateInternal(inflater, R.layout.row_item_team_emp_list, root, attachToRoot, component);
  }

  public static RowItemTeamEmpListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemTeamEmpListBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper returns ViewDataBinding, hence the cast down to this type.
    return (RowItemTeamEmpListBinding)bind(component, view, R.layout.row_item_team_emp_list);
  }
}
