/*
 * Base binding for R.layout.activity_bid_calculator, exposing its ID-bearing views as final
 * fields: fifteen EditTexts, a progress bar, a toolbar and four TextViews. It declares no bindable
 * variables, so callers read and write the fields directly rather than setting variables. Each
 * subclass passes the mapped views in through the protected constructor. The static factories
 * either inflate the layout or wrap a view tree that already exists, then cast the resulting
 * binding to this type, so the layout must resolve to a subclass of this class.
 */
package com.zenlalix.jmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.jmmessage.R;

/**
 * Views of R.layout.activity_bid_calculator that carry IDs.
 */
public abstract class ActivityBidCalculatorBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtFte;

  @NonNull
  public final EditText edtGrossMargin;

  @NonNull
  public final EditText edtHourlyLaborRate;

  @NonNull
  public final EditText edtMonthGrossMargin;

  @NonNull
  public final EditText edtMonthlyLaborCost;

  @NonNull
  public final EditText edtMonthlyOverheadCost;

  @NonNull
  public final EditText edtMonthlySupplyCost;

  @NonNull
  public final EditText edtMonthlyTotalCost;

  @NonNull
  public final EditText edtOverheadRate;

  @NonNull
  public final EditText edtSuggestedBidAmount;

  @NonNull
  public final EditText edtSupplyRate;

  @NonNull
  public final EditText edtTotalLaborHrs;

  @NonNull
  public final EditText edtTotalSqft;

  @NonNull
  public final EditText edtTotalWeeklyLaborHrs;

  @NonNull
  public final EditText edtWeeklyEmpHrs;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtBidName;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtGoToBids;

  @NonNull
  public final TextView txtUpdateBid;

  /**
   * Parameters are in alphabetical order by view name, and a subclass must pass the views in this
   * same order. Every one of the EditTexts has the same type, so passing two of them in the wrong
   * order still compiles but fills the wrong fields.
   */
  protected ActivityBidCalculatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtFte,
      EditText edtGrossMargin,
      EditText edtHourlyLaborRate,
      EditText edtMonthGrossMargin,
      EditText edtMonthlyLaborCost,
      EditText edtMonthlyOverheadCost,
      EditText edtMonthlySupplyCost,
      EditText edtMonthlyTotalCost,
      EditText edtOverheadRate,
      EditText edtSuggestedBidAmount,
      EditText edtSupplyRate,
      EditText edtTotalLaborHrs,
      EditText edtTotalSqft,
      EditText edtTotalWeeklyLaborHrs,
      EditText edtWeeklyEmpHrs,
      ProgressBar progressBar,
      Toolbar toolbar,
      TextView txtBidName,
      TextView txtCancel,
      TextView txtGoToBids,
      TextView txtUpdateBid) {
    // _localFieldCount tells the parent how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtFte = edtFte;
    this.edtGrossMargin = edtGrossMargin;
    this.edtHourlyLaborRate = edtHourlyLaborRate;
    this.edtMonthGrossMargin = edtMonthGrossMargin;
    this.edtMonthlyLaborCost = edtMonthlyLaborCost;
    this.edtMonthlyOverheadCost = edtMonthlyOverheadCost;
    this.edtMonthlySupplyCost = edtMonthlySupplyCost;
    this.edtMonthlyTotalCost = edtMonthlyTotalCost;
    this.edtOverheadRate = edtOverheadRate;
    this.edtSuggestedBidAmount = edtSuggestedBidAmount;
    this.edtSupplyRate = edtSupplyRate;
    this.edtTotalLaborHrs = edtTotalLaborHrs;
    this.edtTotalSqft = edtTotalSqft;
    this.edtTotalWeeklyLaborHrs = edtTotalWeeklyLaborHrs;
    this.edtWeeklyEmpHrs = edtWeeklyEmpHrs;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.txtBidName = txtBidName;
    this.txtCancel = txtCancel;
    this.txtGoToBids = txtGoToBids;
    this.txtUpdateBid = txtUpdateBid;
  }

  @NonNull
  public static ActivityBidCalculatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBidCalculatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and with attachToRoot true it also receives the inflated
    // view.
    return (ActivityBidCalculatorBinding)inflateInternal(inflater, R.layout.activity_bid_calculator, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBidCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: it uses the default component, and the view is created detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBidCalculatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the view is returned detached, and the root element's layout
    // parameters are dropped.
    return (ActivityBidCalculatorBinding)inflateInternal(inflater, R.layout.activity_bid_calculator, null, false, component);
  }

  public static ActivityBidCalculatorBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBidCalculatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from R.layout.activity_bid_calculator; the result is cast to
    // this binding type.
    return (ActivityBidCalculatorBinding)bind(component, view, R.layout.activity_bid_calculator);
  }
}
