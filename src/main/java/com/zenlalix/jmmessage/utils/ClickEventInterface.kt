package com.zenlalix.jmmessage.utils

/**
 * Two-callback interface for reporting a yes or no choice.
 */
interface ClickEventInterface {
    fun onYesClicked()
    fun onNoClicked()
}
