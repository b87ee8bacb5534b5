/*
 * Walks the collection screens with ProfileTests' helpers against a BackendServer shared by the
 * class. The first test takes one collection through its whole life in order: it is created, gets
 * post p1, refuses that post a second time, is opened from the profile, is renamed with a new
 * cover, and is deleted. Each step builds the next screen from the intent the previous screen
 * started. The second test starts with an empty saved list, creates a collection from it, and
 * checks that a resume reloads the list.
 */
package chat.hola.com.app.collections;

import static chat.hola.com.app.profileScreen.ProfileTests.await;
import static chat.hola.com.app.profileScreen.ProfileTests.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import chat.hola.com.app.collections.add_to_collection.AddToCollectionActivity;
import chat.hola.com.app.collections.collection.CollectionActivity;
import chat.hola.com.app.collections.create_collection.CreateCollectionActivity;
import chat.hola.com.app.collections.edit_collection.EditCollectionActivity;
import chat.hola.com.app.collections.saved.SavedActivity;
import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.profileScreen.ProfileTests;

import com.lanrato.app.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Collections: created (a name is needed), a post added once (a second time says it is there
 * already), browsed with its posts, renamed and deleted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class CollectionsTest {
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /**
     * Waits for exactly one collection to be listed, ticks the first and confirms; both callers
     * depend on only one collection existing at that point.
     */
    private static void pickFirstAndAdd(AddToCollectionActivity add) throws InterruptedException {
        RecyclerView list = add.findViewById(R.id.rV_posts);
        await(() -> list.getAdapter().getItemCount() == 1);
        click(ProfileTests.row(list, 0));
        click(add.findViewById(R.id.iV_done));
    }

    @Test
    public void createsAddsBrowsesRenamesAndDeletesACollection() throws Exception {
        ProfileTests.start(true);
        CreateCollectionActivity create = Robolectric.buildActivity(CreateCollectionActivity.class).setup().get();
        assertEquals("Collection name", ((EditText) create.findViewById(R.id.eT_name)).getHint().toString());
        // Next with an empty name shows a toast and keeps the screen open.
        click(create.findViewById(R.id.tV_next));
        assertEquals("Please name the collection", ShadowToast.getTextOfLatestToast());
        ((EditText) create.findViewById(R.id.eT_name)).setText("Lisbon");
        click(create.findViewById(R.id.tV_next));
        // Finishing means the collection was created.
        await(create::isFinishing);

        // This intent is reused for the duplicate add and for the empty-state check after the
        // delete.
        Intent addIntent = new Intent(RuntimeEnvironment.getApplication(), AddToCollectionActivity.class).putExtra("postId", "p1");
        AddToCollectionActivity add = Robolectric.buildActivity(AddToCollectionActivity.class, addIntent).setup().get();
        pickFirstAndAdd(add);
        await(add::isFinishing);

        AddToCollectionActivity again = Robolectric.buildActivity(AddToCollectionActivity.class, addIntent).setup().get();
        pickFirstAndAdd(again);
        await(() -> "This post is already in the collection".equals(ShadowToast.getTextOfLatestToast()));
        // The duplicate add keeps the screen open instead of finishing.
        assertFalse(again.isFinishing());

        // The profile's collections tab lists it; the collection shows its post.
        Intent opened = openFromProfile();
        // Kept to reopen the collection after the rename.
        String id = opened.getStringExtra("collectionId");
        CollectionActivity collection = Robolectric.buildActivity(CollectionActivity.class, opened).setup().get();
        RecyclerView posts = collection.findViewById(R.id.rV_posts);
        await(() -> posts.getAdapter().getItemCount() == 1);

        EditCollectionActivity edit = Robolectric.buildActivity(EditCollectionActivity.class, editFrom(collection)).setup().get();
        click(edit.findViewById(R.id.ll_changeImage));
        // Changing the image starts a gallery pick for a result; that intent is answered below
        // with receiveResult.
        Intent gallery = org.robolectric.Shadows.shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // The gallery hands back a cover by its content address.
        android.net.Uri cover = android.net.Uri.parse("content://gallery/pictures/63");
        byte[] bytes = "a collection cover".getBytes(java.nio.charset.StandardCharsets.UTF_8);
        // Registers the bytes so the edit screen's content resolver can read the picked uri.
        org.robolectric.Shadows.shadowOf(edit.getContentResolver()).registerInputStreamSupplier(cover, () -> new java.io.ByteArrayInputStream(bytes));
        // Delivers RESULT_OK with the cover uri, as a completed pick would.
        org.robolectric.Shadows.shadowOf(edit).receiveResult(gallery, android.app.Activity.RESULT_OK, new Intent().setData(cover));
        ((EditText) edit.findViewById(R.id.eT_name)).setText("Lisboa");
        click(edit.findViewById(R.id.iV_done));
        await(edit::isFinishing);
        // Built fresh from the id, so the title comes from the backend rather than from the
        // earlier screen's state.
        CollectionActivity renamed = Robolectric.buildActivity(CollectionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CollectionActivity.class).putExtra("collectionId", id)).setup().get();
        await(() -> ((android.widget.TextView) renamed.findViewById(R.id.tV_title)).getText().toString().equals("Lisboa"));
        // The stand-in keeps the cover as the URL of the uploaded file, which serves the picked bytes.
        String stored = new org.json.JSONObject(chat.hola.com.app.authentication.login.SignIn.call("GET", "v1/profile/collection?collectionId=" + id,
                chat.hola.com.app.AppController.getInstance().getApiToken(), null)).getJSONObject("data").getString("coverImage");
        String base = System.getProperty(BackendServer.PROPERTY);
        // The message argument shows the stored value if the check fails.
        org.junit.Assert.assertTrue(stored, stored.startsWith(base + "media/uploads/"));
        // Stripping the base leaves a path that SignIn.call can fetch; a body equal to the picked
        // bytes shows that the upload carried the file's content.
        assertEquals("a collection cover", chat.hola.com.app.authentication.login.SignIn.call("GET", stored.substring(base.length()), null, null));

        // The renamed screen's menu leads back to the edit screen, this time for its delete.
        EditCollectionActivity delete = Robolectric.buildActivity(EditCollectionActivity.class, editFrom(renamed)).setup().get();
        click(delete.findViewById(R.id.tV_delete));
        await(delete::isFinishing);
        AddToCollectionActivity none = Robolectric.buildActivity(AddToCollectionActivity.class, addIntent).setup().get();
        // With the only collection gone, the add screen shows its empty view.
        await(() -> none.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        ProfileTests.back(none, none.findViewById(R.id.iV_back));
        ProfileTests.back(renamed, renamed.findViewById(R.id.iV_back));
    }

    @Test
    public void theSavedScreenListsMyCollectionsAndItsPlusMakesOne() throws Exception {
        // Bob's collections: alice's hold only the one the other test makes and picks.
        LandingActivity landing = ProfileTests.start(false);
        // Bob signs in after the landing starts, so the screens built after this use his session.
        chat.hola.com.app.authentication.login.SignIn.as("bob@example.com", "bob123");
        click(ProfileTests.menu(landing, ProfileTests.profileTab(landing)).findViewById(R.id.menuSaved));
        // The controller is kept so the screen can be paused and resumed later.
        ActivityController<SavedActivity> controller = Robolectric.buildActivity(SavedActivity.class, ProfileTests.opened()).setup();
        SavedActivity saved = controller.get();
        RecyclerView list = saved.findViewById(R.id.rV_collections);
        // A count of 0 is also the state before loading, so the wait is for the progress bar to go
        // away first.
        await(() -> saved.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(true, saved.findViewById(R.id.ll_empty).isShown());

        click(saved.findViewById(R.id.iV_add));
        CreateCollectionActivity create = Robolectric.buildActivity(CreateCollectionActivity.class, ProfileTests.opened()).setup().get();
        ((EditText) create.findViewById(R.id.eT_name)).setText("Porto");
        click(create.findViewById(R.id.tV_next));
        await(create::isFinishing);

        // Pause and then resume make the saved screen fetch again; one row then shows the new
        // collection without rebuilding the screen.
        controller.pause().resume();
        await(() -> list.getAdapter().getItemCount() == 1);
    }

    /** The collection's option button, then its menu's "Edit collection": the edit screen's intent. */
    private static Intent editFrom(CollectionActivity collection) {
        click(collection.findViewById(R.id.iV_option));
        // Robolectric keeps the latest popup; its listener is called directly with item 0, Edit
        // collection, because popup items are not views that can be tapped.
        android.widget.PopupMenu options = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        ((org.robolectric.shadows.ShadowPopupMenu) org.robolectric.shadow.api.Shadow.extract(options))
                .getOnMenuItemClickListener().onMenuItemClick(options.getMenu().getItem(0));
        // The edit screen is started for a result, so its intent comes from
        // getNextStartedActivityForResult.
        return org.robolectric.Shadows.shadowOf(collection).getNextStartedActivityForResult().intent;
    }

    /** The profile's collections tab lists the collection; a tap opens it. */
    private static Intent openFromProfile() throws InterruptedException {
        chat.hola.com.app.profileScreen.ProfileActivity profile =
                Robolectric.buildActivity(chat.hola.com.app.profileScreen.ProfileActivity.class).setup().get();
        // The Collections tab (the sixth of one's own profile's tabs).
        ProfileTests.tab(profile.findViewById(R.id.tabLayoutProfile), profile.findViewById(R.id.viewPagerProfile), 5);
        RecyclerView[] list = new RecyclerView[1];
        await(() -> {
            // Fragments are scanned on every poll, because the tab's fragment and its view exist
            // only after the pager settles; a fragment without a view yet is skipped.
            for (androidx.fragment.app.Fragment f : profile.getSupportFragmentManager().getFragments()) {
                if (f instanceof chat.hola.com.app.profileScreen.collection.CollectionFragment && f.getView() != null) {
                    list[0] = f.getView().findViewById(R.id.recyclerProfileTab);
                }
            }
            // One row is the single collection the test made.
            return list[0] != null && list[0].getAdapter().getItemCount() == 1;
        });
        click(ProfileTests.row(list[0], 0));
        // The tap on the row starts CollectionActivity; its intent carries collectionId.
        return org.robolectric.Shadows.shadowOf(profile).getNextStartedActivity();
    }
}
