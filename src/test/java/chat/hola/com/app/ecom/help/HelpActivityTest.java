/*
 * Checks the help screens against a local backend. The topic list loads into a RecyclerView, and a
 * tapped topic opens the sub-topic screen with the topic's text as its "title" extra. That
 * screen's list then shows non-empty answers. The second test starts with no stored token and
 * signs in through the login screen reached from the bottom navigation. It hands the login's
 * follow-up intent back to the same launcher with newIntent, then opens Help from the side menu.
 */
package chat.hola.com.app.ecom.help;

import static chat.hola.com.app.ecom.ShopScreens.await;
import static chat.hola.com.app.ecom.ShopScreens.layOut;
import static chat.hola.com.app.Tap.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import chat.hola.com.app.authentication.login.LoginActivity;
import chat.hola.com.app.ecom.ShopScreens;
import chat.hola.com.app.ecom.help.helpsubcategory.HelpSubCatActivity;
import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.home.LandingActivityTest;

import com.jio.consumer.domain.interactor.user.handler.UserHandler;
import com.lanrato.app.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Help, as the home's side menu opens it: the topics from the shop, and a topic's answer; and
 * after a sign-in made in the running app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class HelpActivityTest {
    /**
     * Shared by both tests; started before the first and stopped after the last.
     */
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
    public void helpTopicsAndSubTopics() throws Exception {
        ShopScreens.signIn();
        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
        RecyclerView topics = activity.findViewById(R.id.helpRv);
        // Topics arrive asynchronously, so the test waits for both the adapter's items and their
        // laid-out rows.
        await(() -> topics.getAdapter().getItemCount() > 0 && topics.getChildCount() > 0);
        // Each topic row is itself a TextView, so its text is the topic title.
        TextView first = (TextView) topics.getChildAt(0);
        tap(first);

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(HelpSubCatActivity.class.getName(), opened.getComponent().getClassName());
        // The sub-topic screen receives the tapped topic's text as its title.
        assertEquals(first.getText().toString(), opened.getStringExtra("title"));
        HelpSubCatActivity subTopics = Robolectric.buildActivity(HelpSubCatActivity.class, opened).setup().get();
        RecyclerView answers = subTopics.findViewById(R.id.recyclerHelpIndex);
        // Forcing a layout makes the answer rows exist as child views; no wait follows, so the
        // answers are there once setup returns.
        layOut(answers);
        // The answer sits in the second line, text2, of the row layout.
        TextView answer = answers.getChildAt(0).findViewById(android.R.id.text2);
        assertEquals(false, answer.getText().toString().isEmpty());
    }

    /** A guest signs in from the Profile tab; the launcher comes back (no new one), and its side menu's Help shows the shop's topics. */
    @Test
    public void helpAfterASignInInTheRunningApp() throws Exception {
        new UserHandler().setAuthToken(null); // a new process: the shop holds no token yet
        // The launcher controller is kept so a later intent can be delivered to this same
        // instance.
        ActivityController<LandingActivity> launcher = LandingActivityTest.launch();
        LandingActivity home = launcher.get();
        tap(home.bottomNavigationView.findViewById(R.id.friends));
        // A guest tapping the tab gets a dialog; its positive button leads to the login screen.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // The login screen is built from the intent the home recorded.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Choosing email login, then the send-email step, brings up the password field filled
        // next.
        tap(login.findViewById(R.id.loginemail));
        ((TextView) login.findViewById(R.id.etEmail)).setText("alice@example.com");
        tap(login.findViewById(R.id.ic_send_email));
        ((TextView) login.findViewById(R.id.etPassword_email)).setText("alice123");
        tap(login.findViewById(R.id.rL_next));
        await(login::isFinishing);
        // newIntent hands the login's follow-up intent to the existing launcher instead of
        // building a new one.
        launcher.newIntent(shadowOf(login).getNextStartedActivity());

        LandingActivityTest.tapSideMenu(home, R.id.actionHelp);
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(HelpActivity.class.getName(), opened.getComponent().getClassName());
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, opened).setup().get();
        RecyclerView topics = help.findViewById(R.id.helpRv);
        await(() -> topics.getChildCount() > 0);
        // The first topic from the shop is "Orders", which shows the signed-in request reached the
        // backend.
        assertEquals("Orders", ((TextView) topics.getChildAt(0)).getText().toString());
        tap(help.findViewById(R.id.ibBack));
        // Back finishes the screen at once, so no wait is needed.
        assertTrue(help.isFinishing());
    }
}
