package com.zenlalix.jmmessage.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Each call makes a new scope; the returned Job or Deferred is the only handle for cancelling the
 * work.
 */
object Coroutines {

    fun io(work: suspend (() -> Unit)) =
        // Dispatchers.IO: runs on a background thread meant for I/O work
        CoroutineScope(Dispatchers.IO).launch { work() }

    fun main(work: suspend (() -> Unit)) =
        // Dispatchers.Main: runs on Main Thread - Use on UI like text_view etc
        CoroutineScope(Dispatchers.Main).launch { work() }

    /**
     * Returns a Deferred; callers await it for the Int result.
     */
    fun mainAsync(work: suspend (() -> Int)) =
        // Dispatchers.Main: runs on Main Thread - Use on UI like text_view etc
        CoroutineScope(Dispatchers.Main).async { work() }
}
