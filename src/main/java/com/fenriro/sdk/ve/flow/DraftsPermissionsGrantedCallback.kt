/*
 * A do-nothing callback: it accepts a possibly null Draft and ignores it.
 */
package com.fenriro.sdk.ve.flow

import com.fenriro.sdk.core.data.Draft

internal object DraftsPermissionsGrantedCallback : (Draft?) -> Unit {
    override fun invoke(draft: Draft?) {}
}
