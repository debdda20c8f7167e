/*
 * Consent categories with string keys. getByKey returns the exact, case-sensitive match or null,
 * so "Performance" yields null but "performance" yields Performance.
 */
package ai.song.cover.duet.data.source.model

enum class PrivacyConsentType(val key: String) {
    StrictlyNecessary("strictlyNecessary"),
    Performance("performance"),
    Functional("functional"),
    Targeting("targeting");

    companion object {
        fun getByKey(key: String): PrivacyConsentType? {
            return entries.singleOrNull { it.key == key }
        }
    }
}
