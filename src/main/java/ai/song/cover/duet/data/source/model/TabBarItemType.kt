/*
 * Defines the tab bar entries, each tied to a fixed string key so an entry can be looked up by
 * key.
 */
package ai.song.cover.duet.data.source.model

enum class TabBarItemType(
        val key: String,
) {
    Covers(key = "covers"),
    Settings(key = "settings");

    companion object {
        /**
         * Returns null when no entry has the key; singleOrNull would also return null if two
         * entries shared it.
         */
        fun getByKey(key: String) = TabBarItemType.entries.singleOrNull { it.key == key }
    }

}
