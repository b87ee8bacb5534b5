package chat.hola.com.app.ecom.addresslist;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.lanrato.app.R;

import dagger.android.support.DaggerAppCompatActivity;

import javax.inject.Inject;

/**
 * The user's saved delivery addresses; opened from the home's side menu with "from" =
 * "profileScreen". Its view model and data-bound layout (ActivitySavedAddressListBinding) come with
 * the shop screens part.
 */
public class SavedAddressListActivity extends DaggerAppCompatActivity {
    @Inject
    ViewModelProvider.Factory mViewModelFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic_screen);
        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.title_addresses);
        findViewById(R.id.ivBack).setOnClickListener(v -> onBackPressed());
    }
}
