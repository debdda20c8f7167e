/*
 * Function type taking an inflater, an optional parent and an attach flag, and returning a
 * binding.
 */
package ai.song.cover.duet.ui.presentation.no_credit_paywall

import android.view.LayoutInflater
import android.view.ViewGroup

typealias BindingInflater<VB> = (LayoutInflater, ViewGroup?, Boolean) -> VB
