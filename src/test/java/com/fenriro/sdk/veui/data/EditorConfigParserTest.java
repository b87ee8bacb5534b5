/*
 * Parses the videoeditor.json shipped in the app's assets with EditorConfigParser, then checks the
 * durations and feature flags read from it.
 */
package com.fenriro.sdk.veui.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.FileInputStream;
import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EditorConfigParserTest {

    @Test
    public void readsTheEditorConfigThatTheAppShips() throws Exception {
        // The relative path resolves against the working directory, so the test must run from the
        // module folder or the open throws FileNotFoundException. Try-with-resources closes the
        // stream even when an assertion fails.
        try (InputStream in = new FileInputStream("src/main/assets/videoeditor.json")) {
            EditorConfig config = EditorConfigParser.INSTANCE.parse(in);
            assertEquals(60000L, config.getMaxTotalVideoDurationMs());
            assertEquals(2000L, config.getTrimmerMinSourceVideoDurationMs());
            // No slideshow duration given: each slide lasts the editor's minimum duration.
            assertEquals(1000L, config.getSlideShowSourceVideoDurationMs());
            assertTrue(config.getEditorSupportsMusicMixer());
            assertFalse(config.getSupportsInteractionPoll());
        }
    }
}
