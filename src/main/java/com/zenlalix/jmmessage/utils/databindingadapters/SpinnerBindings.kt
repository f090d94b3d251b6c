/*
 * Provides one-way Spinner attributes for rating-detail entries, an item-selected listener and a
 * "newValue" selection. Each one delegates to SpinnerExtensions.
 */
package com.zenlalix.jmmessage.utils.databindingadapters

import android.widget.Spinner

import androidx.databinding.BindingAdapter

import com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe
import com.zenlalix.jmmessage.utils.SpinnerExtensions

@BindingAdapter("entries")
fun setEntries(spinner: Spinner, list: List<Stpe.RatingDetail>?) {
    SpinnerExtensions.setSpinnerEntries(spinner, list)
}

@BindingAdapter("onItemSelected")
fun setItemSelectedListener(spinner: Spinner, listener: SpinnerExtensions.ItemSelectedListener?) {
    SpinnerExtensions.setSpinnerItemSelectedListener(spinner, listener)
}

/**
 * This uses the same setSpinnerValue as the two-way "selectedValue" setter but has no inverse, so
 * user choices are not written back.
 */
@BindingAdapter("newValue")
fun setNewValue(spinner: Spinner, s: String?) {
    SpinnerExtensions.setSpinnerValue(spinner, s)
}
