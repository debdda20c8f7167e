/*
 * Requests camera or gallery permissions through one shared multi-permission launcher and reports
 * the outcome through callbacks. observePermissionsResults must run first to register the
 * launcher, because a request made before that reads an uninitialized lateinit field and throws.
 * Each request passes its own callback for that launch.
 */
package com.prilario.kit.delegates

import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts
import com.prilario.kit.utils.BetterActivityResult
import com.prilario.kit.utils.PermissionsUtils

class PermissionsDelegate : IPermissionsDelegate {
    /**
     * Assigned only in observePermissionsResults and used by both request methods, so one
     * registration serves camera and gallery requests alike.
     */
    private lateinit var permissionsLauncher: BetterActivityResult<Array<String>, Map<String, Boolean>>

    override fun observePermissionsResults(
        activityResultCaller: ActivityResultCaller,
        onShowed: (() -> Unit)?,
    ) {
        permissionsLauncher =
            BetterActivityResult.registerForActivityResult(
                activityResultCaller = activityResultCaller,
                contract = ActivityResultContracts.RequestMultiplePermissions(),
            )
        // onShowed runs right after registration, before any permission dialog appears.
        onShowed?.invoke()
    }

    override fun requestCameraPermissions(
        onContinue: () -> Unit,
        onFailed: (() -> Unit)?,
    ) {
        permissionsLauncher.launch(
            input = PermissionsUtils.getCameraRequiredPermissions(),
            callback =
                object : BetterActivityResult.OnActivityResult<Map<String, Boolean>> {
                    override fun onActivityResult(result: Map<String, Boolean>) {
                        // The empty check is needed because all on an empty map is true, so an
                        // empty result goes to onFailed rather than onContinue.
                        if (result.isNotEmpty() && result.values.all { it }) {
                            onContinue.invoke()
                        } else {
                            onFailed?.invoke()
                        }
                    }
                },
        )
    }

    override fun requestGalleryPermissions(
        onContinue: () -> Unit,
        onFailed: (() -> Unit)?,
    ) {
        permissionsLauncher.launch(
            input = PermissionsUtils.getGalleryRequiredPermissions(),
            callback =
                object : BetterActivityResult.OnActivityResult<Map<String, Boolean>> {
                    override fun onActivityResult(result: Map<String, Boolean>) {
                        // Same grant rule as the camera request.
                        if (result.isNotEmpty() && result.values.all { it }) {
                            onContinue.invoke()
                        } else {
                            onFailed?.invoke()
                        }
                    }
                },
        )
    }
}
