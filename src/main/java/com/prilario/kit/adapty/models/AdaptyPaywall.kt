/*
 * App-side paywall: its products, default product, content items and theme, plus the Adapty
 * paywall it wraps.
 */
package com.prilario.kit.adapty.models

data class AdaptyPaywall(val defaultProductId: String, val showContinueWithBasicAfter: Int, val products: List<AdaptyProduct>, val parentPaywall: com.adapty.models.AdaptyPaywall, val contentValue: List<ContentValue> ? = emptyList(),val pwTheme : String )
