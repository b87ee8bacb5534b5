/*
 * Checks under Robolectric that drawing with only texture id 1 raises no exception.
 */
package com.fenriro.sdk.core.gl.draw;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GLDrawTextureRGBATest {

    @Test
    public void drawWithOnlyATextureIdDoesNotThrow() {
        new GLDrawTextureRGBA(false).draw(1);
    }
}
