/*
 * Collects the details of a payout account, checks that the required fields are filled, and
 * submits them with an optional picture of an identity document. uploadFrontDoc and
 * onActivityResult put the picked picture into document, and removeFrontDoc clears it. verify
 * uploads the picture off the main thread, sends the account to the backend, and leaves the answer
 * to SaveAccountObserver, which is also what dismisses the loader that verify shows.
 */
package chat.hola.com.app.ui.stripe;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.Utilities.Loader;
import chat.hola.com.app.ui.withdraw.SaveAccountObserver;

import com.lanrato.app.R;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.support.DaggerAppCompatActivity;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The payout account that withdrawals are paid through: the holder's identity and address and a
 * picture of an identity document, sent for verification.
 */
public class AddStripeActivity extends DaggerAppCompatActivity {
    /**
     * Request code that ties the picker's result in onActivityResult back to uploadFrontDoc.
     */
    static final int PICK_DOCUMENT = 101;

    TextView tvTitle;
    ImageView ivDoc;
    ImageView ibRemoveDoc;
    Button btnSubmit;
    EditText etFirstName, etLastName, etIdNumber, etSsn, etAddress, etCity, etState, etZipCode, etCountry, etDob;
    RadioGroup rgGender;
    Spinner spCountry;

    @Inject
    HowdooService howdooService;
    @Inject
    Loader loader;

    private Unbinder unbinder;
    /**
     * Content URI of the picked picture; null when none has been picked or after removeFrontDoc.
     */
    private Uri document;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_stripe);
        unbinder = ButterKnife.bind(this);
        tvTitle.setText(R.string.wallet_add_payout_account);
        spCountry.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item,
                getResources().getStringArray(R.array.payout_countries)));
    }

    public void uploadFrontDoc() {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_DOCUMENT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result for another request, keeps whatever document was there
        // before.
        if (requestCode == PICK_DOCUMENT && resultCode == RESULT_OK && data != null) {
            document = data.getData();
            ivDoc.setImageURI(document);
        }
    }

    public void removeFrontDoc() {
        document = null;
        ivDoc.setImageDrawable(null);
    }

    public void verify() {
        // Fields are checked in this order and only the first empty one is flagged. SSN, state and
        // the typed country are optional.
        for (EditText field : new EditText[]{etFirstName, etLastName, etIdNumber, etAddress, etCity, etZipCode, etDob}) {
            if (field.getText().toString().trim().isEmpty()) {
                field.setError(getString(R.string.wallet_required));
                return;
            }
        }
        Map<String, Object> map = new HashMap<>();
        map.put("first_name", etFirstName.getText().toString().trim());
        map.put("last_name", etLastName.getText().toString().trim());
        map.put("id_number", etIdNumber.getText().toString().trim());
        map.put("ssn_last_4", etSsn.getText().toString().trim());
        map.put("line1", etAddress.getText().toString().trim());
        map.put("city", etCity.getText().toString().trim());
        map.put("state", etState.getText().toString().trim());
        map.put("postal_code", etZipCode.getText().toString().trim());
        // The spinner's choice wins; the typed country is used only when the spinner has no
        // selected item, such as when its list is empty.
        map.put("country", spCountry.getSelectedItem() != null ? spCountry.getSelectedItem().toString()
                : etCountry.getText().toString().trim());
        map.put("dob", etDob.getText().toString().trim());
        // Any other choice, including no button checked, sends "male".
        map.put("gender", rgGender.getCheckedRadioButtonId() == R.id.rbFemale ? "female" : "male");
        // Copied to a local so the background step uses the document chosen at submit time, even
        // if it is removed while the upload runs.
        Uri picked = document;
        loader.show();
        // The document's picture is uploaded first; its served URL is sent.
        Observable.fromCallable(() -> {
                    map.put("document", picked != null ? AppController.getInstance().uploadPicture(picked) : null);
                    return map;
                })
                .flatMap(body -> howdooService.addConnectAccount(AppController.getInstance().getApiToken(), Constants.LANGUAGE, body))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SaveAccountObserver(this, loader));
    }

    public void backPressed() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}
