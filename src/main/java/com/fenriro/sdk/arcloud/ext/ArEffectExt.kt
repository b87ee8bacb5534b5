/*
 * Reports whether the effect's uri string parses to Uri.EMPTY.
 */
package com.fenriro.sdk.arcloud.ext

import android.net.Uri
import com.fenriro.sdk.arcloud.data.source.model.ArEffect

fun ArEffect.isUriEmpty(): Boolean = Uri.parse(uri) == Uri.EMPTY
