/*
 * Connects a Spinner to data binding. setSpinnerEntries fills the adapter with rating entries, and
 * setSpinnerValue and getSpinnerValue write and read the selection by matching entry objects. The
 * two listener setters pass a user's choice on, either as the chosen entry or as a bare change
 * signal. Both setters write the same onItemSelectedListener slot, so whichever runs last is the
 * one that stays.
 */
package com.zenlalix.jmmessage.utils

import android.R
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.databinding.InverseBindingListener
import com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe

/**
 * Spinner helpers behind the data-binding adapters: the rating entries, the selected value and
 * the selection callbacks.
 */
object SpinnerExtensions {

    /**
     * Receives the selected entry object itself, taken through getItemAtPosition, not its
     * position.
     */
    interface ItemSelectedListener {
        fun onItemSelected(item: Any?)
    }

    /**
     * Shows the ratings (by their text) as the spinner's entries; a selection made before they came stays.
     * The same entries again (a screen's reload) leave the spinner as it is, so no selection fires anew.
     */
    fun setSpinnerEntries(spinner: Spinner, list: List<Stpe.RatingDetail>?) {
        val shown = spinner.adapter
        // The adapter is rebuilt only when something differs. The checks run in this order, so
        // count is read only when an adapter exists, and getItem only for indices below an equal
        // count. Example: three shown entries against a new list of three with the same texts keep
        // the adapter; a list of four replaces it. A null list changes nothing.
        if (list != null && (shown == null || shown.count != list.size || list.indices.any { shown.getItem(it).toString() != list[it].toString() })) {
            // Read before the swap. It is -1 when there was no adapter, so nothing is restored
            // then. Position 0 needs no restore because a new non-empty adapter starts there. A
            // position past the new end is dropped, e.g. position 4 against a 3-entry list.
            val pending = spinner.selectedItemPosition
            val adapter = ArrayAdapter(spinner.context, R.layout.simple_spinner_item, list)
            adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
            spinner.adapter = adapter
            if (pending in 1 until adapter.count) spinner.setSelection(pending)
        }
    }

    fun setSpinnerItemSelectedListener(spinner: Spinner, listener: ItemSelectedListener?) {
        if (listener == null) {
            spinner.onItemSelectedListener = null
        } else {
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    listener.onItemSelected(parent.getItemAtPosition(position))
                }

                // A cleared selection is not forwarded to the listener.
                override fun onNothingSelected(parent: AdapterView<*>) {}
            }
        }
    }

    fun setSpinnerInverseBindingListener(spinner: Spinner, listener: InverseBindingListener?) {
        if (listener == null) {
            spinner.onItemSelectedListener = null
        } else {
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    // Sends no value, only the signal; data binding then reads the selection back
                    // through its inverse getter.
                    listener.onChange()
                }

                override fun onNothingSelected(parent: AdapterView<*>) {}
            }
        }
    }

    /** Selects the entry equal to value (or whose text is value); nothing happens when none is. */
    fun setSpinnerValue(spinner: Spinner, value: Any?) {
        val adapter = spinner.adapter ?: return
        for (position in 0 until adapter.count) {
            val item = adapter.getItem(position)
            // Matches by equals first, then by text, so a plain string equal to an entry's text
            // selects it. A null value matches only a null entry. The first match wins.
            if (item == value || item?.toString() == value?.toString()) {
                // An entry that is already selected is left alone; animate false moves the spinner
                // without animation.
                if (spinner.selectedItemPosition != position) {
                    spinner.setSelection(position, false)
                }
                return
            }
        }
    }

    fun getSpinnerValue(spinner: Spinner): Any? {
        // Null when there is no adapter or it is empty; otherwise this is the entry object, not
        // its text.
        return spinner.selectedItem
    }
}
