/*
 * Exercises the sound-picking screens against a BackendServer shared by the class. A fresh guest
 * signs in before each test by posting to v1/guest/signIn with OkHttp, and the tokens are stored
 * where the app reads them. Screens are driven with click, which taps and then drains the main
 * looper, and results are checked both on screen and by reading the backend directly, as
 * favouriteCount does. signInAsGuest can swap the backend's token lifetime to issue an already
 * expired token for the renewal test.
 */
package chat.hola.com.app.dublycategory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import chat.hola.com.app.Activities.FenriroUseSoundActivity;
import chat.hola.com.app.AppController;
import chat.hola.com.app.Tap;
import chat.hola.com.app.Networking.BackendUrl;
import chat.hola.com.app.lanrato.DubsActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanrato.app.R;

import java.io.File;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Picking a sound: the categories from the backend, a category's sounds, "use this sound" into the
 * video kit, and the favourites added from a category and taken off in the favourites page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class DubCategoryActivityTest {
    /** A tap as a finger's, then the main thread's queue (ButterKnife takes one tap at a time until it runs). */
    static void click(android.view.View view) {
        Tap.tap(view);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** A fresh guest session (one user's favourites per test); lifetime -1 makes it already expired. */
    public static void signInAsGuest(long lifetime) throws Exception {
        // Restored in finally, so a failed sign-in does not leave the changed lifetime for later
        // tests.
        long saved = BackendServer.accessTokenMillis;
        BackendServer.accessTokenMillis = lifetime;
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(BackendUrl.get("v1/guest/signIn"))
                .post(RequestBody.create(MediaType.parse("application/json"), "{}")).build()).execute()) {
            // The access and refresh tokens are both read from the data object.
            JsonObject data = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data");
            AppController.getInstance().setApiToken(data.get("accessToken").getAsString());
            // commit writes synchronously, so the refresh token is stored before any screen tries
            // to renew the session.
            AppController.getInstance().getSharedPreferences().edit()
                    .putString("refreshToken", data.get("refreshToken").getAsString()).commit();
        } finally {
            BackendServer.accessTokenMillis = saved;
        }
    }

    public static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 400 rounds of 50 ms, about 20 seconds, each draining the main looper so posted
        // results land.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static View row(RecyclerView list, int position) {
        // Idling first lets pending layout bind the rows; findViewHolderForAdapterPosition returns
        // null for a row that is not laid out, and itemView would then throw.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The user's favourites as the backend holds them. */
    private static int favouriteCount() {
        // Reads the list with the app's current token; the result is the size of the data array.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(BackendUrl.get("v1/favouriteDubs"))
                .header("authorization", AppController.getInstance().getApiToken()).build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonArray("data").size();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Before
    public void signIn() throws Exception {
        // Uses the normal lifetime, so the token is valid.
        signInAsGuest(BackendServer.accessTokenMillis);
    }

    @Test
    public void picksASoundFromACategory() throws Exception {
        DubCategoryActivity categories = Robolectric.buildActivity(DubCategoryActivity.class).setup().get();
        // The backend lists three categories.
        await(() -> categories.rvCategories.getAdapter().getItemCount() == 3);

        click(row(categories.rvCategories, 0));
        Intent opened = shadowOf(categories).getNextStartedActivity();
        assertEquals(DubsActivity.class.getName(), opened.getComponent().getClassName());
        // The first row is category c1.
        assertEquals("c1", opened.getStringExtra("categoryId"));

        DubsActivity dubs = Robolectric.buildActivity(DubsActivity.class, opened).setup().get();
        assertEquals("Trending", ((TextView) dubs.findViewById(R.id.tvTbTitle)).getText().toString());
        RecyclerView sounds = dubs.findViewById(R.id.rvDubList);
        await(() -> sounds.getAdapter().getItemCount() == 2);

        // The row's use-sound control starts FenriroUseSoundActivity with the sound's musicId and
        // name.
        click(row(sounds, 0).findViewById(R.id.llDubWithIt));
        Intent useSound = shadowOf(dubs).getNextStartedActivity();
        assertEquals(FenriroUseSoundActivity.class.getName(), useSound.getComponent().getClassName());
        assertEquals("d1", useSound.getStringExtra("musicId"));
        assertEquals("Summer Beat", useSound.getStringExtra("name"));
    }

    @Test
    public void aFavouriteShowsInTheFavouritesPageAndComesOff() throws Exception {
        // Built directly with the category extras, skipping the category list.
        DubsActivity dubs = Robolectric.buildActivity(DubsActivity.class,
                new Intent().putExtra("categoryId", "c2").putExtra("category", "Bollywood")).setup().get();
        RecyclerView sounds = dubs.findViewById(R.id.rvDubList);
        await(() -> sounds.getAdapter().getItemCount() == 1);
        click(row(sounds, 0).findViewById(R.id.ivLike));
        // Checks both the checkbox and the backend, so the like is shown and also saved.
        await(() -> ((CheckBox) row(sounds, 0).findViewById(R.id.ivLike)).isChecked() && favouriteCount() == 1);

        DubCategoryActivity categories = Robolectric.buildActivity(DubCategoryActivity.class).setup().get();
        // The categories screen's first fragment is the favourites page.
        View page = categories.getSupportFragmentManager().getFragments().get(0).getView();
        RecyclerView favourites = page.findViewById(R.id.rvDubList);
        await(() -> favourites.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, page.findViewById(R.id.ll_empty).getVisibility());

        // Unliking on the favourites page removes both the row and the backend entry.
        click(row(favourites, 0).findViewById(R.id.ivLike));
        await(() -> favourites.getAdapter().getItemCount() == 0);
        await(() -> page.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        assertEquals(0, favouriteCount());
    }

    @Test
    public void aFavouriteThatCannotBeSavedShowsAFailure() throws Exception {
        // d3 is favourited through the backend, not through the UI.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(BackendUrl.get("v1/favouriteDubs"))
                .header("authorization", AppController.getInstance().getApiToken())
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"musicId\":\"d3\",\"isFavourite\":true}")).build()).execute()) {
            assertEquals(200, response.code());
        }
        // A folder where the sound's file would be written.
        assertTrue(new File(AppController.getInstance().getExternalFilesDir(null), "d3.aac").mkdirs());

        DubCategoryActivity categories = Robolectric.buildActivity(DubCategoryActivity.class).setup().get();
        RecyclerView favourites = categories.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rvDubList);
        await(() -> favourites.getAdapter().getItemCount() == 1);

        // A directory already sits where the sound's file would be written, so using the favourite
        // fails with an error toast.
        click(row(favourites, 0).findViewById(R.id.llDubWithIt));
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Error"));
        // After the failure no screen is started.
        assertEquals(null, shadowOf(categories).getNextStartedActivity());
    }

    @Test
    public void anExpiredSessionIsRenewedAndTheCategoriesAskedAgain() throws Exception {
        // Lifetime -1 gives an already expired token.
        signInAsGuest(-1);
        String expired = AppController.getInstance().getApiToken();

        DubCategoryActivity categories = Robolectric.buildActivity(DubCategoryActivity.class).setup().get();

        // The categories loading despite the expired token shows that the session was renewed and
        // the request asked again.
        await(() -> categories.rvCategories.getAdapter().getItemCount() == 3);
        // A different token shows that a new session replaced the expired one.
        assertTrue(!expired.equals(AppController.getInstance().getApiToken()));
    }
}
