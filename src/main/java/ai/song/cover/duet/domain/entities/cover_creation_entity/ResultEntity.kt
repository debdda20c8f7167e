/*
 * Eta and Status pair, kept as the result field of CoversEntity.
 */
package ai.song.cover.duet.domain.entities.cover_creation_entity

import ai.song.cover.duet.utils.enums.Status

data class ResultEntity(
    val eta: Int,
    val status: Status
)
