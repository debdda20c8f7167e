/*
 * Generic contract for converting a response of type R into T.
 */
package com.prilario.kit.model

abstract class BaseMapper<in R, out T> {
    abstract fun mapFrom(response: R): T
}
