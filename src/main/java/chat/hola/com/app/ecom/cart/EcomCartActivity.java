/*
 * Hosts the injected cart fragment full screen. It inflates the cart layout through data binding,
 * then on a fresh start places the fragment into the content root synchronously with commitNow.
 */
package chat.hola.com.app.ecom.cart;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.lanrato.app.R;

import dagger.android.support.DaggerAppCompatActivity;

import javax.inject.Inject;

/**
 * The cart; opened from a product page. Holds EcomCartFragment.
 */
public class EcomCartActivity extends DaggerAppCompatActivity {
    @Inject
    EcomCartFragment mEcomCartFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_ecom_cart);
        // Only on a first creation. After a recreation the fragment manager restores the fragment
        // it already holds, so the injected instance is placed just once.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, mEcomCartFragment).commitNow();
        }
    }
}
