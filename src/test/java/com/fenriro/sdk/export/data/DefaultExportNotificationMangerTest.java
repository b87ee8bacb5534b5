/*
 * Posts two successful-export notifications through the Robolectric-shadowed NotificationManager,
 * then reads back the notification under id 1. It unwraps that notification's content
 * PendingIntent to the Intent it wraps. The Success stored there under EXTRA_EXPORTED_SUCCESS must
 * equal the second result.
 */
package com.fenriro.sdk.export.data;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;

import com.fenriro.sdk.ve.data.ExportResult;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DefaultExportNotificationMangerTest {

    /** Each finished export's notification opens that export's result, not an earlier one. */
    @Test
    public void successNotificationCarriesLatestResult() {
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        DefaultExportNotificationManger notifications = new DefaultExportNotificationManger(context, manager);

        notifications.showSuccessfulExportNotification(success("first"));
        ExportResult.Success second = success("second");
        notifications.showSuccessfulExportNotification(second);

        // The first shadowOf fetches the posted notification from the manager; the second turns
        // its PendingIntent into the saved Intent.
        assertEquals(second, shadowOf(shadowOf(manager).getNotification(1).contentIntent)
                .getSavedIntent().getParcelableExtra("EXTRA_EXPORTED_SUCCESS"));
    }

    private static ExportResult.Success success(String message) {
        // Only the message differs between results built here, and that difference tells the first
        // result from the second.
        return new ExportResult.Success(message, Collections.emptyList(), Uri.EMPTY, Uri.EMPTY, null);
    }
}
