/*
 * Runs camera capture and single or multiple image picking, asking for camera or gallery
 * permission first when it is missing. Each observe method registers one launcher through
 * BetterActivityResult on an ActivityResultCaller and also attaches the inner PermissionsDelegate
 * to that caller, so it must run before the matching open or pick method. The open and pick
 * methods check permission with PermissionsUtils. If it is granted they launch at once; if not,
 * they request it with a continuation that calls the same method again. Launch failures and
 * unusable results are reported through onError.
 */
package com.prilario.kit.delegates

import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import com.prilario.kit.utils.BetterActivityResult
import com.prilario.kit.utils.PermissionsUtils
import com.prilario.kit.utils.StorageUtils

private const val MIME_TYPE_IMAGE = "image/*"

class ImagePickerDelegate(): IImagePickerDelegate, IPermissionsDelegate {

    /**
     * Permission requests and their results go through this instance; the IPermissionsDelegate
     * overrides at the end of the class only forward to it.
     */
    private val permissionsDelegate = PermissionsDelegate()

    /**
     * These are lateinit, so reading one before its observe method has run throws. The open and
     * pick methods read them outside any try, so that exception reaches the caller and not
     * onError.
     */
    private lateinit var cameraActivityLauncher: BetterActivityResult<Uri, Boolean>
    private lateinit var singleImagePickerActivityLauncher: BetterActivityResult<Unit, Uri?>
    private lateinit var multipleImagePickerActivityLauncher: BetterActivityResult<Int, List<Uri>>
    /**
     * Holds the content Uri of the current capture so the result callback can return it; a second
     * openCamera before the first result arrives replaces it.
     */
    private var imageUri: Uri? = null

    override fun observeCameraResults(activityCaller: ActivityResultCaller) {
        cameraActivityLauncher = createCameraActivityLauncher(activityCaller)
        observePermissionsResults(activityCaller)
    }

    override fun observeSingleImageResults(activityCaller: ActivityResultCaller) {
        singleImagePickerActivityLauncher = createSingleImageActivityLauncher(activityCaller)
        observePermissionsResults(activityCaller)
    }

    override fun observeMultipleImageResults(activityCaller: ActivityResultCaller) {
        multipleImagePickerActivityLauncher = createMultipleImageActivityLauncher(activityCaller)
        observePermissionsResults(activityCaller)
    }

    override fun openCamera(context: Context, onError: (Exception) -> Unit, onImageTaken: (Uri) -> Unit) {
        if (PermissionsUtils.cameraPermissionGranted(context)) {
            takePicture(cameraActivityLauncher, context, onError, onImageTaken)
        } else {
            // Only onContinue is given, so nothing runs on failure; after a grant, openCamera
            // checks permission again before launching.
            requestCameraPermissions({ openCamera(context, onError, onImageTaken) })
        }
    }

    override fun pickSingleImage(context: Context, onError: (Exception) -> Unit, onImageTaken: (Uri) -> Unit) {
        if (PermissionsUtils.galleryPermissionGranted(context)) {
            launchPickSingleImage(singleImagePickerActivityLauncher, onError, onImageTaken)
        } else {
            // Re-entering pickSingleImage keeps the same callbacks, so the flow resumes where it
            // stopped once permission is granted.
            requestGalleryPermissions({ pickSingleImage(context, onError, onImageTaken) })
        }
    }

    override fun pickMultipleImages(
        context: Context,
        maxItems: Int,
        onError: (Exception) -> Unit,
        onImageTaken: (List<Uri>) -> Unit
    ) {
        if (PermissionsUtils.galleryPermissionGranted(context)) {
            launchPickMultipleImage(multipleImagePickerActivityLauncher, maxItems, onError, onImageTaken)
        } else {
            requestGalleryPermissions({ pickMultipleImages(context, maxItems, onError, onImageTaken) })
        }
    }

    private fun createCameraActivityLauncher(activityCaller: ActivityResultCaller)
    : BetterActivityResult<Uri, Boolean> {
        return BetterActivityResult.registerForActivityResult(
            activityCaller,
            ActivityResultContracts.TakePicture()
        )
    }

    private fun createSingleImageActivityLauncher(activityCaller: ActivityResultCaller)
    : BetterActivityResult<Unit, Uri?> {
        return BetterActivityResult.registerForActivityResult(
            activityCaller,
            PickSinglePhotoContract()
        )
    }

    private fun createMultipleImageActivityLauncher(activityCaller: ActivityResultCaller)
            : BetterActivityResult<Int, List<Uri>> {
        return BetterActivityResult.registerForActivityResult(
            activityCaller,
            PickMultiplePhotosContract()
        )
    }

    private fun launchPickMultipleImage(
        launcher: BetterActivityResult<Int, List<Uri>>,
        maxItems: Int,
        onError: (Exception) -> Unit,
        onImageTaken: (List<Uri>) -> Unit
    ) {
        // Exceptions thrown while launching go to onError; whatever list comes back, including an
        // empty one, is passed to onImageTaken unchanged.
        try { launcher.launch(maxItems) { onImageTaken(it) } }
        catch (e: Exception) { onError(e) }
    }

    private fun launchPickSingleImage(
        launcher: BetterActivityResult<Unit, Uri?>,
        onError: (Exception) -> Unit,
        onImageTaken: (Uri) -> Unit
    ) {
        // A null result is reported to onError as an exception rather than being dropped.
        try { launcher.launch(Unit) { if (it != null)  onImageTaken(it) else onError(Exception("Uri is null")) } }
        catch (e: Exception) { onError(e) }
    }

    private fun takePicture(
        launcher: BetterActivityResult<Uri, Boolean>,
        context: Context,
        onError: (Exception) -> Unit,
        onImageTaken: (Uri) -> Unit
    ) {
        try {
            // Wraps the new file in a FileProvider Uri whose authority is the package name plus
            // ".provider", so the camera app can write the photo into it.
            imageUri = StorageUtils.createImageFile(context).let {
                FileProvider.getUriForFile(context, context.packageName + ".provider", it)
            }
            // TakePicture returns true only when the image was saved, and only then is
            // onImageTaken called; a false result calls neither callback.
            launcher.launch(imageUri!!) {
                if (it && imageUri != null)  onImageTaken(imageUri!!)
            }
        } catch (e: Exception) { onError(e) }
    }

    override fun observePermissionsResults(activityResultCaller: ActivityResultCaller, onShowed: (() -> Unit)?) {
        permissionsDelegate.observePermissionsResults(activityResultCaller, onShowed)
    }

    override fun requestCameraPermissions(onContinue: () -> Unit, onFailed: (() -> Unit)?) {
        permissionsDelegate.requestCameraPermissions(onContinue, onFailed)
    }

    override fun requestGalleryPermissions(onContinue: () -> Unit, onFailed: (() -> Unit)?) {
        permissionsDelegate.requestGalleryPermissions(onContinue, onFailed)
    }

}
