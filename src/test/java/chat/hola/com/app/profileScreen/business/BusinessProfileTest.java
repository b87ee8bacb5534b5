/*
 * Robolectric tests cover three flows against a BackendServer shared by the class: filling in the
 * business profile form, the business user-name check, and creating a channel. When a tap opens a
 * screen for a result, the test builds that screen from the captured Intent and drives it. It then
 * hands the screen's result Intent back to the caller with receiveResult, just as the system would
 * after the screen finishes. Gallery picks are answered by the shadow ContentResolver from byte
 * streams the test registers. After saving, the tests read the profile or channel list back from
 * the backend through SignIn.call to check what was stored, including that uploaded pictures
 * return the picked bytes.
 */
package chat.hola.com.app.profileScreen.business;

import static chat.hola.com.app.home.LandingActivityTest.settle;
import static chat.hola.com.app.profileScreen.ProfileTests.await;
import static chat.hola.com.app.profileScreen.ProfileTests.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import chat.hola.com.app.AppController;
import chat.hola.com.app.authentication.login.SignIn;
import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.profileScreen.ProfileTests;
import chat.hola.com.app.profileScreen.business.address.BusinessAddressActivity;
import chat.hola.com.app.profileScreen.addChannel.AddChannelActivity;
import chat.hola.com.app.profileScreen.business.category.BusinessCategoryActivity;
import chat.hola.com.app.profileScreen.business.form.BusinessProfileFormActivity;
import chat.hola.com.app.profileScreen.business.form.verify.BusinessFormVerifyActivity;
import chat.hola.com.app.profileScreen.business.post.actionbutton.ActionButtonFragment;
import chat.hola.com.app.profileScreen.editProfile.BusinessBioActivity;
import chat.hola.com.app.search.SearchActivity;

