/*
 * Turns player commands into Android Message objects and replays them, in queue order, as calls on
 * a PlayerThread from this handler's handleMessage. Each public send or put method packs its
 * arguments into what, arg1, arg2 and obj, and handleMessage unpacks the same fields and calls the
 * matching PlayerThread method, so both sides must agree on what each field means. Seek and redraw
 * senders first remove pending messages of their own kind, so only the newest one is handled.
 * Shutdown empties the whole queue, then queues resource release ahead of thread shutdown.
 */
package com.fenriro.sdk.ve.player;

import android.os.Message;
import android.os.ParcelUuid;
import android.view.Surface;

import androidx.annotation.NonNull;

import com.fenriro.sdk.core.effects.IEffectDrawable;
import com.fenriro.sdk.core.threads.WeakHandler;
import com.fenriro.sdk.ve.domain.VideoRecordRange;
import com.fenriro.sdk.ve.effects.BaseTimedEffect;
import com.fenriro.sdk.ve.effects.TypedTimedEffect;

import java.util.List;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PlayerHandler extends WeakHandler<PlayerThread> {
    /**
     * What codes read by handleMessage; each value must stay distinct, because the switch
     * dispatches on it alone.
     */
    private static final int MSG_SHUTDOWN_THREAD = 0;
	private static final int MSG_RELEASE_RESOURCES = 1;
    private static final int MSG_SURFACE_CREATED = 2;
    private static final int MSG_SURFACE_CHANGED = 3;
    private static final int MSG_SURFACE_DESTROYED = 4;
    private static final int MSG_DRAW_FRAME = 5;
    private static final int MSG_VIDEO_RANGES = 6;
    private static final int MSG_PUT_MUSIC_EFFECT = 7;
    private static final int MSG_SEEK_TO = 8;
    private static final int MSG_PLAY = 9;
    private static final int MSG_PAUSE = 10;
    private static final int MSG_PUT_DRAWABLE = 11;
    private static final int MSG_STOP_VISUAL_EFFECT = 12;
    private static final int MSG_STOP_TIME_EFFECT = 13;
    private static final int MSG_UI_HANDLER_AND_TYPE = 14;
    private static final int MSG_REMOVE_LUT_EFFECT = 15;
    private static final int MSG_REMOVE_EFFECT = 16;
    private static final int MSG_RESET_UI_HANDLER = 17;
    private static final int MSG_GET_DURATION = 18;
    private static final int MSG_PUT_EFFECT = 19;
    private static final int MSG_SET_AUDIO_VOLUME = 20;
    private static final int MSG_GET_POSITION = 21;
    private static final int MSG_SET_VIDEO_VOLUME = 23;
    private static final int MSG_REMOVE_MUSIC_EFFECT = 24;
    private static final int MSG_SET_SEEK_STRATEGY = 25;
    private static final int MSG_CLEAR_MUSIC_EFFECTS = 26;
    private static final int MSG_SET_MUSIC_EFFECTS = 27;
    private static final int MSG_MUTE_AUDIO = 29;
    private static final int MSG_STOP_MASK_EFFECT = 30;
    private static final int MSG_SET_SCALE_TYPE = 31;
    private static final int MSG_PUT_EFFECTS = 32;

    /**
     * Package-private, so only classes in com.fenriro.sdk.ve.player can create a handler.
     */
    PlayerHandler(@NonNull PlayerThread thread) {
        super(thread);
    }

    @Override
    public void handleMessage(Message msg) {
    	// If getThread() yields null the message is dropped with no effect, so commands that
    	// arrive after that point are silently lost.
    	PlayerThread thread = getThread();
    	
    	if (thread == null) {
            return;
        }

        // Each case reads only the fields its sender filled. A what code with no case throws, so a
        // new MSG_ constant needs both a sender and a case here.
        switch (msg.what) {
        	case MSG_RELEASE_RESOURCES: {
        		thread.release();
        		break;
        	}
            case MSG_SURFACE_CREATED: {
                thread.handleSurfaceCreated((Surface) msg.obj);
                break;
            }
            case MSG_SURFACE_CHANGED: {
                thread.setSurfaceSize(msg.arg1, msg.arg2);
                break;
            }
            case MSG_SURFACE_DESTROYED: {
                thread.handleSurfaceDestroyed();
                break;
            }
            case MSG_DRAW_FRAME: {
                thread.updateFrame();
                break;
            }
            case MSG_VIDEO_RANGES:
                thread.startWithVideoRanges((List<VideoRecordRange>) msg.obj);
                break;
            case MSG_PUT_MUSIC_EFFECT:
                thread.putMusicEffect((MusicEffect) msg.obj);
                break;
            case MSG_PUT_EFFECTS:
                // obj is the list queued by putTypedEffects, passed on as a raw List.
                thread.putEffects((List) msg.obj);
                break;
            case MSG_SEEK_TO:
                // arg1 is the target position and obj is the isCoverDraw flag that sendSeekTo
                // boxed into a Boolean.
                thread.seekTo(msg.arg1, (Boolean) msg.obj);
                break;
            case MSG_PLAY:
                // sendPlay stores isCoverDraw in arg1 as 1 or 0, and it is turned back into a
                // boolean here.
                thread.handlePlay(WeakHandler.intToBool(msg.arg1));
                break;
            case MSG_PAUSE:
                thread.handlePause();
                break;
            case MSG_PUT_DRAWABLE:
                // arg1 is the slot code chosen by the put...Drawable senders: 0 for color, 1
                // visual, 2 object, 3 time, 4 mask.
                thread.putDrawable(msg.arg1, (IEffectDrawable) msg.obj);
                break;
            case MSG_STOP_VISUAL_EFFECT:
                thread.stopVisualEffect();
                break;
            case MSG_STOP_TIME_EFFECT:
				thread.stopTimeEffect();
				break;
            case MSG_STOP_MASK_EFFECT:
                thread.stopEffects();
                break;
            case MSG_UI_HANDLER_AND_TYPE:
				// arg1 carries the effect type and obj the sender, which may be null because
				// sendUIHandler accepts null.
				thread.handleUIHandler((PlayerMessageSender) msg.obj, msg.arg1);
				break;
            case MSG_REMOVE_LUT_EFFECT:
				thread.removeLutEffect();
				break;
            case MSG_REMOVE_EFFECT:
				// arg1 is the effect type, obj the UUID, and arg2 is 1 only when
				// removeEffectByUuid got isTimeEffect true.
				thread.removeEffect(msg.arg1, (UUID) msg.obj, msg.arg2 == 1);
				break;
            case MSG_RESET_UI_HANDLER:
				thread.clearPlayerMessageSender();
				break;
            case MSG_GET_DURATION:
				thread.requestTotalDuration();
				break;
            case MSG_SHUTDOWN_THREAD:
                thread.shutdown();
                break;
            case MSG_PUT_EFFECT:
                // arg1 holds the same slot codes as MSG_PUT_DRAWABLE, and obj is cast to
                // BaseTimedEffect.
                thread.putEffect(msg.arg1, (BaseTimedEffect) msg.obj);
                break;
            case MSG_SET_AUDIO_VOLUME: {
                ParcelUuid id = (ParcelUuid) msg.obj;
                // The volume travels in arg1 scaled by 10000, so 0.5 is sent as 5000 and becomes
                // 0.5 again here. Resolution is 1/10000.
                float volume = msg.arg1 / 10000f;
                thread.setMusicEffectVolume(id, volume);
                break;
            }
            case MSG_SET_SCALE_TYPE: {
                thread.setScaleType((VideoScaleType) msg.obj);
                break;
            }
            case MSG_GET_POSITION: {
                thread.syncPlayerPosition();
                break;
            }
            case MSG_SET_VIDEO_VOLUME: {
                thread.setVideoVolume((Float) msg.obj);
                break;
            }
            case MSG_REMOVE_MUSIC_EFFECT: {
                thread.removeMusicEffect((ParcelUuid) msg.obj);
                break;
            }
            case MSG_SET_SEEK_STRATEGY: {
                thread.setSeekStrategy((PlayerSeekStrategy) msg.obj);
                break;
            }
            case MSG_CLEAR_MUSIC_EFFECTS: {
                thread.clearMusicEffects();
                break;
            }
            case MSG_SET_MUSIC_EFFECTS: {
                thread.setMusicEffects((List<MusicEffect>) msg.obj);
                break;
            }
            case MSG_MUTE_AUDIO: {
                thread.setAudioMuted((Boolean) msg.obj);
                break;
            }
            default: {
                throw new RuntimeException("Unknown message " + msg.what);
            }
        }
    }

    /**
     * Slot code 0 in arg1. The drawable may be null and is passed through unchanged to
     * putDrawable.
     */
    public void putColorDrawable(@Nullable IEffectDrawable drawable) {
        sendMessage(obtainMessage(MSG_PUT_DRAWABLE, 0, 0, drawable));
    }

    /**
     * Slot code 0, and the effect may be null.
     */
    public void putColorEffect(@Nullable TypedTimedEffect effect) {
        sendMessage(obtainMessage(MSG_PUT_EFFECT, 0, 0, effect));
    }

    public void putMaskDrawable(@NonNull IEffectDrawable drawable) {
        // Slot code 4, the same code putMaskEffect uses.
        sendMessage(obtainMessage(MSG_PUT_DRAWABLE, 4, 0, drawable));
    }

    public void putMaskEffect(@NonNull TypedTimedEffect effect) {
        sendMessage(obtainMessage(MSG_PUT_EFFECT, 4, 0, effect));
    }

    public void putMusicEffect(@NonNull MusicEffect effect) {
        sendMessage(obtainMessage(MSG_PUT_MUSIC_EFFECT, effect));
    }

    public void putObjectDrawable(@NonNull IEffectDrawable drawable) {
        // Slot code 2.
        sendMessage(obtainMessage(MSG_PUT_DRAWABLE, 2, 0, drawable));
    }

    public void putTimeDrawable(@NonNull IEffectDrawable drawable) {
        // Slot code 3, the same code putTimeEffect uses.
        sendMessage(obtainMessage(MSG_PUT_DRAWABLE, 3, 0, drawable));
    }

    public void putTimeEffect(@NonNull TypedTimedEffect effect) {
        sendMessage(obtainMessage(MSG_PUT_EFFECT, 3, 0, effect));
    }

    public void putTypedEffects(@NonNull List<TypedTimedEffect> effects) {
        sendMessage(obtainMessage(MSG_PUT_EFFECTS, effects));
    }

    public void putVisualDrawable(@NonNull IEffectDrawable drawable) {
        // Slot code 1, the same code putVisualEffect uses.
        sendMessage(obtainMessage(MSG_PUT_DRAWABLE, 1, 0, drawable));
    }

    public void putVisualEffect(@NonNull TypedTimedEffect effect) {
        sendMessage(obtainMessage(MSG_PUT_EFFECT, 1, 0, effect));
    }

    public void removeEffectByUuid(int effectType, UUID uuid, boolean isTimeEffect) {
        // isTimeEffect goes into arg2 as 1 or 0 and the uuid into obj, matching how the
        // MSG_REMOVE_EFFECT case decodes them.
        sendMessage(obtainMessage(MSG_REMOVE_EFFECT, effectType, isTimeEffect ? 1 : 0, uuid));
    }

    public void removeLutEffect() {
        sendMessage(obtainMessage(MSG_REMOVE_LUT_EFFECT));
    }

    public void removeMusicEffectById(ParcelUuid effectId) {
        sendMessage(obtainMessage(MSG_REMOVE_MUSIC_EFFECT, effectId));
    }

    public void sendClearMusicEffects() {
        sendMessage(obtainMessage(MSG_CLEAR_MUSIC_EFFECTS));
    }

    public void sendDrawFrame() {
        // Any draw request still waiting is discarded first, so repeated calls leave just one
        // pending redraw instead of a backlog.
        removeMessages(MSG_DRAW_FRAME);
        sendMessage(obtainMessage(MSG_DRAW_FRAME));
    }

	public void sendGetDuration() {
    	sendMessage(obtainMessage(MSG_GET_DURATION));
	}

    public void sendGetPosition() {
        sendMessage(obtainMessage(MSG_GET_POSITION));
    }

    public void sendMuteAudio(boolean isMuteAudio) {
        // The boolean is autoboxed into obj, and the handler unboxes it with a Boolean cast.
        sendMessage(obtainMessage(MSG_MUTE_AUDIO, isMuteAudio));
    }

    public void sendPause() {
        sendMessage(obtainMessage(MSG_PAUSE));
    }

    public void sendPlay(boolean isCoverDraw) {
        WeakHandler.boolToInt(isCoverDraw);

        // The flag goes into arg1 as 1 or 0.
        sendMessage(obtainMessage(MSG_PLAY, isCoverDraw ? 1 : 0, 0));
    }

    public void sendResetUIHandler() {
    	sendMessage(obtainMessage(MSG_RESET_UI_HANDLER));
	}

    public void sendScaleType(@NonNull VideoScaleType videoScaleType) {
        sendMessage(obtainMessage(MSG_SET_SCALE_TYPE, videoScaleType));
    }

    public void sendSeekTo(int pos, boolean isCoverDraw) {
        // Pending seeks are discarded first, so a burst of calls ends with only the last position
        // being handled. pos is passed unchanged in arg1 and isCoverDraw is boxed into obj.
        removeMessages(MSG_SEEK_TO);
        sendMessage(obtainMessage(MSG_SEEK_TO, pos, 0, isCoverDraw));
    }

    public void sendSetMusicEffectVolume(@NonNull ParcelUuid musicEffectId, float volume) {
        // The cast truncates toward zero, so 0.12345 is sent as 1234 and arrives as 0.1234.
        sendMessage(obtainMessage(MSG_SET_AUDIO_VOLUME, (int) (volume * 10000), 0, musicEffectId));
    }

    public void sendSetSeekStrategy(PlayerSeekStrategy seekStrategy) {
        sendMessage(obtainMessage(MSG_SET_SEEK_STRATEGY, seekStrategy));
    }

    public void sendSetVideoVolume(float videoVolume) {
        // Unlike music volume, the video volume is boxed into obj as a Float instead of being
        // scaled into arg1.
        sendMessage(obtainMessage(MSG_SET_VIDEO_VOLUME, videoVolume));
    }

    public void sendShutdown() {
        // A null token removes every pending message and callback on this handler, so queued
        // draws, seeks or effect changes do not run after shutdown is requested. Release is queued
        // ahead of thread shutdown so it runs first.
        removeCallbacksAndMessages(null);
        sendMessage(obtainMessage(MSG_RELEASE_RESOURCES));
        sendMessage(obtainMessage(MSG_SHUTDOWN_THREAD));
    }

    public void sendSurfaceChanged(int width, int height) {
        // Pending draws are dropped. The size update is then queued ahead of two fresh draw
        // requests, so updateFrame is called only after setSurfaceSize has received the new width
        // and height.
        removeMessages(MSG_DRAW_FRAME);
        sendMessage(obtainMessage(MSG_SURFACE_CHANGED, width, height));
        sendMessage(obtainMessage(MSG_DRAW_FRAME));
        sendMessage(obtainMessage(MSG_DRAW_FRAME));
    }

    public void sendSurfaceCreated(@NonNull Surface surface) {
        sendMessage(obtainMessage(MSG_SURFACE_CREATED, surface));
    }

    public void sendSurfaceDestroyed() {
        sendMessage(obtainMessage(MSG_SURFACE_DESTROYED));
    }

	public void sendUIHandler(@Nullable PlayerMessageSender messageSender, int effectType) {
		// effectType goes into arg1 and the sender, which may be null, into obj.
		sendMessage(obtainMessage(MSG_UI_HANDLER_AND_TYPE, effectType, 0, messageSender));
	}

    public void sendVideoRanges(@NotNull List<VideoRecordRange> ranges) {
        // The list object itself is queued, so changes the caller makes to it afterwards may be
        // seen by the player thread.
        sendMessage(obtainMessage(MSG_VIDEO_RANGES, ranges));
    }

    public void setMusicEffects(@NonNull List<MusicEffect> sortedMusicEffects) {
        // Nothing here sorts the list; it is queued exactly as given.
        sendMessage(obtainMessage(MSG_SET_MUSIC_EFFECTS, sortedMusicEffects));
    }

    public void stopMaskEffect() {
        // The receiving case calls PlayerThread.stopEffects.
        sendMessage(obtainMessage(MSG_STOP_MASK_EFFECT));
    }

    public void stopTimeEffect() {
        sendMessage(obtainMessage(MSG_STOP_TIME_EFFECT));
    }

    public void stopVisualEffect() {
        sendMessage(obtainMessage(MSG_STOP_VISUAL_EFFECT));
    }
}
