/*
 * Adapts the core IInputManager touch callbacks to the effect player's InputManager. Each callback
 * builds a new map with the same keys, turns every TouchParams into a Touch through
 * FenriroClassFactory.createBunubaTouch, and forwards it to the matching InputManager method.
 */
package com.fenriro.sdk.effectplayer.adapter

import com.fenriro.sdk.core.IInputManager
import com.fenriro.sdk.core.params.TouchParams
import com.fenriro.sdk.effect_player.InputManager
import com.fenriro.sdk.effect_player.Touch

class FenriroInputManager(private val inputManager: InputManager?) : IInputManager {

    /**
     * A fresh map is built on each call, so the caller's map is left unchanged.
     */
    private fun asFenriroTouchesMap(touches: HashMap<Long, TouchParams>): HashMap<Long, Touch> {
        return HashMap<Long, Touch>().apply {
            for ((k, v) in touches) {
                put(k, FenriroClassFactory.createBunubaTouch(v))
            }
        }
    }

    override fun onTouchesBegan(touches: HashMap<Long, TouchParams>) {
        // With a null inputManager the safe call skips its argument, so no map is built and the
        // callback does nothing.
        inputManager?.onTouchesBegan(asFenriroTouchesMap(touches))
    }

    override fun onTouchesCancelled(touches: HashMap<Long, TouchParams>) {
        inputManager?.onTouchesCancelled(asFenriroTouchesMap(touches))
    }

    override fun onTouchesEnded(touches: HashMap<Long, TouchParams>) {
        inputManager?.onTouchesEnded(asFenriroTouchesMap(touches))
    }

    override fun onTouchesMoved(touches: HashMap<Long, TouchParams>) {
        inputManager?.onTouchesMoved(asFenriroTouchesMap(touches))
    }
}
