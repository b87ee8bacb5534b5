/*
 * Collects a document form in one screen. The two picture slots in documents are filled through a
 * content picker whose request code is the slot index, and each slot is shown in its preview.
 * verify() checks the two text fields and builds a field map. It then uploads the chosen pictures
 * on an io thread through AppController and posts the map with the resulting values through
 * HowdooService.submitKyc. The server's message is toasted, and only a 200 closes the screen.
 * onDestroy cancels a submission still running before the views are unbound.
 */
package chat.hola.com.app.ui.kyc;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;

import com.google.gson.Gson;
import com.lanrato.app.R;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;
import dagger.android.support.DaggerAppCompatActivity;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

/**
 * KYC: the user picks a document type, enters its number and the holder's name, and adds the front
 * and back pictures of the document to send for verification. The home opens it when the wallet's
 * KYC status is neither 0 nor 1.
 */
public class KycActivity extends DaggerAppCompatActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.spDocType)
    Spinner spDocType;
    @BindView(R.id.etDocumentNumber)
    EditText etDocumentNumber;
    @BindView(R.id.etHolderName)
    EditText etHolderName;
    @BindView(R.id.ivFrontSideDoc)
    ImageView ivFrontSideDoc;
    @BindView(R.id.ibRemoveFrontSideDoc)
    ImageView ibRemoveFrontSideDoc;
    @BindView(R.id.ivBackSideDoc)
    ImageView ivBackSideDoc;
    @BindView(R.id.ibRemoveBackSideDoc)
    ImageView ibRemoveBackSideDoc;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    private Unbinder unbinder;
    /**
     * Slot 0 is the front picture and slot 1 the back; each index equals the request code used for
     * the picker, so onActivityResult writes straight into it. A null slot means no picture, and
     * it is sent as a null value.
     */
    private final Uri[] documents = new Uri[2];
    /**
     * Kept so onDestroy can cancel an upload or a submission still in flight.
     */
    private Disposable submitDisposable;

    @Inject
    HowdooService service;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kyc);
        unbinder = ButterKnife.bind(this);
        // The spinner shows the wallet_kyc_documents string array; the text of the selected entry
        // is what verify() sends as documentType.
        spDocType.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item,
                getResources().getStringArray(R.array.wallet_kyc_documents)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request codes 0 and 1 are accepted. A cancelled pick or an intent without data
        // leaves the slot and its preview as they were.
        if (resultCode == RESULT_OK && data != null && requestCode < documents.length) {
            documents[requestCode] = data.getData();
            (requestCode == 0 ? ivFrontSideDoc : ivBackSideDoc).setImageURI(data.getData());
        }
    }

    @OnClick(R.id.ivFrontSideDoc)
    public void uploadFrontDoc() {
        // Request code 0 sends the picked image to slot 0 and the front preview.
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 0);
    }

    @OnClick(R.id.ibRemoveFrontSideDoc)
    public void removeFrontDoc() {
        // After this, the next submit sends frontSide as null.
        documents[0] = null;
        ivFrontSideDoc.setImageDrawable(null);
    }

    @OnClick(R.id.ivBackSideDoc)
    public void uploadBackDoc() {
        // Request code 1 sends the picked image to slot 1 and the back preview.
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
    }

    @OnClick(R.id.ibRemoveBackSideDoc)
    public void removeBackDoc() {
        // After this, the next submit sends backSide as null.
        documents[1] = null;
        ivBackSideDoc.setImageDrawable(null);
    }

    @OnClick(R.id.btnSubmit)
    public void verify() {
        // Fields are checked in this order and the method stops at the first blank one. If both
        // are empty, only the document number shows the error. Text made only of spaces counts as
        // blank because it is trimmed first.
        for (EditText field : new EditText[]{etDocumentNumber, etHolderName}) {
            if (field.getText().toString().trim().isEmpty()) {
                field.setError(getString(R.string.wallet_required));
                return;
            }
        }
        Map<String, Object> map = new HashMap<>();
        map.put("documentType", String.valueOf(spDocType.getSelectedItem()));
        map.put("documentNumber", etDocumentNumber.getText().toString().trim());
        map.put("holderName", etHolderName.getText().toString().trim());
        // Snapshot of both slots taken on the main thread, so picking or removing a picture while
        // the upload runs doesn't change what is sent.
        Uri front = documents[0], back = documents[1];
        // Disabled so a second tap can't start another submission; onNext and onError both turn it
        // back on.
        btnSubmit.setEnabled(false);
        // The pictures are uploaded first; their served URLs are sent.
        submitDisposable = Observable.fromCallable(() -> {
                    // Runs on the io thread set by subscribeOn, front before back. If either
                    // upload throws, the chain goes to onError and submitKyc is never called.
                    map.put("frontSide", front != null ? AppController.getInstance().uploadPicture(front) : null);
                    map.put("backSide", back != null ? AppController.getInstance().uploadPicture(back) : null);
                    return map;
                })
                .flatMap(body -> service.submitKyc(AppController.getInstance().getApiToken(), Constants.LANGUAGE, body))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<chat.hola.com.app.models.Error>>() {
                    @Override
                    public void onNext(Response<chat.hola.com.app.models.Error> response) {
                        btnSubmit.setEnabled(true);
                        String message = null;
                        try {
                            // For a 200 the text comes from the parsed body; for any other code
                            // the error body is parsed as the same Error model. If either read
                            // throws, message stays null.
                            message = response.code() == 200 ? response.body().getMessage()
                                    : new Gson().fromJson(response.errorBody().string(),
                                    chat.hola.com.app.models.Error.class).getMessage();
                        } catch (Exception ignored) {
                        }
                        Toast.makeText(KycActivity.this, message, Toast.LENGTH_SHORT).show();
                        // Only a 200 closes the screen; any other code keeps the form filled in so
                        // the user can retry.
                        if (response.code() == 200) finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        btnSubmit.setEnabled(true);
                        // Reached for network failures and for exceptions thrown while uploading
                        // the pictures.
                        Toast.makeText(KycActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @OnClick(R.id.ibBack)
    public void backPressed() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Disposing first keeps a late result from touching views that unbind() is about to
        // release.
        if (submitDisposable != null) submitDisposable.dispose();
        unbinder.unbind();
        super.onDestroy();
    }
}
