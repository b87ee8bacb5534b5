/*
 * Turns Android touch events on a view into calls on an IInputManager, one call per event.
 * event2Touch picks the pointers the event concerns and maps each to normalized coordinates, keyed
 * by pointer id. onTouch then sends that map to the began, ended, cancelled or moved callback,
 * chosen by the masked action.
 */
package com.fenriro.sdk.effectplayer.adapter;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.fenriro.sdk.core.IInputManager;
import com.fenriro.sdk.core.params.TouchParams;

import java.util.HashMap;

public class FenriroSdkTouchListener implements View.OnTouchListener {
    /**
     * One map shared by every listener and every call; it is cleared and refilled on each event,
     * so a map handed to the input manager changes on the next event.
     */
    @SuppressLint("UseSparseArrays")
    static private HashMap<Long, TouchParams> map = new HashMap<>(1);
    
    @Nullable
    private final IInputManager inputManager;
    
    public FenriroSdkTouchListener(@Nullable IInputManager inputManager) {
        this.inputManager = inputManager;
    }
    
    static private HashMap<Long, TouchParams> event2Touch(View v, MotionEvent event) {
        int iBegin, iEnd;
        int action = event.getActionMasked();
        
        // A move reports all active pointers; other actions report only the pointer at the action
        // index, which is 0 for DOWN, UP and CANCEL.
        if (action == MotionEvent.ACTION_MOVE) {
            iBegin = 0;
            iEnd = event.getPointerCount();
        } else {
            int iAction = event.getActionIndex();
            iBegin = iAction;
            iEnd = iAction + 1;
        }
        
        map.clear();
        for (int i = iBegin; i < iEnd; ++i) {
            // Normalize to [-1, 1] with the Y axis pointing up
            final float x = (event.getX(i) / v.getWidth()) * 2.f - 1.f;
            // Example: with height 1000 and y 250, the result is (1000 - 250) / 1000 * 2 - 1 =
            // 0.5. With width 500 and x 125, x becomes 0.25 * 2 - 1 = -0.5.
            final float y = (v.getHeight() - event.getY(i)) / v.getHeight() * 2.f - 1.f;
            final long id = event.getPointerId(i);
            
            map.put(id, new TouchParams(x, y, id));
        }
        return map;
    }
    
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent touchEvent) {
        // With no manager, every event is still consumed, so the view keeps receiving the gesture.
        if (inputManager == null)
            return true;
        
        final HashMap<Long, TouchParams> params = event2Touch(v, touchEvent);
        
        switch (touchEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                inputManager.onTouchesBegan(params);
                return true;
            
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                inputManager.onTouchesEnded(params);
                return true;
            
            case MotionEvent.ACTION_CANCEL:
                inputManager.onTouchesCancelled(params);
                return true;
            
            case MotionEvent.ACTION_MOVE:
                inputManager.onTouchesMoved(params);
                return true;
        }
        // Other actions, such as hover or outside events, are not consumed.
        return false;
    }
}
