/*
 * Supplies the newest media resource uri, or null when there is none.
 */
package com.fenriro.sdk.core.data

import android.net.Uri

interface LastMediaResourceProvider {
    val lastResourceUri: Uri?
}
