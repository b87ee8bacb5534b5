package chat.hola.com.app.ecom.wishlist;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.lanrato.app.R;

import dagger.android.support.DaggerAppCompatActivity;

import javax.inject.Inject;

/**
 * The user's wish list; opened from the home's side menu. Its view model, sort sheet
 * (SortBottomSheet) and data-bound layout (ActivityEcomWishlistBinding) come with the shop screens
 * part.
 */
public class WishListActivity extends DaggerAppCompatActivity {
    @Inject
    ViewModelProvider.Factory mViewModelFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic_screen);
        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.title_wishlist);
        findViewById(R.id.ivBack).setOnClickListener(v -> onBackPressed());
    }
}
