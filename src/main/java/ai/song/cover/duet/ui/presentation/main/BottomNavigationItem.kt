/*
 * Pairs one bottom navigation tab type with its destination, title and icon IDs.
 */
package ai.song.cover.duet.ui.presentation.main

import ai.song.cover.duet.data.source.model.TabBarItemType

data class BottomNavigationItem(
    val type: TabBarItemType,
    val destinationId: Int,
    val titleResId: Int,
    val iconResId: Int
)
