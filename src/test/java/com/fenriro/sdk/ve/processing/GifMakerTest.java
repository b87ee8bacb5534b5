package com.fenriro.sdk.ve.processing;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.fenriro.sdk.ve.domain.FFmpeg;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

import kotlin.ranges.LongRange;

/** The tool's progress on stderr, more than a pipe holds, doesn't stop the run from ending. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GifMakerTest {

    @Rule public TemporaryFolder root = new TemporaryFolder();

    @Test(timeout = 60_000)
    public void aRunWithMuchProgressOnStderrEnds() throws Exception {
        File tool = root.newFile("libffmpegexec.so");
        Files.write(tool.toPath(), ("#!/bin/sh\ni=0\nwhile [ $i -lt 20000 ]; do\n"
                + "  echo \"size=     256kB time=00:00:0$((i % 10)).00 bitrate= 128.0kbits/s speed=10x\" >&2\n"
                + "  i=$((i + 1))\ndone\n").getBytes());
        assertTrue(tool.setExecutable(true));
        Context context = RuntimeEnvironment.getApplication();
        context.getApplicationInfo().nativeLibraryDir = root.getRoot().getAbsolutePath();

        assertTrue(new GifMaker(new FFmpeg(context)).make("in.mp4", new GifMaker.Params(new File(root.getRoot(), "out.gif"), new LongRange(0L, 1000L), 15, 240, true, true)));
    }
}
