/*
 * Drives DraftManagerImpl against a file-backed draft store under a temporary root. Each test
 * writes sessions/sessions.json by hand, with a current index and an available list, before
 * building the manager. Session helpers are proxies that answer every call with one value. The
 * first test copies the current draft and expects the original to stay current, a second draft to
 * be listed and the clip to survive. The second test walks the current draft's parent links.
 */
package com.fenriro.sdk.ve.flow.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.fenriro.sdk.cameraui.data.CameraSessionHelper;
import com.fenriro.sdk.core.data.Draft;
import com.fenriro.sdk.core.data.UriHelper;
import com.fenriro.sdk.ve.data.EditorSessionHelper;
import com.fenriro.sdk.ve.domain.FFmpeg;
import com.fenriro.sdk.ve.processing.GifMaker;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.Stack;

import kotlin.LazyKt;

/** Picking a stored draft works on a copy of it; the draft itself stays listed and current. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DraftManagerImplTest {

    @Rule public TemporaryFolder root = new TemporaryFolder();

    /**
     * The dynamic proxy returns the same value from every method, whatever the arguments. Proxy
     * works on interfaces only, and a value that does not fit a method's return type fails when
     * that method is called.
     */
    private static <T> T answering(Class<T> type, Object value) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> value));
    }

    @Test
    public void copyingADraftKeepsTheOriginalDraftAndItsFiles() throws Exception {
        File draftDir = new File(root.getRoot(), "sessions/1000");
        assertTrue(draftDir.mkdirs());
        Files.write(new File(draftDir, "clip.mp4").toPath(), new byte[]{1});
        // The draft's created_at matches its directory name, and current 0 points at the only
        // entry.
        Files.write(new File(root.getRoot(), "sessions/sessions.json").toPath(), ("{\"current\":0,\"available\":[{\"name\":\"Draft 1\","
                + "\"preview\":\"\",\"created_at\":1000,\"dir\":\"" + draftDir.getAbsolutePath() + "\"}]}").getBytes());
        // Every EditorSessionHelper call answers with this file, which holds an empty JSON object.
        File sessionParams = root.newFile("session.txt");
        Files.write(sessionParams.toPath(), "{}".getBytes());
        Context context = RuntimeEnvironment.getApplication();
        // The naming lambda ignores its inputs and always answers "Draft"; lazyOf wraps values
        // that are already built.
        DraftManagerImpl drafts = new DraftManagerImpl(root.getRoot(), new UriHelper(), (all, ms) -> "Draft",
                LazyKt.lazyOf(answering(CameraSessionHelper.class, new Stack<>())),
                LazyKt.lazyOf(answering(EditorSessionHelper.class, sessionParams)),
                new GifMaker(new FFmpeg(context)), context);

        drafts.copy(drafts.getCurrent().getValue());

        assertEquals(1000L, drafts.getCurrent().getValue().getCreationTimestampMs());
        assertEquals(2, drafts.getAllDrafts().getValue().size());
        assertTrue(new File(draftDir, "clip.mp4").exists());
    }

    @Test
    public void aDraftStoredBeforeItsParentKeepsItsGrandparent() throws Exception {
        String dir = new File(root.getRoot(), "sessions").getAbsolutePath();
        assertTrue(new File(dir).mkdirs());
        // Draft 3 comes first and is current, and each draft appears before the entry its parent
        // field names.
        Files.write(new File(root.getRoot(), "sessions/sessions.json").toPath(), ("{\"current\":0,\"available\":["
                + "{\"name\":\"Draft 3\",\"preview\":\"\",\"created_at\":3000,\"dir\":\"" + dir + "/3000\",\"parent\":2000},"
                + "{\"name\":\"Draft 2\",\"preview\":\"\",\"created_at\":2000,\"dir\":\"" + dir + "/2000\",\"parent\":1000},"
                + "{\"name\":\"Draft 1\",\"preview\":\"\",\"created_at\":1000,\"dir\":\"" + dir + "/1000\"}]}").getBytes());
        Context context = RuntimeEnvironment.getApplication();
        DraftManagerImpl drafts = new DraftManagerImpl(root.getRoot(), new UriHelper(), (all, ms) -> "Draft",
                LazyKt.lazyOf(answering(CameraSessionHelper.class, new Stack<>())),
                LazyKt.lazyOf(answering(EditorSessionHelper.class, null)),
                new GifMaker(new FFmpeg(context)), context);

        // Both links must be set, or the second getParent call would throw a NullPointerException.
        Draft grandparent = drafts.getCurrent().getValue().getParent().getParent();

        assertEquals(1000L, grandparent.getCreationTimestampMs());
    }
}
