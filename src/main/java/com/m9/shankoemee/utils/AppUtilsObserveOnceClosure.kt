/*
 * Wraps an Observer and forwards each received value to it unchanged.
 */
package com.m9.shankoemee.utils

import androidx.lifecycle.Observer

class AppUtilsObserveOnceClosure<T> internal constructor(private val observer: Observer<in T>) : Observer<T> {
    override fun onChanged(value: T) {
        observer.onChanged(value)
    }
}
