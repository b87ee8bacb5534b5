/*
 * Receives a link to attach to the video, which may be null.
 */
package com.fenriro.sdk.veui.ui

import com.fenriro.sdk.veui.domain.LinkOnVideo

interface OnAttachLinkHandler {
    fun handleLink(linkOnVideo: LinkOnVideo?)
}
