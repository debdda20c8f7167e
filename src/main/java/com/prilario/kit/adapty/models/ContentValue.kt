/*
 * One paywall content item, holding a media string, a title and a subtitle.
 */
package com.prilario.kit.adapty.models

data class ContentValue(
    val mediaValue: String,
    val titleValue: String,
    val subtitleValue: String,
)
