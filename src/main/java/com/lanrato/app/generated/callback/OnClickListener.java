/*
 * Turns a View.OnClickListener into a call on one shared Listener, passing a fixed callbackId so
 * one binding can tell its clickable views apart in one method.
 */
package com.lanrato.app.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {

    public interface Listener {
        void _internalCallbackOnClick(int sourceId , View callbackArg_0);
    }

    final Listener listener;
    final int callbackId;

    public OnClickListener(Listener listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }

    @Override
    public void onClick(View arg0) {
        this.listener._internalCallbackOnClick(this.callbackId, arg0);
    }
}
