/*
 * Checks MovieCopier's audio preparation with MediaExtractor replaced by a shadow whose sample
 * time stays at 23000 and whose seeks are counted. One audio track is registered for the URI, an
 * audio decoder is opened on it, and makeAudioStreamPrepare must return a single entry.
 */
package com.fenriro.sdk.ve.media;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MovieCopierTest.ShadowLateAudioExtractor.class)
public class MovieCopierTest {

    /** The audio's first sample comes after the video's start, and no seek reaches earlier. */
    @Implements(MediaExtractor.class)
    public static class ShadowLateAudioExtractor extends ShadowMediaExtractor {
        /**
         * The counter is per shadow instance. Past ten seeks the shadow throws, so a loop that
         * keeps seeking fails instead of running forever.
         */
        private int seeks;

        @Implementation
        protected long getSampleTime() {
            return 23_000;
        }

        @Implementation
        protected void seekTo(long timeUs, int mode) {
            if (++seeks > 10) throw new IllegalStateException("seeks without end");
        }
    }

    /** A fast trim of a clip whose audio starts a little after its video still gets the audio. */
    @Test
    public void audioStartingAfterTheVideoIsCopied() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Uri uri = Uri.parse("file:///tmp/late-audio.mp4");
        // The track is keyed by a DataSource built from the same context and URI, so the extractor
        // opened on that URI finds it.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(context, uri, null),
                MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2), new byte[]{1, 2, 3});

        MovieCopier audio = MovieCopier.getAudioDecoder(context, uri);

        assertEquals(1, audio.makeAudioStreamPrepare(0, 1_000_000).size());
    }
}
