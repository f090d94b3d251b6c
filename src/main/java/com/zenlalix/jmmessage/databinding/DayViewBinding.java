/*
 * Exposes the twelve ID-carrying views of R.layout.day_view as public final fields, so callers
 * reach them without findViewById. The protected constructor fills the fields once from views a
 * subclass has already located and cast, and they never change afterwards, so a binding stays tied
 * to the one hierarchy it was made from. Static inflate overloads build a new hierarchy from the
 * layout, and bind overloads wrap one that already exists. Each short overload passes
 * DataBindingUtil's default component to its deprecated longer form, which hands the layout ID to
 * ViewDataBinding.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

/**
 * Views of R.layout.day_view that carry IDs.
 */
public abstract class DayViewBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtDuration;

  @NonNull
  public final EditText edtNotes;

  @NonNull
  public final LinearLayout linearAdd;

  @NonNull
  public final LinearLayout linearCancel1;

  @NonNull
  public final LinearLayout linearDate;

  @NonNull
  public final LinearLayout linearDateFilter;

  @NonNull
  public final LinearLayout linearSave;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Spinner spinnerEmp;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDateFilter;

  /**
   * Every view argument must already have the declared type. _localFieldCount goes to
   * ViewDataBinding, which sizes its table of observed fields from it.
   */
  protected DayViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtDuration,
      EditText edtNotes,
      LinearLayout linearAdd,
      LinearLayout linearCancel1,
      LinearLayout linearDate,
      LinearLayout linearDateFilter,
      LinearLayout linearSave,
      ProgressBar pb,
      RecyclerView recyclerview,
      Spinner spinnerEmp,
      TextView txtDate,
      TextView txtDateFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtDuration = edtDuration;
    this.edtNotes = edtNotes;
    this.linearAdd = linearAdd;
    this.linearCancel1 = linearCancel1;
    this.linearDate = linearDate;
    this.linearDateFilter = linearDateFilter;
    this.linearSave = linearSave;
    this.pb = pb;
    this.recyclerview = recyclerview;
    this.spinnerEmp = spinnerEmp;
    this.txtDate = txtDate;
    this.txtDateFilter = txtDateFilter;
  }

  @NonNull
  public static DayViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever was last set with DataBindingUtil.setDefaultComponent, or
    // null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DayViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false and root is non-null, root only supplies layout parameters, and the
    // caller must add the returned root view to a parent itself.
    return (DayViewBinding)inflateInternal(inflater, R.layout.day_view, root, attachToRoot, component);
  }

  @NonNull
  public static DayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DayViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout's root view gets no parent-derived layout parameters until it is
    // added somewhere.
    return (DayViewBinding)inflateInternal(inflater, R.layout.day_view, null, false, component);
  }

  public static DayViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DayViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a hierarchy inflated from R.layout.day_view. The layout ID
    // tells DataBindingUtil which binding to build for it.
    return (DayViewBinding)bind(component, view, R.layout.day_view);
  }
}
