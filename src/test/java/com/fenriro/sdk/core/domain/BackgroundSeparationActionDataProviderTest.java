/*
 * Checks which background texture action the background separation provider returns for a picked
 * picture. Both tests build the provider through one helper and pass a BackgroundFile to doAction,
 * then compare the whole returned list. A picture whose display name matches a file in the
 * provider's cache directory under the app's files dir yields setBgTexture with that file's path.
 * A null display name, or a picture with no cached copy, yields setBgTexture with the default
 * texture under the effects root.
 */
package com.fenriro.sdk.core.domain;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.net.Uri;

import com.fenriro.sdk.core.EffectPlayerActionData;
import com.fenriro.sdk.core.GLMediaResolutionProvider;
import com.fenriro.sdk.core.HardwareClass;
import com.fenriro.sdk.core.effects.ArEffectInfo;
import com.fenriro.sdk.core.media.gallery.Picture;
import com.fenriro.sdk.ve.flow.VideoEditorSizeResolver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackgroundSeparationActionDataProviderTest {

    @Test
    public void aCachedPictureBecomesTheBackgroundAndAMissingOneFallsBackToTheDefault() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        BackgroundSeparationActionDataProvider provider = provider(context);

        // The cache file takes the picture's display name, beach.jpg, inside CACHE_DIR_NAME under
        // the app's files directory.
        File cached = new File(new File(context.getFilesDir(), BackgroundSeparationActionDataProvider.CACHE_DIR_NAME), "beach.jpg");
        // The cache directory does not exist yet in a fresh Robolectric app, so createNewFile
        // needs the parent created first. The file stays empty, and the expected action names only
        // its path.
        cached.getParentFile().mkdirs();
        cached.createNewFile();
        List<EffectPlayerActionData> actions = provider.doAction(new ArEffectActionParams.BackgroundFile(
                new Picture(Uri.parse("content://media/1"), "beach.jpg", "Camera")));
        assertEquals(Collections.singletonList(new EffectPlayerActionData("setBgTexture", cached.getPath())), actions);

        // With a null display name, the expected result is the default texture path built from the
        // "/effects" root.
        List<EffectPlayerActionData> fallback = provider.doAction(new ArEffectActionParams.BackgroundFile(
                new Picture(Uri.parse("content://media/2"), null, "Camera")));
        assertEquals(Collections.singletonList(new EffectPlayerActionData("setBgTexture", "/effects/Background/default_tex.png")), fallback);
    }

    @Test
    public void aPictureThatCannotBeReadFallsBackToTheDefault() {
        BackgroundSeparationActionDataProvider provider = provider(RuntimeEnvironment.getApplication());

        // Unlike the first test, no sunset.jpg is placed in the cache directory, and the expected
        // action is the same default texture path.
        List<EffectPlayerActionData> actions = provider.doAction(new ArEffectActionParams.BackgroundFile(
                new Picture(Uri.parse("content://media/3"), "sunset.jpg", "Camera")));
        assertEquals(Collections.singletonList(new EffectPlayerActionData("setBgTexture", "/effects/Background/default_tex.png")), actions);
    }

    /** The provider as the kit builds it, with effects under "/effects". */
    private static BackgroundSeparationActionDataProvider provider(Application context) {
        // The resolution provider's supplier returns the first declared HardwareClass constant, so
        // the hardware class is fixed for the test.
        FileCacheManager cacheManager = new FileCacheManager(
                context,
                new VideoEditorSizeResolver(),
                new GLMediaResolutionProvider(() -> HardwareClass.values()[0]));
        return new BackgroundSeparationActionDataProvider(context, new ArEffectInfo(), "/effects", cacheManager);
    }
}
