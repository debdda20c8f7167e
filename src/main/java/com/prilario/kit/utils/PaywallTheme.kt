/*
 * Two paywall themes, dark and light, each paired with its lowercase name.
 */
package com.prilario.kit.utils

enum class PaywallTheme(val theme: String) {
    DARK("dark"),
    LIGHT("light")
}
