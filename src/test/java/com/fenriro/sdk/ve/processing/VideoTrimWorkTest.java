/*
 * Checks that getNewBufferFromPosition clamps to the data left: from position 60 of a 100-byte
 * buffer, a request for 50 yields 40.
 */
package com.fenriro.sdk.ve.processing;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.nio.ByteBuffer;

public class VideoTrimWorkTest {

    @Test
    public void audioChunkAskingPastTheEndGivesTheBytesLeft() {
        ByteBuffer audio = ByteBuffer.allocate(100);

        ByteBuffer chunk = VideoTrimWork.getNewBufferFromPosition(audio, 60, 50);

        assertEquals(40, chunk.remaining());
    }
}
