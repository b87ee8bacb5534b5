/*
 * Shows a three-column grid of languages supplied by the injected presenter and switches the app
 * language when one is tapped. onCreate inflates the layout, binds the back arrow, registers on
 * the shared Otto bus and calls presenter.start(), which calls back init(). init finds the grid
 * and asks the presenter to load languages, and the presenter later passes the response to
 * loadDataInList. A tap returns through onItemClick, which stores the new locale and opens the
 * landing screen.
 */
package chat.hola.com.app.profileScreen.localization;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import chat.hola.com.app.AppController;
import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.profileScreen.language.LocaleHelper;

import com.lanrato.app.R;
import com.squareup.otto.Bus;

import dagger.android.support.DaggerAppCompatActivity;

import javax.inject.Inject;

public class LocalizationActivity extends DaggerAppCompatActivity implements LocalizationContract.View, LocalizationAdapter.ClickListner {

    private static Bus bus = AppController.getBus();
    
    private Context mContext;
    private RecyclerView mLanguageRecyclerView;
    private LocalizationAdapter mLocalizationAdapter;
    private Unbinder unbinder;
    
    @BindView(R.id.ivBack)
    ImageView ivBack;

    @Inject
    LocalizationPresenter presenter;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context before the activity attaches lets strings and layouts resolve
        // in the language LocaleHelper has persisted.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @Override
    public void init() {
        mContext = this;
        // The grid is looked up by hand, so init must run after setContentView. onCreate keeps
        // that order because presenter.start() is its last call.
        mLanguageRecyclerView = findViewById(R.id.languageRecyclerView);
        presenter.loadLanguages();
    }

    @Override
    public void isDataLoading(boolean isLoading) {

    }

    @OnClick(R.id.ivBack)
    public void ivBack() {
        onBackPressed();
    }

    @Override
    public void loadDataInList(LocalizationModel localizationModel) {
        // Three spans laid out vertically give three languages per row.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        mLanguageRecyclerView.setLayoutManager(gridLayoutManager);
        // A new adapter is built on every load, and it reads the persisted language itself to pick
        // the highlighted cell.
        mLocalizationAdapter = new LocalizationAdapter(mContext, localizationModel.getResult());
        mLanguageRecyclerView.setAdapter(mLocalizationAdapter);
        mLocalizationAdapter.setListener(this);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        unbinder = ButterKnife.bind(this);
        // The activity joins the process-wide bus here and leaves it in onDestroy, so the two
        // calls must stay paired.
        bus.register(this);
        presenter.start();
    }

    @Override
    protected void onDestroy() {
        bus.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onItemClick(int position, LocalizationModel.Result result) {
        Intent intent = new Intent(this, LandingActivity.class);
        // The locale is set before the landing screen starts, so that screen is created in the new
        // language. This activity stays open.
        LocaleHelper.setLocale(this, result.getLanguageCode());
        Toast.makeText(mContext, result.getLanguageName() + " language set", Toast.LENGTH_SHORT).show();
        startActivity(intent);
    }

    @Override
    public void showError(String errorMessage) {
        Toast.makeText(mContext, errorMessage, Toast.LENGTH_LONG).show();
    }
}
