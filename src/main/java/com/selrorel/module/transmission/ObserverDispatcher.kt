package com.selrorel.module.transmission

import androidx.lifecycle.Observer

/**
 * index is kept but not used here; every change is passed to handler.
 */
class ObserverDispatcher(val index: Int, val handler: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        handler(value)
    }
}
