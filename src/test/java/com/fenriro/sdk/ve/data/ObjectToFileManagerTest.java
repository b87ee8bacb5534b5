/*
 * Asks the manager for a bitmap at a file URI in a temporary folder where nothing was written, and
 * the result must be null.
 */
package com.fenriro.sdk.ve.data;

import static org.junit.Assert.assertNull;

import android.app.Application;
import android.net.Uri;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** A text bitmap file that is gone reads back as no bitmap. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ObjectToFileManagerTest {

    /**
     * TemporaryFolder creates a fresh directory before each test and deletes it afterwards.
     */
    @Rule public TemporaryFolder root = new TemporaryFolder();

    @Test
    public void aMissingBitmapFileGivesNull() {
        ObjectToFileManager manager = new ObjectToFileManager(rootDir -> null);

        assertNull(manager.getBitmapFromFile(Uri.fromFile(new File(root.getRoot(), "text.png"))));
    }
}
