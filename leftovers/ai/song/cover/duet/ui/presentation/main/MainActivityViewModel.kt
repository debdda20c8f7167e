/*
 * BaseViewModel subclass with no members, built through its @Inject constructor.
 */
package ai.song.cover.duet.ui.presentation.main

import com.prilario.kit.ui.BaseViewModel
import javax.inject.Inject

class MainActivityViewModel @Inject constructor() : BaseViewModel() {
}
