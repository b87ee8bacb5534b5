package chat.hola.com.app.profileScreen.collection;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import chat.hola.com.app.LanratoCamera.CameraInFragments.CameraInFragmentsActivity;

import com.lanrato.app.R;

/**
 * The profile tab of the user's collections. CollectionFragment_ViewBinding binds its views; its
 * presenter and list come with its own part, so here it shows its empty state, whose button opens
 * the camera to create a post.
 */
public class CollectionFragment extends Fragment {
    @BindView(R.id.recyclerProfileTab)
    RecyclerView recyclerView;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.ivEmpty)
    ImageView ivEmpty;
    @BindView(R.id.scroller)
    ScrollView scroller;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    private Unbinder unbinder;

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_tab, container, false);
        unbinder = ButterKnife.bind(this, view);
        tvEmpty.setText(R.string.no_collections);
        swipeRefresh.setEnabled(false);
        return view;
    }

    @OnClick(R.id.btnCreatePost)
    public void createpost() {
        startActivity(new Intent(getContext(), CameraInFragmentsActivity.class).putExtra("call", "post"));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
