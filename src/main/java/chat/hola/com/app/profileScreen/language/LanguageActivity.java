/*
 * Shows a three-column grid of languages fetched by the presenter, lets the user toggle any number
 * of them, and on "done" stores their codes as one bracketed string in the session before opening
 * the landing screen. onCreate binds the views, registers on the event bus and calls
 * presenter.start. start calls back init, which finds the list and asks the presenter to load. The
 * presenter returns the data through loadDataInList, which builds a new adapter. Row taps come
 * back through onItemClick, which shows the done button only while at least one row is selected.
 */
package chat.hola.com.app.profileScreen.language;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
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
import chat.hola.com.app.manager.session.SessionManager;

import com.lanrato.app.R;
import com.squareup.otto.Bus;

import dagger.android.support.DaggerAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LanguageActivity extends DaggerAppCompatActivity implements LanguageContract.View, LanguageAdapter.ClickListner
{
    @BindView(R.id.ivBack)
    public ImageView ivBack;
    @BindView(R.id.tV_done)
    public TextView tV_done;
    @Inject
    LanguagePresenter presenter;
    private Unbinder unbinder;
    @Inject
    SessionManager sessionManager;
    /**
     * The bus is static and is fetched once when the class loads, so all instances of this
     * activity share it.
     */
    private static Bus bus = AppController.getBus();
    private RecyclerView mLanguageRecyclerView;
    private LanguageAdapter mLanguageAdapter;
    private Context mContext;
    private List<LanguageModel.Result> languageModelArrayList = new ArrayList<>();


    @Override
    protected void attachBaseContext(Context base) {
        // The activity is created on whatever context LocaleHelper.onAttach returns for base, so
        // its resources and strings come from that context.
        super.attachBaseContext(LocaleHelper.onAttach(base));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        unbinder=ButterKnife.bind(this);
        // Replaces the injected SessionManager with one built on this activity; tvDone writes the
        // selection through this instance.
        sessionManager=new SessionManager(this);
        // Paired with unregister in onDestroy, so each created activity is removed from the shared
        // bus when it is destroyed.
        bus.register(this);
        // start calls init straight away, which sets mContext and the list view. It must therefore
        // come after setContentView and binding, and before any presenter callback that uses
        // mContext.
        presenter.start();
       }

    @Override
    protected void onDestroy() {
        bus.unregister(this);
        super.onDestroy();
    }

    @Override
    public void init() {
        mContext = this;
        mLanguageRecyclerView = findViewById(R.id.languageRecyclerView);
        presenter.loadLanguages();
    }

    @Override
    public void isDataLoading(boolean isDataLoading) {

    }

    @Override
    public void loadDataInList(LanguageModel languageModel) {
        languageModelArrayList = new ArrayList<>();
        // The adapter keeps this same list, and getSelectedLanguagesList indexes into it by the
        // adapter's positions, so the two must stay the same list. A null result throws in the
        // adapter's constructor, which reads its size.
        languageModelArrayList = languageModel.getResult();
        StaggeredGridLayoutManager mStaggeredLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        mLanguageRecyclerView.setLayoutManager(mStaggeredLayoutManager);
        mLanguageAdapter = new LanguageAdapter(mContext, languageModelArrayList);
        mLanguageRecyclerView.setAdapter(mLanguageAdapter);
        mLanguageAdapter.setListener(this);


    }

    @Override
    public void showError(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
    }

    @OnClick({R.id.ivBack})
    public void ivBack() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onItemClick(int position, LanguageModel.Result data) {
        mLanguageAdapter.notifyItemChanged(position);
        // The done button stays hidden until the first row is selected and hides again once every
        // row is cleared.
        if (mLanguageAdapter.getSelectedLanguages().size() > 0) {
            tV_done.setVisibility(View.VISIBLE);
        } else {
            tV_done.setVisibility(View.GONE);
        }


    }
@OnClick({R.id.tV_done})
public void tvDone() {
    // Collects the selected positions, turns them into a code string, saves it, and starts
    // LandingActivity. This activity is not finished here, so it stays on the back stack.
    ArrayList<Integer> selectedLanguagesArray = new ArrayList<>();
    selectedLanguagesArray = mLanguageAdapter.getSelectedLanguages();
    String selectedLanguagesList = getSelectedLanguagesList(selectedLanguagesArray);
    this.sessionManager.setSelectedLanguageCode(selectedLanguagesList);
    startActivity(new Intent((Context) this, LandingActivity.class));
    Log.v("selectedLanguagesArray::",selectedLanguagesList);
}

    /**
     * Positions arrive in ascending order, because getSelectedLanguages scans its flags from index
     * 0 up. For example, positions 0 and 2 with codes en and fr give "['en','fr']", and an empty
     * selection gives "[]".
     */
    private String getSelectedLanguagesList(ArrayList<Integer> selectedLanguages) {
        String selectedLanguagesList = "[";
        for (int i=0; i<selectedLanguages.size(); i++)
        {
             if (i == 0)
             {
                 selectedLanguagesList = selectedLanguagesList + "'"  + this.languageModelArrayList.get(selectedLanguages.get(i)).getLanguageCode() + "'";
             }
             else
             {
                 selectedLanguagesList = selectedLanguagesList + ",'"  + this.languageModelArrayList.get(selectedLanguages.get(i)).getLanguageCode() + "'";
             }
        }
        selectedLanguagesList = selectedLanguagesList + "]";
        return selectedLanguagesList;
    }
}
