package com.fenriro.sdk.core.domain

import android.view.View

/**
 * This class is needed to ignore multiple clicks on nav actions after first one.
 * It will handle only one click by action per specified interval. [lastTimeClicked] used to
 * calculate if time of interval elapsed since last click or not.
 */
interface ActionHandler {

    /**
     * Time of the last accepted click, compared against the interval to decide the next one.
     */
    var lastTimeClicked: Long

    fun isLastTimeClickGreaterInterval(): Boolean

    fun onActionPerIntervalClick(view: View, onClick: (View) -> Unit)
}
