package com.prilario.kit.extensions

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

fun <T> AppCompatActivity.collectLatestWhenStarted(
    flow: Flow<T>,
    block: suspend (T) -> Unit,
) {
    lifecycleScope.launch(Dispatchers.Main) {
        flow
            .flowWithLifecycle(lifecycle)
            .collectLatest(block)
    }
}

fun <T> Fragment.collectLatestWhenStarted(
    flow: Flow<T>,
    block: suspend (T) -> Unit,
): Job {
    // Tied to the view lifecycle so collection stops when the view is destroyed, even if the
    // fragment lives on; the returned job lets a caller stop it sooner.
    return viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
        flow
            .flowWithLifecycle(lifecycle)
            .collectLatest(block)
    }
}

fun <T1, T2, Result> Fragment.combineFlowCollect(
    flow1: Flow<T1>,
    flow2: Flow<T2>,
    onCombine: (T1, T2) -> Result,
    block: suspend (Result) -> Unit,
): Job {
    return viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
        // Emits only after both flows have produced a value, then on every later emission of
        // either.
        flow1
            .combine(flow2) { t1, t2 -> onCombine(t1, t2) }
            .flowWithLifecycle(lifecycle)
            .collectLatest { block(it) }
    }
}
