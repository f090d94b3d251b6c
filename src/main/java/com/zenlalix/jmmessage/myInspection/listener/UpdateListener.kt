package com.zenlalix.jmmessage.myInspection.listener

/**
 * Callback contract for refreshing a fragment by position and passing an integer value.
 */
interface UpdateListener {
    fun updateFragment(position: Int)
    fun updateValue(value: Int)
}
