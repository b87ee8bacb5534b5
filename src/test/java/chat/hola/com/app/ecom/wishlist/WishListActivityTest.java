/*
 * Drives the wish list screen against a local backend started once for the class. The test seeds
 * three products into the signed-in user's wish list through the server, then opens
 * WishListActivity. It checks the list, sorts through the sort sheet, removes one product from its
 * row and clears the rest. The result is checked on screen, including the empty state.
 */
package chat.hola.com.app.ecom.wishlist;

import static chat.hola.com.app.ecom.ShopScreens.await;
import static chat.hola.com.app.Tap.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import chat.hola.com.app.ecom.ShopScreens;

import com.lanrato.app.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The wish list, as the home's side menu opens it: its products, sorted by price from the sort
 * sheet, one removed, then all cleared.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class WishListActivityTest {
    /**
     * Shared by the test; started in startBackend and stopped in stopBackend.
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

    /**
     * Reads the name shown on the first attached row; the caller must ensure at least one row is
     * laid out.
     */
    private static String firstName(RecyclerView list) {
        return ((TextView) list.getChildAt(0).findViewById(R.id.tvProductName)).getText().toString();
    }

    @Test
    public void wishListSortRemoveClear() throws Exception {
        String token = ShopScreens.signIn();
        // The three products are posted one by one as JSON bodies before the screen opens, so the
        // first load already returns all three.
        for (String id : new String[]{"101", "103", "104"}) {
            ShopScreens.call("POST", "python/wishList", token, "{\"productId\":\"" + id + "\"}");
        }
        WishListActivity activity = Robolectric.buildActivity(WishListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvWishListProducts);
        await(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() == 3);
        assertEquals("Desk Lamp", firstName(list));
        assertEquals("Search", ((TextView) activity.findViewById(R.id.etWishListSearch)).getHint().toString());

        tap(activity.findViewById(R.id.ivWishListFilter));
        await(() -> activity.mSortBottomSheet.getView() != null);
        RecyclerView sorts = activity.mSortBottomSheet.getView().findViewById(R.id.rvSortList);
        await(() -> sorts.getChildCount() > 1);
        // Picking the second sort option reorders the list so that "Wool Scarf" comes first, where
        // "Desk Lamp" was first before.
        tap(sorts.getChildAt(1).findViewById(R.id.rbSortName));
        await(() -> "Wool Scarf".equals(firstName(list)));

        // Removing the first row, Wool Scarf, leaves 2 products with Desk Lamp on top.
        tap(list.getChildAt(0).findViewById(R.id.tvRemove));
        await(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        assertEquals("Desk Lamp", firstName(list));

        // Clearing empties both the adapter and the view model's empty flag, shows the empty title
        // and hides the filter label.
        tap(activity.findViewById(R.id.btnClearWishList));
        await(() -> list.getAdapter().getItemCount() == 0);
        assertTrue(activity.mViewModel.mIsEmpty.get());
        await(() -> activity.findViewById(R.id.tvNoItemTitle).isShown());
        assertEquals("Your wish list is empty", ((TextView) activity.findViewById(R.id.tvNoItemTitle)).getText().toString());
        assertTrue(!activity.findViewById(R.id.tvWishListFilterLabel).isShown());
    }
}
