package com.prilario.kit.delegates

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.ActivityResultCaller

/**
 * Callers must call the matching observe method before the related open or pick method, because
 * each launcher has to be registered with an ActivityResultCaller first.
 */
interface IImagePickerDelegate {

    /**
     * Subscribes (attaches) the delegate to the camera results
     */
    fun observeCameraResults(activityCaller: ActivityResultCaller )

    /**
     * Subscribes (attaches) the delegate to the single image picker results
     */
    fun observeSingleImageResults(activityCaller: ActivityResultCaller)

    /**
     * Subscribes (attaches) the delegate to the multiple image picker results
     */
    fun observeMultipleImageResults(activityCaller: ActivityResultCaller)

    /**
     * Open the camera app and captures a picture. To assure this method the camera permissions are
     * automatically managed by this method
     *
     * @param context App context
     * @param onError Callback to handle any error
     * @param onImageTaken Callback that will be invoked with an Uri
     */
    fun openCamera(context: Context, onError: (Exception) -> Unit, onImageTaken: (Uri) -> Unit)

    /**
     * Opens the image picker app allowing to pick a single image.
     *
     * @param context App context
     * @param onError Callback to handle exceptions
     * @param onImageTaken Callback that will be invoked with an Uri
     */
    fun pickSingleImage(context: Context, onError: (Exception) -> Unit, onImageTaken: (Uri) -> Unit)

    /**
     * Opens the image picker app allowing to pick multiple images, the amount of images by default
     * is handled by [MediaStore.getPickImagesMaxLimit].
     *
     * @param context App context
     * @param onError Callback to handle exceptions
     * @param onImageTaken Callback that will be invoked with a list of Uris
     */
    fun pickMultipleImages(
        context: Context,
        maxItems: Int = MediaStore.getPickImagesMaxLimit(),
        onError: (Exception) -> Unit,
        onImageTaken: (List<Uri>) -> Unit
    )

}
