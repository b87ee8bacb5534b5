/*
 * Holds the image Uri of a preview produced by an export.
 */
package com.fenriro.sdk.ve.data

import android.net.Uri

data class ExportedPreview(val imageUri: Uri)
