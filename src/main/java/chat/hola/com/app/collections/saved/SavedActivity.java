package chat.hola.com.app.collections.saved;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanrato.app.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

/**
 * The user's saved posts, grouped in collections, with a button to create a new collection. Opened
 * from the home's side menu.
 */
public class SavedActivity extends AppCompatActivity {
    @BindView(R.id.iV_add)
    ImageView iV_add;
    @BindView(R.id.rV_collections)
    RecyclerView rV_collections;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved);
        unbinder = ButterKnife.bind(this);
    }

    @OnClick(R.id.iV_add)
    public void openCreateCollection() {
        // Creating a collection comes with the collections part.
    }

    @OnClick(R.id.iV_back)
    public void back() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}
