// Stand-in for Adapty's error types (com.adapty.errors): AdaptyError and AdaptyErrorCode. The Adapty SDK is not
// served by any registry here.
package com.adapty.errors

class AdaptyError(
    val originalError: Throwable? = null,
    override val message: String = "",
    val adaptyErrorCode: AdaptyErrorCode,
) : Exception(message, originalError)

/**
 * Only five of the SDK's error codes; the real enum has many more.
 */
enum class AdaptyErrorCode {
    USER_CANCELED,
    BILLING_UNAVAILABLE,
    BILLING_NETWORK_ERROR,
    NO_PURCHASES_TO_RESTORE,
    WRONG_PARAMETER,
}
