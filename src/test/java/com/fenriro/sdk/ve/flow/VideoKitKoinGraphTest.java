/*
 * Checks the Koin graph started by the manifest's application class. No @Config names an
 * application, so Robolectric builds AppController, and the test reads Koin from GlobalContext.
 * The first part resolves each listed type, with its qualifier name where given, plus ImageLoader,
 * which takes the app context as a parameter. The second part only searches the root scope's
 * definitions for each listed primary type, so none of those classes is constructed.
 */
package com.fenriro.sdk.ve.flow;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import chat.hola.com.app.AppController;

import com.fenriro.android.sdk.ve.timeline.music.MusicEditorViewModel;
import com.fenriro.android.sdk.ve.timeline.object.ObjectEffectEditorViewModel;
import com.fenriro.sdk.audiobrowser.ui.AudioBrowserViewModel;
import com.fenriro.sdk.cameraui.data.CameraExposureAnimationProvider;
import com.fenriro.sdk.cameraui.data.CameraRecordingAnimationProvider;
import com.fenriro.sdk.cameraui.data.CameraTimerAnimationProvider;
import com.fenriro.sdk.cameraui.ui.CameraViewModel;
import com.fenriro.sdk.core.data.AnimationProvider;
import com.fenriro.sdk.core.data.DurationFormatter;
import com.fenriro.sdk.core.data.TextOnMaskHandler;
import com.fenriro.sdk.core.domain.ActionHandler;
import com.fenriro.sdk.core.domain.ImageLoader;
import com.fenriro.sdk.core.ui.alert.ConfirmationDialogProvider;
import com.fenriro.sdk.gallery.domain.GalleryMediaLoader;
import com.fenriro.sdk.gallery.ui.GalleryPagerViewModel;
import com.fenriro.sdk.gallery.ui.GalleryViewModel;
import com.fenriro.sdk.veui.domain.TimelineViewProvider;
import com.fenriro.sdk.veui.ui.cover.CoverImageViewModel;
import com.fenriro.sdk.gallery.ui.drafts.DraftsViewModel;
import com.fenriro.sdk.veui.ui.editor.EditorViewModel;
import com.fenriro.sdk.veui.ui.InteractionOnVideoAppearanceParamsProvider;
import com.fenriro.sdk.veui.ui.interaction.InteractionOnVideoViewModel;
import com.fenriro.sdk.veui.ui.sticker.EditorStickersViewModel;
import com.fenriro.sdk.veui.ui.TextOnVideoColorProvider;
import com.fenriro.sdk.veui.ui.trimmer.VideoTrimmerViewModel;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.robolectric.RobolectricTestRunner;

/**
 * The Koin graph that AppController starts holds what VideoCreationActivity and the editor's
 * screens ask for: the flow's definitions resolve, and each screen's view model is declared.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoKitKoinGraphTest {

    /**
     * Turns the Java class into a KClass and the name into a named qualifier, or null for the
     * unqualified definition. No parameters are passed.
     */
    private static Object get(Koin koin, Class<?> type, String name) {
        Qualifier qualifier = name == null ? null : QualifierKt.named(name);
        return koin.get(JvmClassMappingKt.getKotlinClass(type), qualifier, null);
    }

    @Test
    public void theAppsKoinResolvesWhatTheEditorScreensAskFor() {
        Context app = RuntimeEnvironment.getApplication();
        // Confirms that Robolectric used the manifest's AppController; GlobalContext holds a Koin
        // only once one has been started.
        assertTrue(app instanceof AppController);
        Koin koin = GlobalContext.INSTANCE.get();

        // Each row pairs a type with a qualifier name or null. DurationFormatter and
        // TimelineViewProvider appear under several names, and each name is a separate definition.
        Object[][] asked = {
                {ExportResultHandler.class, null},
                {ConfirmationDialogProvider.class, null},
                {ActionHandler.class, null},
                {CameraRecordingAnimationProvider.class, null},
                {CameraTimerAnimationProvider.class, null},
                {CameraExposureAnimationProvider.class, null},
                {InteractionOnVideoAppearanceParamsProvider.class, null},
                {TextOnVideoColorProvider.class, null},
                {GalleryMediaLoader.class, null},
                {DurationFormatter.class, "galleryDurationFormatter"},
                {DurationFormatter.class, "handsFreeTimelineDurationFormatter"},
                {DurationFormatter.class, "handsFreeTimerDurationFormatter"},
                {TimelineViewProvider.class, "musicEffectTimelineViewProvider"},
                {TimelineViewProvider.class, "objectEffectTimelineViewProvider"},
                {AnimationProvider.class, "voiceRecordTimerAnimationProvider"},
        };
        for (Object[] a : asked) {
            // The message names the type and qualifier, so a failing row can be told apart from
            // the others.
            assertNotNull(a[0] + " " + a[1], get(koin, (Class<?>) a[0], (String) a[1]));
        }
        // The lambda calls parametersOf, so the app context reaches ImageLoader's definition when
        // it is resolved.
        assertNotNull(koin.get(JvmClassMappingKt.getKotlinClass(ImageLoader.class), null,
                () -> DefinitionParametersKt.parametersOf(app)));

        // The view models, and what needs the camera or the licence, are declared; they are made
        // only on a screen past the licence check.
        Class<?>[] declared = {TextOnMaskHandler.class, EditorViewModel.class, CameraViewModel.class, CoverImageViewModel.class,
                GalleryViewModel.class, GalleryPagerViewModel.class, VideoTrimmerViewModel.class,
                InteractionOnVideoViewModel.class, EditorStickersViewModel.class, DraftsViewModel.class,
                AudioBrowserViewModel.class, MusicEditorViewModel.class, ObjectEffectEditorViewModel.class};
        // A type counts as declared only when some root-scope definition has it as primary type. A
        // type bound only as a secondary type, or in another scope, would not be found.
        for (Class<?> type : declared) {
            KClass<?> k = JvmClassMappingKt.getKotlinClass(type);
            boolean found = false;
            for (BeanDefinition<?> d : koin.getScopeRegistry().getRootScope().get_scopeDefinition().getDefinitions()) {
                // The |= keeps scanning after a match, so every definition is visited without
                // changing the result.
                found |= d.getPrimaryType().equals(k);
            }
            assertTrue(type.getSimpleName(), found);
        }
    }
}
