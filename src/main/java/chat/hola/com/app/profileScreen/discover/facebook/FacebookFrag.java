package chat.hola.com.app.profileScreen.discover.facebook;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanrato.app.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The Facebook tab of DiscoverActivity: friends from Facebook who use the app. Nobody is signed in
 * to Facebook here (its stand-in signs no one in), so the tab shows its connect panel and no list.
 */
public class FacebookFrag extends Fragment {
    TextView tvTitleFb;
    TextView tvMsgFb;
    TextView tvTitle;
    TextView tvMsg;
    LinearLayout llFacebook;
    RelativeLayout rlContact;
    RecyclerView mRecyclerContact;
    SwipeRefreshLayout swipeRefreshLayout;
    LinearLayout llHeader;
    LinearLayout llEmpty;
    TextView tvEmpty;
    Button btnFollowAll;

    private Unbinder unbinder;

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_discover_facebook, container, false);
        unbinder = ButterKnife.bind(this, view);
        tvTitleFb.setText(R.string.profile_facebook_friends);
        tvMsgFb.setText(R.string.profile_facebook_signed_out);
        mRecyclerContact.setLayoutManager(new LinearLayoutManager(getContext()));
        llFacebook.setVisibility(View.VISIBLE);
        rlContact.setVisibility(View.GONE);
        swipeRefreshLayout.setEnabled(false);
        return view;
    }

    public void followAll() {
        // Nobody from Facebook is listed while signed out.
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
