/*
 * Registers a LiveData observer that forwards only non-null values to the callback.
 */
package com.prilario.kit.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

object ObserverExtensions {
    fun <T> LiveData<T>.observeNonNull(owner: LifecycleOwner, observer: (T) -> Unit) {
        observe(owner, { if (it != null) observer(it) })
    }
}
