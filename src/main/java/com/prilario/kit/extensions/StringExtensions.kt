package com.prilario.kit.extensions

import java.util.Locale

object StringExtensions {
    /**
     * Lowercases only the first character, so "MainScreen" becomes "mainScreen"; null or empty
     * gives "".
     */
    internal fun String?.nameForAnalytics():String {
        if (!this.isNullOrEmpty()) {
            val firstLower = this.first().toString().lowercase(Locale.ROOT)
            val tail = this.substring(1)
            return "$firstLower$tail"
        }
        return ""
    }
}
