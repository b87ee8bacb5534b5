/*
 * Exercises the integration app's export contract and the licence manager. On an OK result code,
 * parseResult must return a Success equal to the one the Intent carries under
 * EXTRA_EXPORTED_SUCCESS. On a cancel with no Intent, it must return the Inactive singleton. The
 * licence test runs the suspend initialize to completion on the calling thread and expects a
 * failure that leaves the manager uninitialised.
 */
package com.fenriro.sdk.ve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.fenriro.example.integrationapp.videoeditor.IntegrationAppExportVideoContract;
import com.fenriro.sdk.token.storage.license.EditorLicenseManager;
import com.fenriro.sdk.ve.data.ExportResult;
import com.fenriro.sdk.ve.data.ExportedVideo;

import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExportResultContractTest {

    /** The editor hands its export back to the app through the contract. */
    @Test
    public void exportedVideoReachesTheApp() {
        Uri video = Uri.parse("file:///tmp/export.mp4");
        ExportResult.Success success = new ExportResult.Success("done",
                Collections.singletonList(new ExportedVideo(video, 720, 1280, Uri.EMPTY, Uri.EMPTY, 3000L)),
                Uri.EMPTY, Uri.EMPTY, null);
        Intent data = new Intent().putExtra("EXTRA_EXPORTED_SUCCESS", success);
        IntegrationAppExportVideoContract contract = new IntegrationAppExportVideoContract();

        // This uses assertEquals rather than assertSame, because the Success read back from the
        // Intent may be a different but equal object.
        assertEquals(success, contract.parseResult(Activity.RESULT_OK, data));
        assertSame(ExportResult.Inactive.INSTANCE, contract.parseResult(Activity.RESULT_CANCELED, null));
    }

    /** No licence key ships: the licence check refuses and the editor stays locked. */
    @Test
    public void licenceCheckRefuses() {
        // Seen from Java, a suspend function takes a trailing Continuation; the runBlocking block
        // forwards its own. Any Throwable satisfies the assertion.
        assertThrows(Throwable.class, () -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> EditorLicenseManager.INSTANCE.initialize("", continuation)));
        assertFalse(EditorLicenseManager.INSTANCE.isInitialized());
    }
}
