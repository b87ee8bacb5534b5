/*
 * Shows the people from the phone who are on the app, and keeps the list in step with the
 * presenter that DiscoverActivity owns. onCreateView attaches this fragment as the presenter's
 * view and starts a load. The presenter then calls isLoading and showContacts back on the main
 * thread. The adapter wraps the model's onApp list itself, so once the presenter has refilled that
 * list in place, a refresh only needs notifyDataSetChanged.
 */
package chat.hola.com.app.profileScreen.discover.contact;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import chat.hola.com.app.profileScreen.discover.DiscoverActivity;

import com.lanrato.app.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The Contacts tab of DiscoverActivity: the people from the phone's contacts who use the app, to
 * follow one by one or all at once. It works with its activity's ContactPresenter.
 */
public class ContactFrag extends Fragment implements ContactPresenter.View {
    RecyclerView mRecyclerContact;
    TextView tvTitle;
    TextView tvMsg;
    SwipeRefreshLayout srSwipe;
    LinearLayout llHeader;
    TextView tvEmpty;
    LinearLayout llEmpty;
    LinearLayout llPermission;
    Button btnFollowAll;

    private Unbinder unbinder;
    private ContactPresenter presenter;
    private ContactAdapter adapter;

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_discover_contact, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The host must be DiscoverActivity or this cast throws. Taking the activity's presenter,
        // rather than making one, keeps the loaded model alive when only this view is recreated.
        presenter = ((DiscoverActivity) requireActivity()).presenter;
        presenter.attachView(this);
        tvTitle.setText(R.string.profile_contacts_on_app);
        tvEmpty.setText(R.string.profile_no_contacts_on_app);
        llPermission.setVisibility(View.GONE);
        // The adapter is built over the same onApp list object the presenter refills, not over a
        // copy. A tap on a row goes straight to presenter.follow.
        adapter = new ContactAdapter(presenter.getContactModel().getOnApp(), false, presenter::follow);
        mRecyclerContact.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerContact.setAdapter(adapter);
        // Pull-to-refresh runs the same load again. The spinner is stopped through
        // isLoading(false), which the presenter calls on both success and error.
        srSwipe.setOnRefreshListener(presenter::loadContacts);
        // A load starts on every creation of the view, so returning to the tab fetches again.
        presenter.loadContacts();
        return view;
    }

    public void followAll() {
        presenter.followAll();
    }

    @Override
    public void showContacts() {
        // adapter is null after onDestroyView, so a response that arrives late does not touch
        // views that are gone.
        if (adapter == null) return;
        adapter.notifyDataSetChanged();
        int count = presenter.getContactModel().getOnApp().size();
        // count both picks the plural form and fills its number; for example, 3 takes the "other"
        // form with 3 in it.
        tvMsg.setText(getResources().getQuantityString(R.plurals.profile_contacts_found, count, count));
        llEmpty.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        // With nothing found, there is no one to follow, so the button is disabled.
        btnFollowAll.setEnabled(count > 0);
    }

    @Override
    public void isLoading(boolean loading) {
        if (srSwipe != null) srSwipe.setRefreshing(loading);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the adapter is what tells showContacts that the view is gone.
        adapter = null;
        unbinder.unbind();
    }
}
