/*
 * Drives the profile editing screens against a local backend and checks each change by opening a
 * fresh Edit profile afterwards or by reading the profile back over the API. The name screen, the
 * email and phone detail screens, the email change screen, and the business address and
 * contact-options screens each hand their values back through result intents. The tests pass those
 * results to the screen that asked with receiveResult, because separately built activities are not
 * linked. Edit profile's Save then stores the values, and one test recreates it mid-flow to check
 * that a result still lands. The backend is started once for the class and stopped after it.
 */
package chat.hola.com.app.profileScreen.editProfile;

import static chat.hola.com.app.profileScreen.ProfileTests.await;
import static chat.hola.com.app.profileScreen.ProfileTests.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import backend.BackendServer;

import chat.hola.com.app.AppController;
import chat.hola.com.app.authentication.login.SignIn;
import chat.hola.com.app.authentication.newpassword.NewPasswordActivity;
import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.profileScreen.ProfileTests;
import chat.hola.com.app.profileScreen.business.address.BusinessAddressActivity;
import chat.hola.com.app.profileScreen.business.contact_options.ContactOptionsActivity;
import chat.hola.com.app.profileScreen.editProfile.changeEmail.ChangeEmail;
import chat.hola.com.app.profileScreen.editProfile.editDetail.EditDetailActivity;

import com.lanrato.app.R;

