/*
 * Exception type that carries a required message and an optional underlying cause.
 */
package com.fenriro.sdk.ve

class VETaskException(errorMessage: String, errorCause: Throwable?) : Exception(errorMessage, errorCause)