import com.lanrato.app.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The business profile (form, category, verified fields, action button) and a new channel.
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessProfileTest {
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Port 0 lets the system choose any free port.
        backend = BackendServer.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        // Runs once after every test in the class has finished.
        backend.stop();
    }

    @Test
    public void createsABusinessProfileThenPicksItsActionButton() throws Exception {
        // Signs in first, so the form saves to the signed-in user's profile, which is read back at
        // the end.
        LandingActivity landing = ProfileTests.start(true);
        // profileTab waits until the Profile tab shows the user name; the menu's Business profile
        // entry then starts the form.
        click(ProfileTests.menu(landing, ProfileTests.profileTab(landing)).findViewById(R.id.menuBusinessProfile));
        BusinessProfileFormActivity form = Robolectric.buildActivity(BusinessProfileFormActivity.class, ProfileTests.opened()).setup().get();
        // The picture's and the cover's marks open the gallery, which hands back a picture by its content address.
        for (int mark : new int[]{R.id.ivAdd, R.id.ivChangeCover}) {
            // Each mark gets its own content address ending in its id, so the two pictures differ
            // and the end check can tell them apart.
            Uri picture = Uri.parse("content://gallery/pictures/" + mark);
            byte[] bytes = ("business picture " + mark).getBytes(java.nio.charset.StandardCharsets.UTF_8);
            // The shadow resolver serves these bytes whenever that address is opened.
            shadowOf(form.getContentResolver()).registerInputStreamSupplier(picture, () -> new java.io.ByteArrayInputStream(bytes));
            click(form.findViewById(mark));
            // getNextStartedActivityForResult keeps the request code with the Intent, so
            // receiveResult can deliver the answer to the form's matching request.
            Intent gallery = shadowOf(form).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
            shadowOf(form).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picture));
        }

        click(form.findViewById(R.id.etBusinessCategory));
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        BusinessCategoryActivity closedCategories = Robolectric.buildActivity(BusinessCategoryActivity.class, pick).setup().get();
        // A first category screen is closed with Back. This checks that Back sits at the top and
        // finishes the screen; a second instance from the same Intent then makes the pick.
        ProfileTests.back(closedCategories, closedCategories.findViewById(R.id.ivBack));
        BusinessCategoryActivity categories = Robolectric.buildActivity(BusinessCategoryActivity.class, pick).setup().get();
        RecyclerView list = categories.findViewById(R.id.rvCategories);
        // Four categories, where the row at position 1 must be Fashion.
        await(() -> list.getAdapter().getItemCount() == 4);
        click(ProfileTests.row(list, 1));
        assertEquals("Fashion", shadowOf(categories).getResultIntent().getStringExtra("categoryName"));
        // The category screen's result is passed to the form by hand, as the system would pass it
        // when that screen finishes.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, shadowOf(categories).getResultIntent());

        click(form.findViewById(R.id.tvCountryCode));
        // The country-code dialog's second item must set +44.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getChildAt(1));
        settle();
        assertEquals("+44", ((TextView) form.findViewById(R.id.tvCountryCode)).getText().toString());

        // verified edits a form field through its verify screen; for the name field, the verify
        // screen's input is etBusinessName.
        verified(form, R.id.etName, R.id.etBusinessName, "Maya's Shoes");
        verified(form, R.id.etPhone, R.id.etPhone, "5550199");
        click(form.findViewById(R.id.btnNext));
        // Next with no e-mail yet fails with this toast, so the form checks the e-mail before
        // moving on.
        assertEquals("Please enter a valid email address", ShadowToast.getTextOfLatestToast());
        verified(form, R.id.etEmail, R.id.etBusinessEmail, "shop@example.com");

        click(form.findViewById(R.id.etBio));
        Intent toBio = shadowOf(form).getNextStartedActivityForResult().intent;
        BusinessBioActivity closed = Robolectric.buildActivity(BusinessBioActivity.class, toBio).setup().get();
        // As with the categories, one bio screen is closed with Back before a second one is used
        // to type and save.
        ProfileTests.back(closed, closed.findViewById(R.id.ibBack));
        BusinessBioActivity bio = Robolectric.buildActivity(BusinessBioActivity.class, toBio).setup().get();
        type(bio.findViewById(R.id.etBio), "Shoes made by hand");
        click(bio.findViewById(R.id.tvSave));
        shadowOf(form).receiveResult(toBio, Activity.RESULT_OK, shadowOf(bio).getResultIntent());

        click(form.findViewById(R.id.etAddress));
        Intent toAddress = shadowOf(form).getNextStartedActivityForResult().intent;
        BusinessAddressActivity address = Robolectric.buildActivity(BusinessAddressActivity.class, toAddress).setup().get();
        type(address.findViewById(R.id.etStreet), "1 Mill Lane");
        type(address.findViewById(R.id.etCity), "York");
        click(address.findViewById(R.id.btnDone));
        // The address screen returns the street and city, which the form keeps for the final save.
        shadowOf(form).receiveResult(toAddress, Activity.RESULT_OK, shadowOf(address).getResultIntent());
        click(form.findViewById(R.id.btnNext));
        // With every field filled, Next replaces the form's content with the action-button list
        // instead of finishing.
        await(() -> form.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof ActionButtonFragment);
        ActionButtonFragment buttons = (ActionButtonFragment) form.getSupportFragmentManager().findFragmentById(android.R.id.content);
        RecyclerView buttonList = buttons.getView().findViewById(R.id.rvActionButton);
        await(() -> buttonList.getAdapter().getItemCount() == 4);
        // Row 0 must be "Buy now", which the form later returns in its actionButton extra.
        click(ProfileTests.row(buttonList, 0));
        click(buttons.getView().findViewById(R.id.tvSave));
        // The form finishes only after saving, so its result is read after this wait.
        await(form::isFinishing);
        assertEquals("Buy now", shadowOf(form).getResultIntent().getStringExtra("actionButton"));
        // Reads the saved profile back with the session's token, to confirm the save reached the
        // backend.
        JSONObject me = new JSONObject(SignIn.call("GET", "v1/profile", AppController.getInstance().getApiToken(), null))
                .getJSONObject("data");
        assertEquals("Maya's Shoes", me.getString("businessName"));
        // The country code and phone are stored separately; joined, "+44" and "5550199" give
        // "+445550199".
        assertEquals("+445550199", me.getString("businessCountryCode") + me.getString("businessPhone"));
        assertEquals("Shoes made by hand", me.getString("businessBio"));
        // The street and city, typed in separate fields, are stored joined by a comma and a space.
        assertEquals("1 Mill Lane, York", me.getString("businessAddress"));
        // The pictures are kept as the URLs of the uploaded files, which serve the picked bytes.
        String base = System.getProperty(BackendServer.PROPERTY);
        // Pairs each profile field with the mark whose bytes were registered for it, so each URL
        // is matched to its own picture.
        String[][] pictures = {{"businessProfilePic", String.valueOf(R.id.ivAdd)}, {"businessCoverImage", String.valueOf(R.id.ivChangeCover)}};
        for (String[] picture : pictures) {
            String url = me.getString(picture[0]);
            // The URL must lie under the base URL held in the BackendServer.PROPERTY system
            // property; it is also the failure message.
            assertTrue(url, url.startsWith(base + "media/uploads/"));
            // The path after the base is fetched without a token and must return the exact bytes
            // the gallery served.
            assertEquals("business picture " + picture[1], SignIn.call("GET", url.substring(base.length()), null, null));
        }
    }

    /** Taps the form's field, types the value into the verify screen's field it opens, taps Save there; the form gets it back. */
    private static void verified(BusinessProfileFormActivity form, int field, int input, String value) throws Exception {
        click(form.findViewById(field));
        Intent toVerify = shadowOf(form).getNextStartedActivityForResult().intent;
        BusinessFormVerifyActivity verify = Robolectric.buildActivity(BusinessFormVerifyActivity.class, toVerify).setup().get();
        type(verify.findViewById(input), value);
        click(verify.findViewById(R.id.btnSave));
        // The verify screen finishes only once its save succeeds, so the wait comes before its
        // result is read.
        await(verify::isFinishing);
        shadowOf(form).receiveResult(toVerify, Activity.RESULT_OK, shadowOf(verify).getResultIntent());
        // The form must show the value once it gets the result back.
        assertEquals(value, ((EditText) form.findViewById(field)).getText().toString());
    }

    /** A tap on the field, then the text typed. */
    private static void type(android.view.View field, String text) {
        // Taps before setting the text, so the field gets focus first, as it would for a user.
        click(field);
        ((EditText) field).setText(text);
    }

    @Test
    public void aBusinessUserNameIsCheckedBeforeItIsKept() throws Exception {
        // Signs in so that the name check is made as a member.
        ProfileTests.start(true);
        // Another member's business profile has the user name "cafe-ana".
        BusinessFormVerifyActivity taken = Robolectric.buildActivity(BusinessFormVerifyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BusinessFormVerifyActivity.class)
                        .putExtra("type", "businessUserName").putExtra("value", "cafe-ana")).setup().get();
        click(taken.findViewById(R.id.btnSave));
        // The taken name is reported in tvError, which fills in only after the backend answers.
        await(() -> ((TextView) taken.findViewById(R.id.tvError)).length() > 0);
        assertEquals("This user name is taken", ((TextView) taken.findViewById(R.id.tvError)).getText().toString());
        // A rejected name leaves the screen open.
        assertFalse(taken.isFinishing());

        BusinessFormVerifyActivity verify = Robolectric.buildActivity(BusinessFormVerifyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BusinessFormVerifyActivity.class)
                        .putExtra("type", "businessUserName").putExtra("value", "maya-shoes")).setup().get();
        click(verify.findViewById(R.id.btnSave));
        await(verify::isFinishing);
        // A free name finishes the screen and returns the name in the value extra.
        assertEquals("maya-shoes", shadowOf(verify).getResultIntent().getStringExtra("value"));

        BusinessFormVerifyActivity empty = Robolectric.buildActivity(BusinessFormVerifyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BusinessFormVerifyActivity.class)
                        .putExtra("type", "businessUserName")).setup().get();
        // With no value extra the field starts empty.
        click(empty.findViewById(R.id.btnSave));
        // The error is read right after the tap, without await.
        assertEquals("Please fill this in", ((TextView) empty.findViewById(R.id.tvError)).getText().toString());
        assertFalse(empty.isFinishing());
        click(empty.findViewById(R.id.ibBack));
        // Back closes the screen even while an error is showing.
        assertTrue(empty.isFinishing());
    }

    @Test
    public void createsAChannelThatSearchFinds() throws Exception {
        LandingActivity landing = ProfileTests.start(true);
        // The menu's Create channel entry starts AddChannelActivity, which is built from the
        // captured Intent.
        click(ProfileTests.menu(landing, ProfileTests.profileTab(landing)).findViewById(R.id.menuCreateChannel));
        AddChannelActivity add = Robolectric.buildActivity(AddChannelActivity.class, ProfileTests.opened()).setup().get();
        // The gallery hands back a picture by its content address.
        Uri picture = Uri.parse("content://gallery/pictures/57");
        byte[] bytes = "a channel picture".getBytes(java.nio.charset.StandardCharsets.UTF_8);
        // The shadow resolver serves these bytes for the picked address.
        shadowOf(add.getContentResolver()).registerInputStreamSupplier(picture, () -> new java.io.ByteArrayInputStream(bytes));
        click(add.findViewById(R.id.btnUploadPhoto));
        Intent gallery = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // Hands the gallery's answer back as the picture's address in the result data.
        shadowOf(add).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picture));
        click(add.findViewById(R.id.btnSave));
        // Save with a picture but no name shows this toast and does not close the screen.
        assertEquals("Please name the channel", ShadowToast.getTextOfLatestToast());

        ((EditText) add.findViewById(R.id.etChannelName)).setText("Trail runs");
        click(add.findViewById(R.id.tvCategory));
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        // The category screen is not built; a result with categoryId "3" and the name "Travel" is
        // handed back directly.
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("categoryId", "3").putExtra("categoryName", "Travel"));
        click(add.findViewById(R.id.btnSave));
        // The screen finishes once the backend has stored the channel.
        await(add::isFinishing);
        // The stand-in keeps the channel's picture as the URL of the uploaded file, which serves the picked bytes.
        JSONArray channels = new JSONObject(SignIn.call("GET", "v1/channel", AppController.getInstance().getApiToken(), null))
                .getJSONArray("data");
        // Stays null unless some channel in the list is named "Trail runs".
        String image = null;
        for (int i = 0; i < channels.length(); i++) {
            // Keeps the image of the last channel with that name, should there be several.
            if ("Trail runs".equals(channels.getJSONObject(i).getString("channelName"))) image = channels.getJSONObject(i).getString("image");
        }
        String base = System.getProperty(BackendServer.PROPERTY);
        // The picture must be stored as an upload URL under the base; the URL is the failure
        // message.
        assertTrue(image, image.startsWith(base + "media/uploads/"));
        // Fetching the upload's path without a token must return the picked bytes.
        assertEquals("a channel picture", SignIn.call("GET", image.substring(base.length()), null, null));

        // Search is built as its own screen, apart from the landing screen.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.etSearch)).setText("runs");
        // Its Channels tab.
        ProfileTests.tab(search.findViewById(R.id.tabSearch), search.findViewById(R.id.vpSearch), 1);
        // findResults is null until the Channels fragment has a view, so it is checked before the
        // count; exactly one channel must match "runs".
        await(() -> findResults(search) != null && findResults(search).getAdapter().getItemCount() == 1);
        assertNotNull(findResults(search));
    }

    /** The Channels tab's list. */
    private static RecyclerView findResults(SearchActivity search) {
        // Scans the activity's fragments for a ChannelFragment with a view and returns its list,
        // peopleRv.
        for (androidx.fragment.app.Fragment f : search.getSupportFragmentManager().getFragments()) {
            if (f instanceof chat.hola.com.app.search.channel.ChannelFragment && f.getView() != null) {
                return f.getView().findViewById(R.id.peopleRv);
            }
        }
        // Null when no ChannelFragment has a view yet, which keeps the await in the test polling.
        return null;
    }
}
