/*
 * Holds the main screen's state: the ordered bottom navigation tab items.
 */
package ai.song.cover.duet.ui.presentation.main

data class MainUiState(
    val tabBarItems: List<BottomNavigationItem>,
)
