// Stand-in for Adapty's result and callback types (com.adapty.utils): AdaptyResult, ResultCallback, ErrorCallback,
// AdaptyLogLevel. The Adapty SDK is not served by any registry here.
package com.adapty.utils

import com.adapty.errors.AdaptyError

sealed class AdaptyResult<out T> {
    class Success<out T>(val value: T) : AdaptyResult<T>()
    class Error(val error: AdaptyError) : AdaptyResult<Nothing>()
}

fun interface ResultCallback<T> {
    fun onResult(result: AdaptyResult<T>)
}

fun interface ErrorCallback {
    fun onResult(error: AdaptyError?)
}

enum class AdaptyLogLevel { NONE, ERROR, WARN, INFO, VERBOSE }