import org.json.JSONObject;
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
 * Editing the profile: the name (an empty one is refused), the other fields saved from the edit
 * screen, and the email, verified before it is saved.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class EditProfileTest {
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void editsTheProfileAndTheEditScreenShowsItNext() throws Exception {
        ProfileTests.start(true);
        // The empty firstName extra opens the name screen blank, so the first tap on change meets
        // the empty-name check.
        EditNameActivity name = Robolectric.buildActivity(EditNameActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditNameActivity.class).putExtra("firstName", "")).setup().get();

        assertEquals("First name", name.etFirstName.getHint().toString());
        assertEquals("Last name", name.etLastname.getHint().toString());
        click(name.tv_changename);
        assertEquals("Please enter your name", ShadowToast.getTextOfLatestToast());
        // A refused name leaves the screen open as well as showing the toast.
        assertFalse(name.isFinishing());

        name.etFirstName.setText("Maya");
        name.etLastname.setText("Rao");
        click(name.tv_changename);
        await(name::isFinishing);
        // The typed first name travels back to the caller in the result intent under firstName.
        assertEquals("Maya", org.robolectric.Shadows.shadowOf(name).getResultIntent().getStringExtra("firstName"));

        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        // A new Edit profile built with no extras must show the saved name, which proves the
        // change reached the stored profile and not only the result intent.
        await(() -> edit.etName.getText().toString().equals("Maya"));
        edit.etUsername.setText("maya");
        edit.etStatus.setText("Out hiking");
        click(edit.btnSave);
        await(edit::isFinishing);

        // Another fresh instance proves that the username, the status and the last name from the
        // name screen were saved, not just kept in the finished instance's fields.
        EditProfileActivity again = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        await(() -> again.etStatus.getText().toString().equals("Out hiking"));
        assertEquals("maya", again.etUsername.getText().toString());
        assertEquals("Rao", again.etLastName.getText().toString());
        // This extra name screen is opened with no extras only to check that its back arrow closes
        // it.
        EditNameActivity back = Robolectric.buildActivity(EditNameActivity.class).setup().get();
        ProfileTests.back(back, back.ivBack);
    }

    @Test
    public void aTakenUserNameOrAnEmptyNameIsNotSaved() throws Exception {
        ProfileTests.start(true);
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        // Waits until the profile has filled the username, so the edits below are not overwritten
        // when the load arrives.
        await(() -> edit.etUsername.length() > 0);

        edit.etName.setText("");
        click(edit.btnSave);
        // The empty name is flagged as the name layout's error. String.valueOf turns a missing
        // error into the text null, so that case fails the comparison instead of throwing.
        assertEquals("Please enter your name", String.valueOf(edit.tilName.getError()));

        edit.etName.setText("Sam");
        edit.etUsername.setText("ana");
        click(edit.btnSave);
        // The user name is one the backend already holds, so the save is refused with a toast and
        // the screen stays open.
        await(() -> "The user name ana is taken.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(edit.isFinishing());
    }

    @Test
    public void theEmailIsVerifiedThenSaved() throws Exception {
        // Bob's email changes here (the account record that sign-in reads), so alice's stays for the others.
        ProfileTests.start(false);
        chat.hola.com.app.authentication.login.SignIn.as("bob@example.com", "bob123");
        // The type extra set to email puts the shared detail screen into its email mode.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditDetailActivity.class).putExtra("type", "email");
        EditDetailActivity detail = Robolectric.buildActivity(EditDetailActivity.class, intent).setup().get();
        View alert = detail.findViewById(R.id.layoutAlert);
        android.widget.EditText email = detail.findViewById(R.id.etEmail);
        android.widget.TextView error = detail.findViewById(R.id.tvError);

        email.setText("not-an-email");
        click(detail.findViewById(R.id.btnVerify));
        // Malformed input is stopped on the screen: the error text shows and no verification alert
        // opens.
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(View.GONE, alert.getVisibility());

        email.setText("maya@example.com");
        click(detail.findViewById(R.id.btnVerify));
        // A well-formed address sends a verification request, and the alert shows once it has been
        // sent.
        await(() -> alert.getVisibility() == View.VISIBLE);
        assertEquals("A verification was sent to maya@example.com.",
                ((android.widget.TextView) detail.findViewById(R.id.tvMessage)).getText().toString());

        // OK on the alert closes the screen with RESULT_OK and the new address in the value extra.
        click(detail.findViewById(R.id.btnOk));
        await(detail::isFinishing);
        Intent result = org.robolectric.Shadows.shadowOf(detail).getResultIntent();
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(detail).getResultCode());
        assertEquals("maya@example.com", result.getStringExtra("value"));

        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        // The address shows on a fresh Edit profile even though the detail screen's result was
        // never passed to one, so the detail screen saved it itself.
        await(() -> edit.etEmail.getText().toString().equals("maya@example.com"));
        assertTrue(edit.etEmail.length() > 0);
    }

    @Test
    public void aPhoneNumberIsSavedWhereTheProfileReadsItAndThePasswordScreenOpens() throws Exception {
        LandingActivity landing = ProfileTests.start(true);
        View tab = ProfileTests.profileTab(landing);
        // The profile menu's Edit profile.
        click(ProfileTests.menu(landing, tab).findViewById(R.id.menuEditProfile));
        // Kept so both Edit profile instances in this test start from the same intent the menu
        // sent.
        Intent editIntent = ProfileTests.opened();
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class, editIntent).setup().get();
        await(() -> edit.etUsername.length() > 0);

        click(edit.findViewById(R.id.tvProfileDetailsChangePass));
        // The change-password link opens the new-password screen; nothing is submitted here.
        assertEquals(NewPasswordActivity.class.getName(), ProfileTests.opened().getComponent().getClassName());

        click(edit.etPhone);
        EditDetailActivity detail = Robolectric.buildActivity(EditDetailActivity.class, ProfileTests.opened()).setup().get();
        // Only the phone's field shows, with its words; the other fields stay hidden in their boxes.
        click(detail.findViewById(R.id.etPhone));
        assertEquals("Phone", ((android.widget.EditText) detail.findViewById(R.id.etPhone)).getHint().toString());
        assertEquals("Verify", ((android.widget.Button) detail.findViewById(R.id.btnVerify)).getText().toString());
        // isShown is false when the view or any of its ancestors is not visible, so this also
        // covers fields hidden through their containing boxes.
        for (int id : new int[]{R.id.etEmail, R.id.etBusinessEmail, R.id.etBusinessName, R.id.etBusinessAddress, R.id.btnSave})
            assertFalse(detail.findViewById(id).isShown());
        ((android.widget.EditText) detail.findViewById(R.id.etPhone)).setText("+15550199");
        click(detail.findViewById(R.id.btnVerify));
        // Verify shows the alert once the backend answers; OK then saves the number and closes the
        // screen.
        await(() -> detail.findViewById(R.id.layoutAlert).getVisibility() == View.VISIBLE);
        click(detail.findViewById(R.id.btnOk));
        await(detail::isFinishing);

        EditProfileActivity again = Robolectric.buildActivity(EditProfileActivity.class, editIntent).setup().get();
        // A new instance that reads the number back proves it was stored where Edit profile loads
        // from.
        await(() -> again.etPhone.getText().toString().equals("+15550199"));

        // The edit screen's Save returns to the open Profile tab, which shows the new number.
        click(again.btnSave);
        await(again::isFinishing);
        ProfileTests.backToLauncher();
        // The Profile tab view was captured before the edit screens opened, so this checks that
        // the same landing screen refreshes its number.
        await(() -> ((android.widget.TextView) tab.findViewById(R.id.tvProfileMob)).getText().toString().equals("+15550199"));
    }

    @Test
    public void aMalformedEmailIsNotHandedBack() throws Exception {
        ProfileTests.start(true);
        chat.hola.com.app.profileScreen.editProfile.changeEmail.ChangeEmail change = Robolectric.buildActivity(
                chat.hola.com.app.profileScreen.editProfile.changeEmail.ChangeEmail.class).setup().get();
        android.widget.EditText email = change.findViewById(R.id.etEmail);
        email.setText("maya@");
        // ivDone checks the format on the spot: a text with nothing after the @ is refused with a
        // toast.
        click(change.findViewById(R.id.ivDone));
        assertEquals("Please enter a valid email address", ShadowToast.getTextOfLatestToast());
        assertFalse(change.isFinishing());

        email.setText("maya@example.com");
        click(change.findViewById(R.id.ivDone));
        // There is no await here: a valid address finishes the screen within the click and returns
        // it under the email extra.
        assertTrue(change.isFinishing());
        assertEquals("maya@example.com", org.robolectric.Shadows.shadowOf(change).getResultIntent().getStringExtra("email"));
    }

    @Test
    public void thePictureAndTheCoverArePickedHereAndSaveKeepsThem() throws Exception {
        LandingActivity landing = ProfileTests.start(true);
        click(ProfileTests.menu(landing, ProfileTests.profileTab(landing)).findViewById(R.id.menuEditProfile));
        Intent editIntent = ProfileTests.opened();
        // A first instance cancelled straight away must finish; the second one below starts from
        // the same intent.
        EditProfileActivity cancelled = Robolectric.buildActivity(EditProfileActivity.class, editIntent).setup().get();
        click(cancelled.btnCancel);
        assertTrue(cancelled.isFinishing());

        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class, editIntent).setup().get();
        await(() -> edit.etUsername.length() > 0);
        assertEquals("First name", String.valueOf(edit.tilName.getHint()));
        // The picture's and the cover's marks open the gallery; what is picked there is uploaded and saved.
        // The gallery hands back two pictures (content addresses of its own, each a small PNG).
        byte[] png = java.util.Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=");
        // Each mark gets its own content URI, paired by index with the marks below, so the two
        // uploads can be told apart.
        Uri[] picked = {Uri.parse("content://gallery/pictures/41"), Uri.parse("content://gallery/pictures/42")};
        int[] marks = {R.id.ivAdd, R.id.ivChangeCover};
        for (int i = 0; i < 2; i++) {
            // The stream is registered before the click so the activity can read the picked
            // picture when the result comes in; the lambda hands out a new stream on every read.
            shadowOf(edit.getContentResolver()).registerInputStreamSupplier(picked[i], () -> new java.io.ByteArrayInputStream(png));
            click(edit.findViewById(marks[i]));
            // Takes the intent started for a result; receiveResult below delivers the picked URI
            // back against that intent.
            Intent gallery = shadowOf(edit).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
            assertEquals("image/*", gallery.getType());
            shadowOf(edit).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked[i]));
        }
        click(edit.btnSave);
        await(edit::isFinishing);
        // Reads the saved profile over the API with the app's own token, without going through any
        // screen.
        JSONObject me = new JSONObject(SignIn.call("GET", "v1/profile", AppController.getInstance().getApiToken(), null))
                .getJSONObject("data");
        // Both are kept as the stand-in's URLs of the uploaded files, which serve the picked bytes.
        String base = System.getProperty(BackendServer.PROPERTY);
        for (String key : new String[]{"profilePic", "profileCoverImage"}) {
            String url = me.getString(key);
            // The URL doubles as the failure message, and it must sit under the backend's uploads
            // path, whose base comes from the system property.
            assertTrue(url, url.startsWith(base + "media/uploads/"));
            try (java.io.InputStream served = new java.net.URL(url).openStream()) {
                // Fetching each URL must return exactly the bytes handed out for the picked URI,
                // so the upload carried the picture unchanged.
                org.junit.Assert.assertArrayEquals(png, served.readAllBytes());
            }
        }
        // Edit profile opened again shows the stored cover over its grey placeholder.
        EditProfileActivity again = Robolectric.buildActivity(EditProfileActivity.class, editIntent).setup().get();
        // The wait covers the stored cover loading into the image view.
        await(() -> again.ivCover.getDrawable() != null);
    }

    @Test
    public void theBusinessAddressIsTypedDoneAndSaved() throws Exception {
        // The controller is kept so the same Edit profile can be recreated below while a detail
        // screen is open.
        ActivityController<EditProfileActivity> controller = businessEdit();
        EditProfileActivity first = controller.get();
        // Contact options closed with Done and no change: their values wait for Save here.
        click(first.etBusinessPhone);
        Intent toContact = shadowOf(first).getNextStartedActivityForResult().intent;
        ContactOptionsActivity contact = Robolectric.buildActivity(ContactOptionsActivity.class, toContact).setup().get();
        click(contact.findViewById(R.id.tV_done));
        // Passing even an unchanged result back means Save below stores it together with the later
        // edits.
        shadowOf(first).receiveResult(toContact, Activity.RESULT_OK, shadowOf(contact).getResultIntent());

        // The business user name through its own detail screen, while Edit profile is rebuilt (a rotation).
        click(first.etBusinessUserName);
        Intent toUserName = shadowOf(first).getNextStartedActivityForResult().intent;
        EditDetailActivity userName = Robolectric.buildActivity(EditDetailActivity.class, toUserName).setup().get();
        // recreate rebuilds the activity as a rotation would. The result below goes to the new
        // instance even though the old one started the request.
        EditProfileActivity edit = controller.recreate().get();
        // The rebuilt screen loads again, so the test waits for the business section before going
        // on.
        await(() -> edit.llBusiness.getVisibility() == View.VISIBLE);
        type(userName.findViewById(R.id.etBusinessUserName), "carols-cakes");
        click(userName.findViewById(R.id.btnSave));
        await(userName::isFinishing);
        shadowOf(edit).receiveResult(toUserName, Activity.RESULT_OK, shadowOf(userName).getResultIntent());
        await(() -> edit.etBusinessUserName.getText().toString().equals("carols-cakes"));

        // A status typed here stays through the address's detail screen.
        type(edit.etStatus, "Baking today");
        click(edit.etBusinessAddress);
        Intent toDetail = shadowOf(edit).getNextStartedActivityForResult().intent;
        EditDetailActivity detail = Robolectric.buildActivity(EditDetailActivity.class, toDetail).setup().get();
        click(detail.findViewById(R.id.etBusinessAddress));
        Intent toAddress = shadowOf(detail).getNextStartedActivityForResult().intent;
        BusinessAddressActivity closed = Robolectric.buildActivity(BusinessAddressActivity.class, toAddress).setup().get();
        // A first address screen is closed with back. The same request intent then builds a second
        // one, which must still work.
        ProfileTests.back(closed, closed.findViewById(R.id.ibBack));

        BusinessAddressActivity address = Robolectric.buildActivity(BusinessAddressActivity.class, toAddress).setup().get();
        click(address.findViewById(R.id.btnDone));
        // Done with the street and city empty is refused with this message.
        assertEquals("Please enter the street and the city", ((android.widget.TextView) address.findViewById(R.id.message)).getText().toString());
        type(address.findViewById(R.id.etStreet), "12 Hill Road");
        type(address.findViewById(R.id.etCity), "Leeds");
        type(address.findViewById(R.id.etZipCode), "LS1 4AP");
        click(address.findViewById(R.id.btnDone));
        // With the street, city and zip filled in, Done closes the screen at once.
        assertTrue(address.isFinishing());
        shadowOf(detail).receiveResult(toAddress, Activity.RESULT_OK, shadowOf(address).getResultIntent());
        click(detail.findViewById(R.id.btnSave));
        await(detail::isFinishing);

        // The edit screen shows what the detail screen saved.
        shadowOf(edit).receiveResult(toDetail, Activity.RESULT_OK, shadowOf(detail).getResultIntent());
        // The address is shown as street, city and zip joined by a comma and a space, which gives
        // this line from the three typed parts.
        await(() -> edit.etBusinessAddress.getText().toString().equals("12 Hill Road, Leeds, LS1 4AP"));
        // Save keeps what the detail screens saved since the contact options.
        click(edit.btnSave);
        await(edit::isFinishing);
        // Built with no extras. The address, the business user name and the status typed before
        // the address screens must all survive Save.
        EditProfileActivity again = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        await(() -> again.etBusinessAddress.getText().toString().equals("12 Hill Road, Leeds, LS1 4AP"));
        assertEquals("carols-cakes", again.etBusinessUserName.getText().toString());
        assertEquals("Baking today", again.etStatus.getText().toString());
        JSONObject me = new JSONObject(SignIn.call("GET", "v1/profile", AppController.getInstance().getApiToken(), null))
                .getJSONObject("data");
        // The backend's copy is checked too, under businessAddress.
        assertEquals("12 Hill Road, Leeds, LS1 4AP", me.getString("businessAddress"));
    }

    @Test
    public void theBusinessPhoneAndEmailAreDoneInContactOptionsThenSaved() throws Exception {
        EditProfileActivity edit = businessEdit().get();
        // Recorded first so the end can show that the business phone did not overwrite the
        // personal one.
        String ownPhone = edit.etPhone.getText().toString();
        click(edit.etBusinessPhone);
        Intent toContact = shadowOf(edit).getNextStartedActivityForResult().intent;
        ContactOptionsActivity closed = Robolectric.buildActivity(ContactOptionsActivity.class, toContact).setup().get();
        // This contact-options screen is closed with back; a second one built from the same intent
        // does the edits.
        ProfileTests.back(closed, closed.findViewById(R.id.ivBack));

        ContactOptionsActivity contact = Robolectric.buildActivity(ContactOptionsActivity.class, toContact).setup().get();
        click(contact.findViewById(R.id.etEmail));
        Intent toEmail = shadowOf(contact).getNextStartedActivityForResult().intent;
        ChangeEmail email = Robolectric.buildActivity(ChangeEmail.class, toEmail).setup().get();
        type(email.findViewById(R.id.etEmail), "orders@example.com");
        click(email.findViewById(R.id.ivDone));
        // Each child result is fed to contact options by hand before its Done, so Done returns the
        // gathered email and phone.
        shadowOf(contact).receiveResult(toEmail, Activity.RESULT_OK, shadowOf(email).getResultIntent());

        click(contact.findViewById(R.id.etPhone));
        Intent toPhone = shadowOf(contact).getNextStartedActivityForResult().intent;
        EditDetailActivity phone = Robolectric.buildActivity(EditDetailActivity.class, toPhone).setup().get();
        type(phone.findViewById(R.id.etPhone), "5550123456");
        click(phone.findViewById(R.id.btnVerify));
        // OK is awaited rather than tapped at once because it shows after Verify's request.
        await(() -> phone.findViewById(R.id.btnOk).isShown());
        click(phone.findViewById(R.id.btnOk));
        await(phone::isFinishing);
        shadowOf(contact).receiveResult(toPhone, Activity.RESULT_OK, shadowOf(phone).getResultIntent());

        click(contact.findViewById(R.id.tV_done));
        assertTrue(contact.isFinishing());
        shadowOf(edit).receiveResult(toContact, Activity.RESULT_OK, shadowOf(contact).getResultIntent());
        // The business email is on screen as soon as the result is received, before any save.
        assertEquals("orders@example.com", edit.etBusinessEmail.getText().toString());
        click(edit.btnSave);
        await(edit::isFinishing);

        EditProfileActivity again = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        await(() -> again.etBusinessEmail.getText().toString().equals("orders@example.com"));
        assertEquals("5550123456", again.etBusinessPhone.getText().toString());
        assertEquals(ownPhone, again.etPhone.getText().toString());
    }

    /** Carol, whose business profile is set up on the stand-in, opens Edit profile from the Profile tab's menu. */
    private static ActivityController<EditProfileActivity> businessEdit() throws Exception {
        // The business profile is posted before Edit profile opens, so the screen loads it. The
        // controller rather than the activity is returned so callers can recreate it.
        LandingActivity landing = ProfileTests.start(false);
        SignIn.as("carol@example.com", "carol123");
        SignIn.call("POST", "v1/business/profile", AppController.getInstance().getApiToken(),
                new JSONObject().put("businessName", "Carol's Cakes").put("businessEmail", "cakes@example.com"));
        click(ProfileTests.menu(landing, ProfileTests.profileTab(landing)).findViewById(R.id.menuEditProfile));
        ActivityController<EditProfileActivity> edit = Robolectric.buildActivity(EditProfileActivity.class, ProfileTests.opened()).setup();
        await(() -> edit.get().etBusinessName.getText().toString().equals("Carol's Cakes"));
        return edit;
    }

    /** A tap on the field, then the text typed. */
    private static void type(View field, String text) {
        // The tap comes first, so whatever the field's click handler does happens before the text
        // is set.
        click(field);
        ((EditText) field).setText(text);
    }
}
