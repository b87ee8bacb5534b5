package com.fenriro.sdk.token.storage.provider

/**
 * The returned string becomes the token. If this throws, the token stays empty.
 */
interface RemoteTokenMapper {
    /**
     * For example Response<String> -> String
     */
    fun map(params: Any): String
}
