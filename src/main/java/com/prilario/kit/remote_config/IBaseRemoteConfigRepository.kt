/*
 * Contract for loading remote config and saving the FCM token.
 */
package com.prilario.kit.remote_config

interface IBaseRemoteConfigRepository {
    suspend fun fetchData(resourceId: Int? = null): Boolean
    suspend fun writeFcmTokenToFirebase()
}
