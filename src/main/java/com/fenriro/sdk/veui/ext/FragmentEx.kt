/*
 * Holds a shared log tag for the editor's fragment flow.
 */
package com.fenriro.sdk.veui.ext

internal const val TAG_VE_FRAGMENTS_FLOW = "VEFragmentsFlow"
