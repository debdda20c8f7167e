/*
 * Author, title and two thumbnail strings, kept as the source field of CoversEntity.
 */
package ai.song.cover.duet.domain.entities.cover_creation_entity

data class SourceEntity(
    val author: String,
    val thumbnail: String,
    val thumbnail2: String,
    val title: String
)
