package com.zenlalix.jmmessage.myInspection.listener

/**
 * Callback contract for progress display, showing a toast message and navigation.
 */
interface InspectionListener {
    fun showProgress()
    fun hideProgress()
    fun moveToAnotherClass()
    fun showToast(message:String)
}
