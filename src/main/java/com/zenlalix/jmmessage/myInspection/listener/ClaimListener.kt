/*
 * Callback contract whose single method receives a claim number string.
 */
package com.zenlalix.jmmessage.myInspection.listener

interface ClaimListener {

    fun claim(claimNo:String)
}
