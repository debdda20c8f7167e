/*
 * Supplies an activity base that inflates a ViewBinding through the subclass's inflater, sets its
 * root as content and then calls setupUi. The binding is dropped on destroy. The base context is
 * wrapped by Lokalise, falling back to the plain context when wrapping throws
 * LokaliseInitException.
 */
package com.prilario.kit.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.lokalise.sdk.LokaliseContextWrapper
import com.lokalise.sdk.utils.LokaliseInitException
import timber.log.Timber

/**
 * Base activity class with ViewBinding
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    private var _binding: ViewBinding? = null
    /**
     * Holds a value only between onCreate and onDestroy, so read it only inside that window.
     */
    val binding get() = _binding as VB

    abstract val bindingInflater: (LayoutInflater) -> VB

    abstract fun setupUi()


    /** LIFE CYCLE **/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflation must come before setContentView and setupUi, because both go through the
        // binding.
        _binding = bindingInflater.invoke(layoutInflater)
        setContentView(requireNotNull(_binding).root)
        setupUi()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }


    /** LOCALIZING VIA LOKALISE **/

    override fun attachBaseContext(newBase: Context) {
        try {
            super.attachBaseContext(LokaliseContextWrapper.wrap(newBase))
        } catch (e: LokaliseInitException) {
            // The plain context still gets attached so the activity can start, and the init error
            // is only logged.
            super.attachBaseContext(newBase)
            Timber.e(e)
        }
    }
}
