/*
 * Timber tree subclass that adds nothing to Timber's own debug tree.
 */
package ai.song.cover.duet.utils

import timber.log.Timber

class DebugTree: Timber.DebugTree()
