package com.prilario.kit.delegates

import androidx.activity.result.ActivityResultCaller

/**
 * Callers should call observePermissionsResults before either request method so that the
 * permission results have somewhere to arrive.
 */
interface IPermissionsDelegate {

    /**
     * Subscribes (attaches) the delegate to the permissions results
     */
    fun observePermissionsResults(activityResultCaller: ActivityResultCaller, onShowed: (() -> Unit)? = null)

    /**
     * Request the camera permissions. If the permissions are denied for the first time, you can
     * show a rationale to the user, else,the permissions are requested
     *
     * @param onContinue Callback that will be invoked only if the permissions have been granted
     * @param onFailed Callback that will be invoked to show the user a rationale
     */
    fun requestCameraPermissions(onContinue: () -> Unit, onFailed: (() -> Unit)? = null)

    /**
     * Request the gallery permissions. If the permissions are denied for the first time, you can
     * show a rationale to the user, else,the permissions are requested
     *
     * @param onContinue Callback that will be invoked only if the permissions have been granted
     * @param onFailed Callback that will be invoked to show the user a rationale
     */
    fun requestGalleryPermissions(onContinue: () -> Unit, onFailed: (() -> Unit)? = null)
}
