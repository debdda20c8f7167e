/*
 * Ties each cover status to the string resource shown for it.
 */
package ai.song.cover.duet.utils.enums

import ai.song.cover.duet.R

import androidx.annotation.StringRes

enum class CoverStringStatus(@StringRes val statusTextResId: Int) {
    RETRY(R.string.retry),
    SHARE(R.string.share),
    CREATING(R.string.creating),
    FAILED(R.string.failed)
}
