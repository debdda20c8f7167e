package com.prilario.kit.auth

/** Authentication repository providing access to the current user's ID. */
interface AuthRepository {
    /**
     * Returns the current user's ID.
     *
     * @return the user ID, or `null` if authentication fails.
     */
    suspend fun getUserId(): String?
}
