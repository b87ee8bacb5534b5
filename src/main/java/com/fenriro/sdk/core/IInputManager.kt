/*
 * Receives touches in began, moved, ended and cancelled calls, each given a map of TouchParams
 * keyed by Long.
 */
package com.fenriro.sdk.core

import com.fenriro.sdk.core.params.TouchParams
import java.util.HashMap

interface IInputManager {
    fun onTouchesBegan(touches: HashMap<Long, TouchParams>)
    fun onTouchesMoved(touches: HashMap<Long, TouchParams>)
    fun onTouchesEnded(touches: HashMap<Long, TouchParams>)
    fun onTouchesCancelled(touches: HashMap<Long, TouchParams>)
}
