/*
 * Holds a singer count and a default singer list; @Keep protects it from code shrinking.
 */
package ai.song.cover.duet.data.source.model

import androidx.annotation.Keep

@Keep
data class DuetSingersModel(
    val numberOfSingers: Int,
    val defaultSingers: ArrayList<String>
)
