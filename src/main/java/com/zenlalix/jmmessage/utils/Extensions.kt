/*
 * Caps an EditText's input length, replacing any input filters it already had.
 */
package com.zenlalix.jmmessage.utils

import android.text.InputFilter
import android.widget.EditText

fun EditText.setMaxLength(maxLength: Int) {
    filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
}
