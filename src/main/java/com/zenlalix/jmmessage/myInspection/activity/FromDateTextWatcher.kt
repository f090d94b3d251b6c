/*
 * Watches the from-date field of the date filter dialog. Once both fields hold text, it parses
 * them as MM/dd/yyyy. If the to-date is later, it applies the filter, saves both dates and closes
 * the dialog.
 */
package com.zenlalix.jmmessage.myInspection.activity

import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import java.text.SimpleDateFormat
import java.util.Locale

class FromDateTextWatcher(
    private val fromDateTextView: AppCompatEditText?,
    private val toDateTextView: AppCompatEditText?,
    private val activity: MyInspectionActivity?,
    private val alertDialog: AlertDialog?
) :
    TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Edits that leave this field empty, such as clearing it, do nothing.
        if (s != null && s.isNotEmpty()) {
            if (fromDateTextView!!.text != null && fromDateTextView.text!!.isNotEmpty() && toDateTextView!!.text != null && toDateTextView.text!!.isNotEmpty()) {
                // SimpleDateFormat is lenient by default, so an out-of-range month such as 13
                // rolls over into the next year instead of failing.
                val sdf = SimpleDateFormat("MM/dd/yyyy", Locale.US)
                val toDate = sdf.parse(toDateTextView!!.text.toString())
                val fromDate = sdf.parse(fromDateTextView.text.toString())
                if (fromDate != null) {
                    // The check is strict, so the same day in both fields is not accepted.
                    if (toDate.after(fromDate)) {
                        // The swipe helper's queue is reset before the list is refiltered between
                        // the two dates.
                        activity!!.swipeHelper.reinitializeRecoverQueue()
                        activity.model.showFilteredDataBetweenDates(fromDateTextView.text.toString(), toDateTextView.text.toString())
                        // The raw field text is what gets saved, so the preferences hold
                        // MM/dd/yyyy strings.
                        activity.editor.putString("toDate", toDateTextView.text.toString()).apply()
                        activity.editor.putString("fromDate", fromDateTextView.text.toString()).apply()
                        alertDialog!!.dismiss()

                    } else {
                        Toast.makeText(activity, "From date should be greater than to date", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
}
