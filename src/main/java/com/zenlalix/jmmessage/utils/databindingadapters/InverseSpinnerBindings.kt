/*
 * Links a Spinner's "selectedValue" attribute to two-way data binding, with all the work done by
 * SpinnerExtensions. The setter pushes the bound value into the spinner. The listener adapter
 * registers the callback that data binding supplies for "selectedValueAttrChanged", and when that
 * event fires, the static getter reads the current value back.
 */
package com.zenlalix.jmmessage.utils.databindingadapters

import android.widget.Spinner

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

import com.zenlalix.jmmessage.utils.SpinnerExtensions

class InverseSpinnerBindings {
    @BindingAdapter("selectedValueAttrChanged")
    fun setInverseBindingListener(spinner: Spinner, listener: InverseBindingListener?) {
        SpinnerExtensions.setSpinnerInverseBindingListener(spinner, listener)
    }

    @BindingAdapter("selectedValue")
    fun setSelectedValue(spinner: Spinner, value: Any?) {
        SpinnerExtensions.setSpinnerValue(spinner, value)
    }

    companion object {
        /**
         * The event here must match the attribute of setInverseBindingListener, or the getter is
         * never triggered.
         */
        @InverseBindingAdapter(attribute = "selectedValue", event = "selectedValueAttrChanged")
        @JvmStatic
        fun getSelectedValue(spinner: Spinner): Any? {
            return SpinnerExtensions.getSpinnerValue(spinner)
        }
    }
}
