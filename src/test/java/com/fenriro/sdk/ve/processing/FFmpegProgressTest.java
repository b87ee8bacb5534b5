/*
 * Runs the Equalizer and GifMaker through an FFmpeg whose executable is a shell script that floods
 * stderr with progress lines and then exits. The script is written into a TemporaryFolder, and
 * that folder is set as the app's nativeLibraryDir before FFmpeg is constructed. Each test has a
 * 60 second timeout, so a run that blocks while writing its output fails instead of hanging.
 */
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

/** The tool's progress on stderr, more than a pipe holds, doesn't stop a run from ending. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FFmpegProgressTest {

    @Rule public TemporaryFolder root = new TemporaryFolder();

    /** A stand-in tool that writes about 1.6 MB of progress lines to stderr and succeeds. */
    private FFmpeg chattyTool() throws Exception {
        File tool = root.newFile("libffmpegexec.so");
        // $((i % 10)) keeps the seconds digit between 0 and 9. The loop's last command is an
        // assignment that succeeds, so the script exits with status 0.
        Files.write(tool.toPath(), ("#!/bin/sh\ni=0\nwhile [ $i -lt 20000 ]; do\n"
                + "  echo \"size=     256kB time=00:00:0$((i % 10)).00 bitrate= 128.0kbits/s speed=10x\" >&2\n"
                + "  i=$((i + 1))\ndone\n").getBytes());
        // The test fails here if the file cannot be made executable, rather than later with an
        // unclear error.
        assertTrue(tool.setExecutable(true));
        Context context = RuntimeEnvironment.getApplication();
        context.getApplicationInfo().nativeLibraryDir = root.getRoot().getAbsolutePath();
        return new FFmpeg(context);
    }

    @Test(timeout = 60_000)
    public void anEqualizerRunWithMuchProgressEnds() throws Exception {
        // The script reads none of its arguments, so the input files need not exist.
        assertTrue(new Equalizer(chattyTool()).apply(new File("in.m4a"), new File("out.m4a"), "volume=1"));
    }

    @Test(timeout = 60_000)
    public void aGifRunWithMuchProgressEnds() throws Exception {
        assertTrue(new GifMaker(chattyTool()).make("in.mp4", new GifMaker.Params(new File(root.getRoot(), "out.gif"), new LongRange(0L, 1000L), 15, 240, true, true)));
    }
}
