/*
 * Shows the coin packs inside CoinActivity. initView connects the injected adapter to the list and
 * to the presenter's buy, attaches itself as the presenter's view, then requests the packs.
 * Results come back through showPackages, message and the loader methods. onDestroyView detaches,
 * so answers that arrive later are dropped by the presenter.
 */
package chat.hola.com.app.coin.pack;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.base.BaseFragment;
import chat.hola.com.app.coin.adapter.CoinPackageAdapter;
import chat.hola.com.app.coin.model.CoinPackage;

import com.lanrato.app.R;

import java.util.List;

import javax.inject.Inject;

/** The coin packs on sale in CoinActivity; a tap buys one. */
public class CoinPackFragment extends BaseFragment implements CoinPackContract.View {
    @Inject
    TypefaceManager mFont;
    @Inject
    CoinPackPresenter mPresenter;
    @Inject
    CoinPackageAdapter mAdapter;

    private ProgressBar progressBar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coin_pack;
    }

    @Override
    public void initView(View view) {
        RecyclerView rvPackages = view.findViewById(R.id.rvPackages);
        progressBar = view.findViewById(R.id.progressBar);
        rvPackages.setLayoutManager(new LinearLayoutManager(getContext()));
        rvPackages.setAdapter(mAdapter);
        // Each tap starts a purchase at once; there is no confirmation step in this class.
        mAdapter.setClickListener(coinPackage -> mPresenter.buy(coinPackage));
        // Must come before coinPackages, which calls view.showLoader straight away.
        mPresenter.attach(this);
        mPresenter.coinPackages();
    }

    @Override
    public void showPackages(List<CoinPackage> list) {
        // Replaces the rows with the fetched list through the adapter's in-place refill.
        mAdapter.setData(list);
    }

    @Override
    public void message(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoader() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoader() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        // Detached before the views go away, so the presenter's null checks skip late results.
        mPresenter.detach();
        super.onDestroyView();
    }
}
