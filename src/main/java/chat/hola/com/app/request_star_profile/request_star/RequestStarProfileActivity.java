/*
 * Collects a star-profile request from several helper screens and submits it in one call.
 * starCategory fills the category from a string-array dialog, and chooseFile stores the picked
 * image's Uri. verifyEmail and verifyPhoneNumber start verification screens whose results are
 * written back into the email and number fields. onActivityResult routes each result by its
 * request code. makeStarReuest validates the form, uploads the picture on an IO thread, posts the
 * map, and shows the server's message or the error in tV_status.
 */
package chat.hola.com.app.request_star_profile.request_star;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.models.Error;
import chat.hola.com.app.user_verification.RequestEmailOTPActivity;
import chat.hola.com.app.user_verification.RequestNumberOTPActivity;

import com.google.gson.Gson;
import com.lanrato.app.R;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.support.DaggerAppCompatActivity;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

/**
 * Ask for a star profile: the category, the names, the email and phone (each verified by code), a
 * description and a picture of an identity proof, the terms accepted; then the request's status.
 */
public class RequestStarProfileActivity extends DaggerAppCompatActivity {
    /**
     * Request codes that tell onActivityResult which started screen is answering; the three must
     * stay distinct.
     */
    static final int PICK_ID_PROOF = 102;
    static final int VERIFY_EMAIL = 103;
    static final int VERIFY_PHONE = 104;

    RelativeLayout root, rL_category, rL_request;
    TextView tV_category, tV_chooseFile, tV_status;
    ImageView iV_idProof;
    EditText eT_userName, eT_fullName, eT_knownAs, eT_email, eT_number, eT_desc;
    ProgressBar progressBar;
    CheckBox cbTerms;

    @Inject
    HowdooService service;

    private Unbinder unbinder;
    /**
     * Content Uri of the picked image, kept only in memory and replaced by each new pick.
     */
    private Uri idProof;
    private Disposable request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_star_profile);
        unbinder = ButterKnife.bind(this);
    }

    public void starCategory() {
        String[] categories = getResources().getStringArray(R.array.coins_star_categories);
        // The chosen entry is copied as text into tV_category; makeStarReuest later reads that
        // text both as the check and as the value sent.
        new AlertDialog.Builder(this).setItems(categories, (dialog, which) -> tV_category.setText(categories[which])).show();
    }

    public void chooseFile() {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_ID_PROOF);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch also requires RESULT_OK and a non-null Intent, so a cancelled picker or
        // verification keeps the earlier value.
        if (requestCode == PICK_ID_PROOF && resultCode == RESULT_OK && data != null) {
            idProof = data.getData();
            iV_idProof.setImageURI(idProof);
        } else if (requestCode == VERIFY_EMAIL && resultCode == RESULT_OK && data != null) {
            eT_email.setText(data.getStringExtra("email"));
        } else if (requestCode == VERIFY_PHONE && resultCode == RESULT_OK && data != null) {
            // Example: countryCode "+1" and number "5551234" show as "+1 5551234", which is sent
            // as phoneNumber after trimming.
            eT_number.setText(data.getStringExtra("countryCode") + " " + data.getStringExtra("number"));
        }
    }

    public void verifyEmail() {
        startActivityForResult(new Intent(this, RequestEmailOTPActivity.class), VERIFY_EMAIL);
    }

    public void verifyPhoneNumber() {
        startActivityForResult(new Intent(this, RequestNumberOTPActivity.class), VERIFY_PHONE);
    }

    public void makeStarReuest() {
        // Checks stop at the first failure, in this order: category, then user name, full name and
        // description, then the terms. Known-as, email and phone may be empty.
        if (tV_category.getText().length() == 0) {
            Toast.makeText(this, R.string.coins_pick_category, Toast.LENGTH_SHORT).show();
            return;
        }
        for (EditText field : new EditText[]{eT_userName, eT_fullName, eT_desc}) {
            if (field.getText().toString().trim().isEmpty()) {
                // Only the first blank field gets the error; a field holding only whitespace
                // counts as blank.
                field.setError(getString(R.string.wallet_required));
                return;
            }
        }
        if (!cbTerms.isChecked()) {
            Toast.makeText(this, R.string.coins_accept_terms, Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("categoryName", tV_category.getText().toString());
        map.put("userName", eT_userName.getText().toString().trim());
        map.put("fullName", eT_fullName.getText().toString().trim());
        map.put("knownAs", eT_knownAs.getText().toString().trim());
        map.put("email", eT_email.getText().toString().trim());
        map.put("phoneNumber", eT_number.getText().toString().trim());
        map.put("description", eT_desc.getText().toString().trim());
        // Copied into a local so the background step uses the Uri as it was at submit time.
        Uri proof = idProof;
        progressBar.setVisibility(View.VISIBLE);
        // The ID proof's picture is uploaded first; its served URL is sent.
        request = Observable.fromCallable(() -> {
                    // uploadPicture runs synchronously inside fromCallable on the IO scheduler.
                    // With no picture, the idProof key is still sent, with a null value.
                    map.put("idProof", proof != null ? AppController.getInstance().uploadPicture(proof) : null);
                    return map;
                })
                .flatMap(body -> service.requestStarProfile(AppController.getInstance().getApiToken(), Constants.LANGUAGE, body))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<Error>>() {
                    @Override
                    public void onNext(Response<Error> response) {
                        progressBar.setVisibility(View.GONE);
                        String message = null;
                        try {
                            // A 200 reply's message comes from the parsed body. Any other code's
                            // message comes from its error body, parsed as the same Error model.
                            message = response.code() == 200 ? response.body().getMessage()
                                    : new Gson().fromJson(response.errorBody().string(), Error.class).getMessage();
                        } catch (Exception e) {
                            // If either parse fails, for example on a null body or non-JSON text,
                            // the status shows the code and reason, such as "500 Internal Server
                            // Error".
                            message = response.code() + " " + response.message();
                        }
                        tV_status.setText(message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        progressBar.setVisibility(View.GONE);
                        // Upload or network failures end here and show the exception's message.
                        tV_status.setText(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void ivBack() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Disposed before unbinding, so no callback touches the progress bar or status once the
        // views are released.
        if (request != null) request.dispose();
        unbinder.unbind();
        super.onDestroy();
    }
}
