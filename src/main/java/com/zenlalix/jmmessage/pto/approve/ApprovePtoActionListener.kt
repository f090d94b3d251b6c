/*
 * Callback interface receiving a list position and whether that entry was approved.
 */
package com.zenlalix.jmmessage.pto.approve

interface ApprovePtoActionListener {

    fun onAction(position: Int, approved :Boolean)
}
