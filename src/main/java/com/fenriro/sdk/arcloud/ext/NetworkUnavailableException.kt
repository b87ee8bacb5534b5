/*
 * A single shared IOException instance signalling that no usable network exists.
 */
package com.fenriro.sdk.arcloud.ext

import java.io.IOException

object NetworkUnavailableException : IOException("Network unavailable")
