/*
 * Wraps a mutable list of tab bar item strings in one data class.
 */
package ai.song.cover.duet.data.source.model

data class TabBarItemsModel(
    val tabBarItems: ArrayList<String>
)
