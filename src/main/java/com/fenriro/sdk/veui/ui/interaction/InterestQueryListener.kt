/*
 * Callback for passing on an interest search query, which may be null.
 */
package com.fenriro.sdk.veui.ui.interaction

internal interface InterestQueryListener {

    fun sendQuery(query: String?)
}
