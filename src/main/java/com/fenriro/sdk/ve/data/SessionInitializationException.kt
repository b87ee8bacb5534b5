package com.fenriro.sdk.ve.data

/**
 * Exception thrown when SDK session preparation fails.
 *
 * @param msg An error message.
 */
class SessionInitializationException(msg: String) : Exception(msg)
