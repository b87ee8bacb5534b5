/*
 * Tests the music and object timeline view models as the app's Koin container builds them, without
 * opening any screen. Before each test the running Koin instance is taken from the global context.
 * Four root-scope singletons are then replaced with test doubles, so the view models resolved
 * through make get those doubles. Helpers build a voice-recording music track and a sticker on a
 * chosen timeline line. The tests check which add-effect error comes first, how voice tracks are
 * numbered, and how the object timeline picks a free line or opens a new one.
 */
package com.fenriro.android.sdk.ve.timeline;

import static org.junit.Assert.assertEquals;

import android.net.Uri;
import android.os.ParcelUuid;

import com.fenriro.android.sdk.ve.timeline.domain.EffectError;
import com.fenriro.android.sdk.ve.timeline.music.MusicEditorViewModel;
import com.fenriro.android.sdk.ve.timeline.music.domain.MusicEffectError;
import com.fenriro.android.sdk.ve.timeline.object.ObjectEffectEditorViewModel;
import com.fenriro.android.sdk.ve.timeline.object.data.ObjectEditorActionProvider;
import com.fenriro.sdk.core.params.ConsistencyMode;
import com.fenriro.sdk.ve.effects.EditorEffects;
import com.fenriro.sdk.ve.render.IMaskRenderer;
import com.fenriro.sdk.ve.render.IMaskRendererFactory;
import com.fenriro.sdk.veui.domain.StickerBundle;
import com.fenriro.sdk.veui.data.StickerLoader;
import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams;
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect;
import com.fenriro.sdk.veui.domain.effects.MusicEffectType;
import com.fenriro.sdk.veui.domain.effects.ObjectEffect;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.JvmClassMappingKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.Definitions;
import org.koin.core.definition.Options;
import org.koin.core.scope.Scope;
import org.koin.core.scope.ScopeDefinition;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The timelines' own rules, on the view models that the app's Koin graph makes. No screen opens
 * (the editor's screens sit behind the licence check).
 */
@RunWith(RobolectricTestRunner.class)
public class TimelineRulesTest {
    /**
     * The container the application started; each test reads it afresh before declaring its
     * doubles.
     */
    private Koin koin;

    @Before
    public void startTheApp() {
        // Touches the application first, because reading GlobalContext needs Koin to have been
        // started already.
        RuntimeEnvironment.getApplication();
        koin = GlobalContext.INSTANCE.get();
        // Test doubles for what the licence gates: the mask renderer (a GPU renderer), the
        // licensed effects, the object editor's (licensed) actions and the sticker service.
        declare(IMaskRendererFactory.class, new IMaskRendererFactory() {
            @Override
            public boolean supportsMaskRendering() {
                // Reports that mask rendering is not supported, and the factory below returns a
                // null renderer.
                return false;
            }

            @Override
            public IMaskRenderer createMaskRenderer(int width, int height, int externalTextureId, ConsistencyMode mode) {
                return null;
            }
        });
        declare(EditorEffects.class, new EditorEffects());
        declare(ObjectEditorActionProvider.class, (ObjectEditorActionProvider) type -> Collections.emptyList());
        declare(StickerLoader.class, new StickerLoader() {
            @Override
            public Object loadStickers(String query, int offset, Continuation<? super StickerBundle> done) {
                // Both loader methods throw, so any test path that reaches the sticker service
                // fails at once.
                throw new IllegalStateException("no sticker service in tests");
            }

            @Override
            public Object loadStickerFile(File destinationFile, String url, Continuation<? super Unit> done) {
                throw new IllegalStateException("no sticker service in tests");
            }
        });
    }

    /**
     * Registers instance as a singleton for the given type in the root scope; its factory ignores
     * its parameters and returns the same object every time. It uses koin, so it can only run
     * after startTheApp has set that field.
     */
    private void declare(Class<?> type, Object instance) {
        Scope root = koin.getScopeRegistry().getRootScope();
        root.loadDefinition(Definitions.INSTANCE.createSingle(JvmClassMappingKt.getKotlinClass(type), null,
                (scope, parameters) -> instance, new Options(false, true, false), Collections.emptyList(),
                ScopeDefinition.Companion.getROOT_SCOPE_QUALIFIER()));
    }

    private <T> T make(Class<T> type) {
        // Resolves the type by its Kotlin class with no qualifier and no parameters, so the
        // dependencies get the doubles declared before each test.
        return koin.get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    private static EditorMusicEffect voiceTrack(String title) {
        // The title is embedded in the file name, following the pattern voice_record_<title>.wav.
        Uri uri = Uri.parse("file:///drafts/voice_record_" + title + ".wav");
        // A fresh random UUID on each call, so two tracks never share an id.
        return new EditorMusicEffect(new ParcelUuid(UUID.randomUUID()), uri, 1000L, 0L, 0L, 1f, 0,
                uri, 1000L, null, title, 1000L, null, MusicEffectType.VOICE);
    }

    private static ObjectEffect sticker(int line) {
        // Spans 0 to 3000 ms, the same range the test queries, so it occupies its line for the
        // whole query.
        return new ObjectEffect.StickerEffect(new ParcelUuid(UUID.randomUUID()), 0L, 3000L, line,
                new ObjectEffectCoordinatesParams(0f, 0f, 10f, 10f, 1f, 0f), Uri.EMPTY, true, "sticker");
    }

    @Test
    public void musicTimelineChecksTheTrackLimitFirstAndNumbersVoiceTracks() {
        MusicEditorViewModel model = make(MusicEditorViewModel.class);
        // The video's length is not known yet: no room after the cursor.
        assertEquals(EffectError.InvalidDurationError.INSTANCE, model.getPossibleAddEffectError());

        model.addMusicEffect(voiceTrack("vr-01"));
        // With vr-01 and vr-03 present, the next title below is vr-04: one past the highest
        // number, and the gap at 02 is not filled.
        model.addMusicEffect(voiceTrack("vr-03"));
        // The shipped config allows one track: the limit is reported before the duration.
        assertEquals(MusicEffectError.TrackLimitReachedError.INSTANCE, model.getPossibleAddEffectError());
        // "%02d" pads the number to two digits, giving "04" rather than "4".
        assertEquals("vr-04", model.generateVoiceRecordTitle("%02d", "vr-", "voice_record"));
    }

    @Test
    public void objectTimelineOpensANewLineWhenEveryLineIsTaken() {
        ObjectEffectEditorViewModel model = make(ObjectEffectEditorViewModel.class);
        // Set before the queries so the model works with sticker effects.
        model.effectType = ObjectEffect.StickerEffect.class;
        List<ObjectEffect> effects = Arrays.asList(sticker(0), sticker(1));

        assertEquals(2, model.getTimelineCount());
        // A free line is used as it is; with both taken at the cursor, a third one opens.
        assertEquals(Integer.valueOf(1), model.findFreeTimelineIndex(effects.subList(0, 1), 0L, 3000L));
        assertEquals(Integer.valueOf(2), model.findFreeTimelineIndex(effects, 0L, 3000L));
        assertEquals(3, model.getTimelineCount());
    }
}
