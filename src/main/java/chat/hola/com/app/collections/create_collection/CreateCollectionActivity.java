/*
 * Creates a collection from the typed name and, when the "postId" extra is present, puts that one
 * post in it. next() checks the trimmed name and sends it with a list of zero or one post ids. On
 * a 200 reply it notifies postObserver, returns RESULT_OK and closes. Other codes and errors keep
 * the screen open and show a toast. The progress bar shows only while the request runs, and
 * onDestroy drops the pending request.
 */
package chat.hola.com.app.collections.create_collection;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.models.PostObserver;

import com.lanrato.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.support.DaggerAppCompatActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Names a new collection and creates it, with the post of the "postId" extra in it when given.
 * A collection needs a name.
 */
public class CreateCollectionActivity extends DaggerAppCompatActivity {
    @Inject
    HowdooService service;
    @Inject
    PostObserver postObserver;

    EditText eT_name;
    ProgressBar progressBar;
    private Unbinder unbinder;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_collection);
        unbinder = ButterKnife.bind(this);
        // Hidden until next() sends a request.
        progressBar.setVisibility(View.GONE);
    }

    public void next() {
        // After trimming, a name of only spaces counts as empty and is rejected with a toast.
        String name = eT_name.getText().toString().trim();
        if (name.isEmpty()) {
            Toast.makeText(this, R.string.profile_enter_collection_name, Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, Object> body = new HashMap<>();
        body.put("collectionName", name);
        // Sent even when empty: without a "postId" extra the body is, for example, collectionName
        // "Trips" with an empty postIds list.
        List<String> postIds = new ArrayList<>();
        String postId = getIntent().getStringExtra("postId");
        if (postId != null) postIds.add(postId);
        body.put("postIds", postIds);
        progressBar.setVisibility(View.VISIBLE);
        disposables.add(service.makeCollection(AppController.getInstance().getApiToken(), Constants.LANGUAGE, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    progressBar.setVisibility(View.GONE);
                    if (response.code() == 200) {
                        // Tells postObserver that something changed before the screen closes.
                        postObserver.postData(true);
                        // A caller waiting for a result sees RESULT_OK only here; leaving with
                        // back keeps the platform's default result, RESULT_CANCELED.
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        // On a non-200 reply the screen stays open with the typed name kept, so
                        // the user can try again.
                        Toast.makeText(this, R.string.profile_error, Toast.LENGTH_SHORT).show();
                    }
                }, e -> {
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(this, R.string.profile_no_internet, Toast.LENGTH_SHORT).show();
                }));
    }

    public void back() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Drops the pending request before unbinding, so its callback cannot touch released views.
        disposables.clear();
        unbinder.unbind();
        super.onDestroy();
    }
}
