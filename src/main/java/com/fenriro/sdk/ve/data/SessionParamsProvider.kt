package com.fenriro.sdk.ve.data

import java.io.File

interface SessionParamsProvider {

    /**
     * Provide a file with session params.
     */
    fun getSessionParamsFile(): File

    companion object {
        /**
         * Name of the session params file inside the movies directory.
         */
        const val SESSION_PARAMS_FILE = "session.txt"
    }
}
