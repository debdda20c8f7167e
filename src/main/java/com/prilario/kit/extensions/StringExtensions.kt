package com.prilario.kit.extensions

import java.util.Locale

object StringExtensions {
    /**
     * Lowercases only the first character, so "MainScreen" becomes "mainScreen"; null gives "".
     */
    internal fun String?.nameForAnalytics():String {
        if (this!=null) {
            val firstLower = this.first().toString().lowercase(Locale.ROOT)
            val tail = this.substring(1)
            return "$firstLower$tail"
        }
        return ""
    }
}
