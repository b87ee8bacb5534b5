/*
 * Sets a click listener that sends each click through the handler's throttle; with a null handler,
 * clicks do nothing.
 */
@file:JvmName("ActionPerIntervalHandlerKt")

package com.fenriro.sdk.core.domain

import android.view.View

fun View.handleOneActionPerInterval(
    handler: ActionHandler?,
    onClick: (View) -> Unit
) {
    setOnClickListener { view -> handler?.onActionPerIntervalClick(view, onClick) }
}
