/*
 * Shows the business categories from getBusinessCategories in a list and reloads them on
 * swipe-to-refresh. Both the list and the adapter are injected. load refills the injected list in
 * place rather than replacing it, then notifies the adapter. Picking a row is left to the adapter.
 * Requests are tracked in a CompositeDisposable that onDestroy clears.
 */
package chat.hola.com.app.profileScreen.business.category;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.profileScreen.model.BusinessCategory;

import com.google.gson.Gson;
import com.lanrato.app.R;

import java.util.List;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.support.DaggerAppCompatActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Picks the category of a business profile from the backend's list; the adapter hands the picked
 * one back (BusinessCategoryAdapter).
 */
public class BusinessCategoryActivity extends DaggerAppCompatActivity {
    @Inject
    HowdooService service;
    @Inject
    List<BusinessCategory.Data> categories;
    @Inject
    BusinessCategoryAdapter adapter;

    TextView tvTitle;
    SwipeRefreshLayout srRefresh;
    RecyclerView rvCategories;
    private Unbinder unbinder;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_category);
        unbinder = ButterKnife.bind(this);
        tvTitle.setText(R.string.profile_business_category);
        rvCategories.setLayoutManager(new LinearLayoutManager(this));
        rvCategories.setAdapter(adapter);
        srRefresh.setOnRefreshListener(this::load);
        load();
    }

    void load() {
        // The spinner is shown for both the first load and a swipe refresh. Every outcome turns it
        // off again.
        srRefresh.setRefreshing(true);
        disposables.add(service.getBusinessCategories(AppController.getInstance().getApiToken(), Constants.LANGUAGE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    srRefresh.setRefreshing(false);
                    // Any code other than 200 keeps the previous list and shows nothing.
                    if (response.code() == 200) {
                        // The whole body is parsed as BusinessCategory, and the rows are read from
                        // getData.
                        BusinessCategory answer = new Gson().fromJson(response.body().string(), BusinessCategory.class);
                        // Clearing before adding keeps a refresh from duplicating rows. A null
                        // data field leaves the list empty.
                        categories.clear();
                        if (answer.getData() != null) categories.addAll(answer.getData());
                        adapter.notifyDataSetChanged();
                    }
                }, e -> {
                    // Reached on a network failure, and also when parsing throws inside the
                    // success handler; both show the no-connection toast.
                    srRefresh.setRefreshing(false);
                    Toast.makeText(this, R.string.profile_no_internet, Toast.LENGTH_SHORT).show();
                }));
    }

    public void back() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Pending loads are dropped before the views are unbound, so no callback touches them
        // afterwards.
        disposables.clear();
        unbinder.unbind();
        super.onDestroy();
    }
}
