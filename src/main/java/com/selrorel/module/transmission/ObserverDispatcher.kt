/*
 * Wraps a function as a LiveData Observer and hands each new value straight to it; index is only
 * stored.
 */
package com.selrorel.module.transmission

import androidx.lifecycle.Observer

class ObserverDispatcher<T>(val index: Int, val handler: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        handler(value)
    }
}
