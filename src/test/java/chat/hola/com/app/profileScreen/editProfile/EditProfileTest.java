package chat.hola.com.app.profileScreen.editProfile;

import static chat.hola.com.app.profileScreen.ProfileTests.await;
import static chat.hola.com.app.profileScreen.ProfileTests.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import backend.BackendServer;

import chat.hola.com.app.authentication.newpassword.NewPasswordActivity;
import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.profileScreen.ProfileTests;
import chat.hola.com.app.profileScreen.editProfile.editDetail.EditDetailActivity;

import com.lanrato.app.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
        EditNameActivity name = Robolectric.buildActivity(EditNameActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditNameActivity.class).putExtra("firstName", "")).setup().get();

        assertEquals("First name", name.etFirstName.getHint().toString());
        assertEquals("Last name", name.etLastname.getHint().toString());
        click(name.tv_changename);
        assertEquals("Please enter your name", ShadowToast.getTextOfLatestToast());
        assertFalse(name.isFinishing());

        name.etFirstName.setText("Maya");
        name.etLastname.setText("Rao");
        click(name.tv_changename);
        await(name::isFinishing);
        assertEquals("Maya", org.robolectric.Shadows.shadowOf(name).getResultIntent().getStringExtra("firstName"));

        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        await(() -> edit.etName.getText().toString().equals("Maya"));
        edit.etUsername.setText("maya");
        edit.etStatus.setText("Out hiking");
        click(edit.btnSave);
        await(edit::isFinishing);

        EditProfileActivity again = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        await(() -> again.etStatus.getText().toString().equals("Out hiking"));
        assertEquals("maya", again.etUsername.getText().toString());
        assertEquals("Rao", again.etLastName.getText().toString());
        EditNameActivity back = Robolectric.buildActivity(EditNameActivity.class).setup().get();
        ProfileTests.back(back, back.ivBack);
    }

    @Test
    public void aTakenUserNameOrAnEmptyNameIsNotSaved() throws Exception {
        ProfileTests.start(true);
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        await(() -> edit.etUsername.length() > 0);

        edit.etName.setText("");
        click(edit.btnSave);
        assertEquals("Please enter your name", String.valueOf(edit.tilName.getError()));

        edit.etName.setText("Sam");
        edit.etUsername.setText("ana");
        click(edit.btnSave);
        await(() -> "The user name ana is taken.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(edit.isFinishing());
    }

    @Test
    public void theEmailIsVerifiedThenSaved() throws Exception {
        // Bob's email changes here (the account record that sign-in reads), so alice's stays for the others.
        ProfileTests.start(false);
        chat.hola.com.app.authentication.login.SignIn.as("bob@example.com", "bob123");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditDetailActivity.class).putExtra("type", "email");
        EditDetailActivity detail = Robolectric.buildActivity(EditDetailActivity.class, intent).setup().get();
        View alert = detail.findViewById(R.id.layoutAlert);
        android.widget.EditText email = detail.findViewById(R.id.etEmail);
        android.widget.TextView error = detail.findViewById(R.id.tvError);

        email.setText("not-an-email");
        click(detail.findViewById(R.id.btnVerify));
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(View.GONE, alert.getVisibility());

        email.setText("maya@example.com");
        click(detail.findViewById(R.id.btnVerify));
        await(() -> alert.getVisibility() == View.VISIBLE);
        assertEquals("A verification was sent to maya@example.com.",
                ((android.widget.TextView) detail.findViewById(R.id.tvMessage)).getText().toString());

        click(detail.findViewById(R.id.btnOk));
        await(detail::isFinishing);
        Intent result = org.robolectric.Shadows.shadowOf(detail).getResultIntent();
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(detail).getResultCode());
        assertEquals("maya@example.com", result.getStringExtra("value"));

        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        await(() -> edit.etEmail.getText().toString().equals("maya@example.com"));
        assertTrue(edit.etEmail.length() > 0);
    }

    @Test
    public void aPhoneNumberIsSavedWhereTheProfileReadsItAndThePasswordScreenOpens() throws Exception {
        LandingActivity landing = ProfileTests.start(true);
        View tab = ProfileTests.profileTab(landing);
        // The profile menu's Edit profile.
        click(ProfileTests.menu(landing, tab).findViewById(R.id.menuEditProfile));
        Intent editIntent = ProfileTests.opened();
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class, editIntent).setup().get();
        await(() -> edit.etUsername.length() > 0);

        click(edit.findViewById(R.id.tvProfileDetailsChangePass));
        assertEquals(NewPasswordActivity.class.getName(), ProfileTests.opened().getComponent().getClassName());

        click(edit.etPhone);
        EditDetailActivity detail = Robolectric.buildActivity(EditDetailActivity.class, ProfileTests.opened()).setup().get();
        // Only the phone's field shows, with its words; the other fields stay hidden in their boxes.
        click(detail.findViewById(R.id.etPhone));
        assertEquals("Phone", ((android.widget.EditText) detail.findViewById(R.id.etPhone)).getHint().toString());
        assertEquals("Verify", ((android.widget.Button) detail.findViewById(R.id.btnVerify)).getText().toString());
        for (int id : new int[]{R.id.etEmail, R.id.etBusinessEmail, R.id.etBusinessName, R.id.etBusinessAddress, R.id.btnSave})
            assertFalse(detail.findViewById(id).isShown());
        ((android.widget.EditText) detail.findViewById(R.id.etPhone)).setText("+15550199");
        click(detail.findViewById(R.id.btnVerify));
        await(() -> detail.findViewById(R.id.layoutAlert).getVisibility() == View.VISIBLE);
        click(detail.findViewById(R.id.btnOk));
        await(detail::isFinishing);

        EditProfileActivity again = Robolectric.buildActivity(EditProfileActivity.class, editIntent).setup().get();
        await(() -> again.etPhone.getText().toString().equals("+15550199"));

        // The edit screen's Save returns to the open Profile tab, which shows the new number.
        click(again.btnSave);
        await(again::isFinishing);
        ProfileTests.backToLauncher();
        await(() -> ((android.widget.TextView) tab.findViewById(R.id.tvProfileMob)).getText().toString().equals("+15550199"));
    }

    @Test
    public void aMalformedEmailIsNotHandedBack() throws Exception {
        ProfileTests.start(true);
        chat.hola.com.app.profileScreen.editProfile.changeEmail.ChangeEmail change = Robolectric.buildActivity(
                chat.hola.com.app.profileScreen.editProfile.changeEmail.ChangeEmail.class).setup().get();
        android.widget.EditText email = change.findViewById(R.id.etEmail);
        email.setText("maya@");
        click(change.findViewById(R.id.ivDone));
        assertEquals("Please enter a valid email address", ShadowToast.getTextOfLatestToast());
        assertFalse(change.isFinishing());

        email.setText("maya@example.com");
        click(change.findViewById(R.id.ivDone));
        assertTrue(change.isFinishing());
        assertEquals("maya@example.com", org.robolectric.Shadows.shadowOf(change).getResultIntent().getStringExtra("email"));
    }
}
