/*
 * Drives the discover-people screens end to end against a local backend. A fake address-book
 * provider supplies two contacts, and the contacts tab must list only the one the backend knows.
 * Its Follow all must then flip that row's button to Following. The test switches to the second
 * tab and checks that the Facebook area shows. It then follows the find-people button into the
 * invite screen, where the remaining contact is offered and its action starts a text-message
 * intent. The backend is started once before the class and stopped after it.
 */
package chat.hola.com.app.profileScreen.discover;

import static chat.hola.com.app.profileScreen.ProfileTests.await;
import static chat.hola.com.app.profileScreen.ProfileTests.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import chat.hola.com.app.profileScreen.ProfileTests;
import chat.hola.com.app.profileScreen.discover.contact.ContactFrag;
import chat.hola.com.app.profileScreen.discover.facebook.FacebookFrag;

import com.lanrato.app.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Discover people: the phone's contacts who use the app (followed from the list), the Facebook tab
 * signed out, and the other contacts invited by text message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class DiscoverActivityTest {
    /**
     * Set by startBackend and stopped by stopBackend; the test runs while it is up.
     */
    private static BackendServer backend;

    /** The phone's address book: Ana (on the app) and Zoe (not). */
    public static class PhoneContacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"Ana", "+1 555-0101"});
            cursor.addRow(new Object[]{"Zoe", "+1 555-0177"});
            return cursor;
        }

        /**
         * This method and the write methods below report no type and no change, because the
         * screens under test only read contacts.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /**
     * Scans the activity's fragments for the first one of the given type whose view has been
     * created, and returns it or null. Skipping fragments without a view lets callers await a tab
     * until it is laid out, not merely added.
     */
    private static <T extends Fragment> T tab(DiscoverActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
        }
        return null;
    }

    @Test
    public void findsContactsOnTheAppFollowsThemAndInvitesTheOthers() throws Exception {
        // Registered before the activity is built, so its contact query under the contacts
        // authority reaches this provider.
        Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
        ProfileTests.start(true);
        DiscoverActivity discover = Robolectric.buildActivity(DiscoverActivity.class).setup().get();
        await(() -> tab(discover, ContactFrag.class) != null);
        RecyclerView found = tab(discover, ContactFrag.class).getView().findViewById(R.id.recyclerContact);
        // One row out of two address-book entries: only the contact known to the backend is listed
        // here, and the other turns up on the invite screen.
        await(() -> found.getAdapter().getItemCount() == 1);
        Button follow = ProfileTests.row(found, 0).findViewById(R.id.btnContactAction);
        assertEquals("Follow", follow.getText().toString());

        click(tab(discover, ContactFrag.class).getView().findViewById(R.id.btnFollowAll));
        await(() -> {
            Button b = ProfileTests.row(found, 0).findViewById(R.id.btnContactAction);
            return b.getText().toString().equals("Following");
        });

        // Its Facebook tab.
        ProfileTests.tab(discover.findViewById(R.id.tabDiscover), discover.findViewById(R.id.vpDiscover), 1);
        await(() -> tab(discover, FacebookFrag.class) != null);
        assertEquals(View.VISIBLE, tab(discover, FacebookFrag.class).getView().findViewById(R.id.llFacebook).getVisibility());

        click(discover.findViewById(R.id.btnFindPeople));
        // Takes the intent the button started, so the invite activity built from it gets whatever
        // extras the discover screen passed along.
        Intent invite = shadowOf(discover).getNextStartedActivity();
        InviteContactActivity others = Robolectric.buildActivity(InviteContactActivity.class, invite).setup().get();
        RecyclerView toInvite = others.findViewById(R.id.recyclerContact);
        await(() -> toInvite.getAdapter().getItemCount() == 1);
        View zoe = ProfileTests.row(toInvite, 0);
        assertEquals("Zoe", ((TextView) zoe.findViewById(R.id.tvContactName)).getText().toString());
        click(zoe.findViewById(R.id.btnContactAction));
        Intent sms = shadowOf(others).getNextStartedActivity();
        // The row's number arrives after the smsto: scheme with its space and dash removed.
        assertEquals("smsto:+15550177", sms.getDataString());
        ProfileTests.back(others, others.findViewById(R.id.ivBack));
        ProfileTests.back(discover, discover.findViewById(R.id.ivBack));
    }
}
