/*
 * Exception that wraps whatever failure stopped the player from preparing.
 */
package com.fenriro.sdk.ve.player

class PlayerManagerException(cause: Throwable) : Exception(cause)
