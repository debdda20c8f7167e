/*
 * Each share option pairs a large icon, a title string and the Android package name of its target
 * app.
 */
package ai.song.cover.duet.utils.enums

import ai.song.cover.duet.R

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

enum class ShareOptions(@DrawableRes val largeIcon: Int, @StringRes val title: Int, val packageName: String) {
    INSTAGRAM(R.drawable.ic_big_instagram, R.string.instagram, "com.instagram.android"),
    TIKTOK(R.drawable.ic_big_tiktok, R.string.tiktok, "com.zhiliaoapp.musically"),
}
