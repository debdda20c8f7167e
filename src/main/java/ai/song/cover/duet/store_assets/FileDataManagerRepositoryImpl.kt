/*
 * Makes the library FileDataManagerRepository injectable by Hilt. It passes the application
 * context, a StorageReference and the string named appId to the library class. It adds no behavior
 * of its own and keeps ctx as a public property.
 */
package ai.song.cover.duet.store_assets

import android.content.Context
import com.google.firebase.storage.StorageReference
import com.prilario.kit.files_data_manager.FileDataManagerRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Named

class FileDataManagerRepositoryImpl @Inject constructor(
    @param:ApplicationContext val ctx: Context,
    firebaseStorage: StorageReference,
    @Named("appId") appId: String
) : FileDataManagerRepository(ctx, firebaseStorage, appId)
