/*
 * Carries player events back to a PlayerMessageConsumer on the thread that built this handler.
 * Each PlayerMessageSender method packs its value into a Message, and handleMessage unpacks it and
 * calls the matching consumer method. Integer values are boxed into obj, except the frame
 * position, which travels in arg1. The consumer is reachable only through a weak reference.
 */
package com.fenriro.sdk.ve.player;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenriro.sdk.ve.effects.Effects;

import java.lang.ref.WeakReference;

public class PlayerMessageHandler extends Handler implements PlayerMessageSender {
	private static final int MSG_UPDATE_POSITION = 1;
	private static final int MSG_UPDATE_EFFECTS = 2;
	private static final int MSG_GET_DURATION = 3;
	private static final int MSG_PLAYER_STOPPED_AT_POSITION = 4;
	private static final int MSG_VISUAL_EFFECT_NOT_ADDED = 5;
	private static final int MSG_TIME_EFFECT_NOT_ADDED = 6;
    private static final int MSG_FRAME_BITMAP = 7;

	/**
	 * Checked again on every message, so events that arrive after the consumer has been
	 * garbage-collected are dropped.
	 */
	private final WeakReference<PlayerMessageConsumer> mWrConsumer;

    public PlayerMessageHandler(@NonNull PlayerMessageConsumer consumer) {
		super();
		// The no-argument Handler constructor binds to the calling thread's Looper and throws if
		// that thread has none, so build this on the thread that should receive the callbacks.
		mWrConsumer = new WeakReference<>(consumer);
	}

    @Override
    public void handleMessage(Message msg) {
		PlayerMessageConsumer consumer = mWrConsumer.get();
		
		if (consumer == null) {
            return;
        }

        switch (msg.what) {
            case MSG_UPDATE_POSITION: {
                // obj is the Integer boxed by sendPositionUpdate, and likewise for the duration
                // and stop cases below.
                consumer.handlePositionUpdate((Integer) msg.obj);
                break;
            }
            case MSG_UPDATE_EFFECTS: {
				consumer.handleEffectsUpdate((Effects) msg.obj);
				break;
            }
            case MSG_GET_DURATION: {
				consumer.handleTotalDuration((Integer) msg.obj);
				break;
            }
            case MSG_PLAYER_STOPPED_AT_POSITION: {
				consumer.handlePlayerStoppedAtPosition((Integer) msg.obj);
				break;
            }
            case MSG_VISUAL_EFFECT_NOT_ADDED: {
				consumer.handleVisualEffectNotAdded();
				break;
            }
            case MSG_TIME_EFFECT_NOT_ADDED: {
				consumer.handleTimeEffectNotAdded();
				break;
            }
            case MSG_FRAME_BITMAP: {
                // A null bitmap from sendFrameBitmap arrives as a null obj and is passed on as
                // null. arg1 holds the frame position.
                Bitmap bitmap = msg.obj instanceof Bitmap ? (Bitmap) msg.obj : null;
                consumer.handleFrameBitmap(bitmap, msg.arg1);
                break;
            }
            default: {
                // Any what code without a case throws, so a new MSG_ constant needs a case here.
                throw new RuntimeException("Unknown Message " + msg.toString());
            }
        }
	}

	@Override
	public void sendEffects(@NonNull Effects effects) {
		sendMessage(obtainMessage(MSG_UPDATE_EFFECTS, effects));
	}

    @Override
    public void sendFrameBitmap(@Nullable Bitmap bitmap, int position) {
        sendMessage(obtainMessage(MSG_FRAME_BITMAP, position, 0, bitmap));
    }

    @Override
	public void sendPlayerStoppedAtPosition(int positionInMs) {
		sendMessage(obtainMessage(MSG_PLAYER_STOPPED_AT_POSITION, positionInMs));
	}

	@Override
	public void sendPositionUpdate(int positionInMs) {
		sendMessage(obtainMessage(MSG_UPDATE_POSITION, positionInMs));
	}
	
	@Override
	public void sendTimeEffectNotAdded() {
		sendMessage(obtainMessage(MSG_TIME_EFFECT_NOT_ADDED));
	}
	
	@Override
	public void sendTotalDuration(int totalDurationInMs) {
		sendMessage(obtainMessage(MSG_GET_DURATION, totalDurationInMs));
	}
	
	@Override
	public void sendVisualEffectNotAdded() {
		sendMessage(obtainMessage(MSG_VISUAL_EFFECT_NOT_ADDED));
	}
}
