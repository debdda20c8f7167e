package com.prilario.kit.delegates

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract

/**
 * A contract for picking multiple photos, using the photo picker for devices that support it,
 * and using OPEN_DOCUMENT for those that don't.
 */
class PickMultiplePhotosContract : ActivityResultContract<Int, List<@JvmSuppressWildcards Uri>>() {
    override fun createIntent(
        context: Context,
        input: Int,
    ): Intent {
        // The photo picker honours the input as a selection limit; the OPEN_DOCUMENT fallback only
        // allows multiple picks and ignores the limit.
        val intent =
            if (PhotoPickerAvailabilityChecker.isPhotoPickerAvailable()) {
                Intent(MediaStore.ACTION_PICK_IMAGES)
                    .putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, input)
            } else {
                Intent(Intent.ACTION_OPEN_DOCUMENT)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            }

        return intent.apply { type = "image/*" }
    }

    override fun parseResult(
        resultCode: Int,
        intent: Intent?,
    ): List<Uri> {
        // Any result code other than RESULT_OK discards the returned intent, so a cancelled pick
        // yields an empty list.
        val sourceIntent =
            if (resultCode == Activity.RESULT_OK) {
                intent
            } else {
                null
            }

        // Only clipData is read; a result carrying just intent.data and no clip items gives an
        // empty list.
        return sourceIntent?.clipData?.run {
            // Collect the distinct URIs of all clip items
            val uris = mutableSetOf<Uri>()
            for (index in 0 until itemCount) {
                val uri = getItemAt(index).uri
                uris.add(uri)
            }
            return uris.toList()
        } ?: emptyList()
    }
}
