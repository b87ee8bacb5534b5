package chat.hola.com.app.profileScreen.business;

import static chat.hola.com.app.home.LandingActivityTest.settle;
import static chat.hola.com.app.profileScreen.ProfileTests.await;
import static chat.hola.com.app.profileScreen.ProfileTests.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import chat.hola.com.app.profileScreen.ProfileTests;
import chat.hola.com.app.profileScreen.addChannel.AddChannelActivity;
import chat.hola.com.app.profileScreen.business.category.BusinessCategoryActivity;
import chat.hola.com.app.profileScreen.business.form.BusinessProfileFormActivity;
import chat.hola.com.app.profileScreen.business.form.verify.BusinessFormVerifyActivity;
import chat.hola.com.app.profileScreen.business.post.actionbutton.ActionButtonFragment;
import chat.hola.com.app.search.SearchActivity;

import com.lanrato.app.R;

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
        backend = BackendServer.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void createsABusinessProfileThenPicksItsActionButton() throws Exception {
        ProfileTests.start(true);
        BusinessProfileFormActivity form = Robolectric.buildActivity(BusinessProfileFormActivity.class).setup().get();

        click(form.findViewById(R.id.etBusinessCategory));
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        BusinessCategoryActivity categories = Robolectric.buildActivity(BusinessCategoryActivity.class, pick).setup().get();
        RecyclerView list = categories.findViewById(R.id.rvCategories);
        await(() -> list.getAdapter().getItemCount() == 4);
        click(ProfileTests.row(list, 1));
        assertEquals("Fashion", shadowOf(categories).getResultIntent().getStringExtra("categoryName"));
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, shadowOf(categories).getResultIntent());

        click(form.findViewById(R.id.tvCountryCode));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getChildAt(1));
        settle();
        assertEquals("+44", ((TextView) form.findViewById(R.id.tvCountryCode)).getText().toString());

        ((EditText) form.findViewById(R.id.etName)).setText("Maya's Shoes");
        ((EditText) form.findViewById(R.id.etPhone)).setText("5550199");
        click(form.findViewById(R.id.btnNext));
        assertEquals("Please enter a valid email address", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.etEmail)).setText("shop@example.com");
        click(form.findViewById(R.id.btnNext));
        await(() -> form.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof ActionButtonFragment);
        ActionButtonFragment buttons = (ActionButtonFragment) form.getSupportFragmentManager().findFragmentById(android.R.id.content);
        RecyclerView buttonList = buttons.getView().findViewById(R.id.rvActionButton);
        await(() -> buttonList.getAdapter().getItemCount() == 4);
        click(ProfileTests.row(buttonList, 0));
        click(buttons.getView().findViewById(R.id.tvSave));
        await(form::isFinishing);
        assertEquals("Buy now", shadowOf(form).getResultIntent().getStringExtra("actionButton"));
    }

    @Test
    public void aBusinessUserNameIsCheckedBeforeItIsKept() throws Exception {
        ProfileTests.start(true);
        // Another member's business profile has the user name "cafe-ana".
        BusinessFormVerifyActivity taken = Robolectric.buildActivity(BusinessFormVerifyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BusinessFormVerifyActivity.class)
                        .putExtra("type", "businessUserName").putExtra("value", "cafe-ana")).setup().get();
        click(taken.findViewById(R.id.btnSave));
        await(() -> ((TextView) taken.findViewById(R.id.tvError)).length() > 0);
        assertEquals("This user name is taken", ((TextView) taken.findViewById(R.id.tvError)).getText().toString());
        assertFalse(taken.isFinishing());

        BusinessFormVerifyActivity verify = Robolectric.buildActivity(BusinessFormVerifyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BusinessFormVerifyActivity.class)
                        .putExtra("type", "businessUserName").putExtra("value", "maya-shoes")).setup().get();
        click(verify.findViewById(R.id.btnSave));
        await(verify::isFinishing);
        assertEquals("maya-shoes", shadowOf(verify).getResultIntent().getStringExtra("value"));

        BusinessFormVerifyActivity empty = Robolectric.buildActivity(BusinessFormVerifyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BusinessFormVerifyActivity.class)
                        .putExtra("type", "businessUserName")).setup().get();
        click(empty.findViewById(R.id.btnSave));
        assertEquals("Please fill this in", ((TextView) empty.findViewById(R.id.tvError)).getText().toString());
        assertFalse(empty.isFinishing());
    }

    @Test
    public void createsAChannelThatSearchFinds() throws Exception {
        ProfileTests.start(true);
        AddChannelActivity add = Robolectric.buildActivity(AddChannelActivity.class).setup().get();
        click(add.findViewById(R.id.btnSave));
        assertEquals("Please name the channel", ShadowToast.getTextOfLatestToast());

        ((EditText) add.findViewById(R.id.etChannelName)).setText("Trail runs");
        click(add.findViewById(R.id.tvCategory));
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("categoryId", "3").putExtra("categoryName", "Travel"));
        click(add.findViewById(R.id.btnSave));
        await(add::isFinishing);

        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.etSearch)).setText("runs");
        // Its Channels tab.
        ProfileTests.tab(search.findViewById(R.id.tabSearch), search.findViewById(R.id.vpSearch), 1);
        await(() -> findResults(search) != null && findResults(search).getAdapter().getItemCount() == 1);
        assertNotNull(findResults(search));
    }

    /** The Channels tab's list. */
    private static RecyclerView findResults(SearchActivity search) {
        for (androidx.fragment.app.Fragment f : search.getSupportFragmentManager().getFragments()) {
            if (f instanceof chat.hola.com.app.search.channel.ChannelFragment && f.getView() != null) {
                return f.getView().findViewById(R.id.peopleRv);
            }
        }
        return null;
    }
}
