/*
 * Wraps a Context so callers can look up string resources by id.
 */
package com.zenlalix.jmmessage.utils

import android.content.Context
import androidx.annotation.StringRes

class ResourcesProvider(private val context : Context) {
    fun getString(@StringRes stringResId: Int): String = context.getString(stringResId)
}
