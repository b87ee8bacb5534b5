/*
 * Sets the renderer name held in the system property named by
 * RendererDetectThread.RENDERER_PROPERTY. It then checks that a compatibility detector built on
 * GLHardwareClassProvider reports editor support for both sample GPU names. The property is
 * process-wide, so it is cleared after each test.
 */
package com.fenriro.sdk.core;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SDKCompatibilityDetectorTest {

    @After
    public void clearRenderer() {
        // System properties outlive a test, so clearing this one keeps it from leaking into later
        // tests.
        System.clearProperty(RendererDetectThread.RENDERER_PROPERTY);
    }

    @Test
    public void editorSupportFollowsDetectedHardwareClass() {
        System.setProperty(RendererDetectThread.RENDERER_PROPERTY, "Adreno (TM) 640");
        assertTrue(new SDKCompatibilityDetectorImpl(new GLHardwareClassProvider()).supportsEditor());

        System.setProperty(RendererDetectThread.RENDERER_PROPERTY, "Mali-400 MP");
        assertTrue(new SDKCompatibilityDetectorImpl(new GLHardwareClassProvider()).supportsEditor());
    }
}
