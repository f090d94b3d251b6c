/*
 * Watches the to-date field of the date filter dialog. It parses both fields as MM/dd/yyyy. If the
 * to-date is later, it applies the filter, saves both dates and closes the dialog.
 */
package com.zenlalix.jmmessage.myInspection.activity

import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Locale

class ToDateTextWatcher(
    private val toDateTextView: AppCompatEditText?,
    private val fromDateTextView: AppCompatEditText?,
    private val activity: MyInspectionActivity?,
    private val alertDialog: AlertDialog?
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (s != null && s.isNotEmpty()) {
            // Only the to-date field is checked for text here; an empty from-date field parses to
            // null and stops the update below.
            if (toDateTextView!!.text != null && toDateTextView.text!!.isNotEmpty()) {
                val sdf = SimpleDateFormat("MM/dd/yyyy", Locale.US)
                // With a ParsePosition, parse returns null instead of throwing on text it cannot
                // read. Trailing characters after a valid date are ignored.
                val toDate = sdf.parse(toDateTextView.text.toString(), ParsePosition(0))
                val fromDate = sdf.parse(fromDateTextView!!.text.toString(), ParsePosition(0))
                // Unreadable text in either field does nothing, with no message.
                if (fromDate != null && toDate != null) {
                    // The check is strict, so the same day in both fields is not accepted.
                    if (toDate.after(fromDate)) {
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
