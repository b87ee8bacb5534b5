/*
 * Edits a business address, starting from the "street", "city" and "zipCode" extras, and returns
 * the trimmed values to the caller. A missing extra leaves its field empty.
 */
package chat.hola.com.app.profileScreen.business.address;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrato.app.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The business address: street, city and zip code. done hands back "address" (the three joined),
 * "street", "city" and "zipCode"; the street and the city are needed.
 */
public class BusinessAddressActivity extends AppCompatActivity {
    TextView title;
    EditText etStreet;
    EditText etCity;
    EditText etZipCode;
    TextView message;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_address);
        unbinder = ButterKnife.bind(this);
        title.setText(R.string.profile_business_address);
        etStreet.setText(getIntent().getStringExtra("street"));
        etCity.setText(getIntent().getStringExtra("city"));
        etZipCode.setText(getIntent().getStringExtra("zipCode"));
    }

    public void done() {
        String street = etStreet.getText().toString().trim();
        String city = etCity.getText().toString().trim();
        String zipCode = etZipCode.getText().toString().trim();
        // The error shows in the screen's message view, and the screen stays open for correction.
        if (street.isEmpty() || city.isEmpty()) {
            message.setText(R.string.profile_enter_address);
            return;
        }
        // Worked example: "Street A", "City B" and a blank zip join to "Street A, City B". With
        // zip "12345" the result is "Street A, City B, 12345". The zip is still returned as its
        // own extra when it is blank.
        String address = TextUtils.join(", ", zipCode.isEmpty() ? new String[]{street, city} : new String[]{street, city, zipCode});
        setResult(RESULT_OK, new Intent().putExtra("address", address).putExtra("street", street)
                .putExtra("city", city).putExtra("zipCode", zipCode));
        // The caller gets RESULT_OK only from this path. Leaving through back sets no result data.
        finish();
    }

    public void back() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}
