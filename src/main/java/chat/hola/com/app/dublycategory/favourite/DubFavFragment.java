/*
 * Shows the favourite sounds in a RecyclerView. Its adapter and presenter are injected by
 * DaggerFragment before onCreateView runs. onCreateView binds the views, gives the adapter the
 * presenter's listener, forwards every scroll to the presenter for paging, sets up
 * pull-to-refresh, then attaches itself and loads the first 20. The presenter calls back through
 * the contract to show the spinner, the empty state, a preview player, a toast or the recording
 * screen. onDestroyView releases the player, detaches the presenter and unbinds the views, in that
 * order.
 */
package chat.hola.com.app.dublycategory.favourite;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import chat.hola.com.app.Activities.FenriroUseSoundActivity;
import chat.hola.com.app.dublycategory.modules.DubFavListAdapter;

import com.lanrato.app.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.support.DaggerFragment;

import javax.inject.Inject;

/**
 * The user's favourite sounds, in a page of the sound picker: play a preview, take one off the
 * favourites, or download one and record a video with it.
 */
public class DubFavFragment extends DaggerFragment implements DubFavFragmentContract.View {
    @BindView(R.id.rvDubList)
    RecyclerView rvDubList;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    @Inject
    DubFavFragmentPresenter presenter;
    @Inject
    DubFavListAdapter adapter;

    private Unbinder unbinder;
    /**
     * At most one preview player exists at a time; null while nothing plays.
     */
    private MediaPlayer mediaPlayer;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dub_fav, container, false);
        // Binding must come before the @BindView fields are used just below.
        unbinder = ButterKnife.bind(this, view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvDubList.setLayoutManager(layoutManager);
        // Row actions from the adapter go to whatever listener the presenter returns.
        adapter.setListener(presenter.getPresenter());
        rvDubList.setAdapter(adapter);
        rvDubList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Every scroll event is forwarded; the child count of laid-out rows serves as the
                // visible count for the presenter's end-of-list check.
                presenter.callApiOnScroll(layoutManager.findFirstVisibleItemPosition(),
                        layoutManager.getChildCount(), layoutManager.getItemCount());
            }
        });
        // Pull-to-refresh reloads from page 0 with 20 items.
        swipe.setOnRefreshListener(() -> presenter.loadData(0, 20));
        // The view is attached before the first load so that its callbacks have a view to reach.
        presenter.attachView(this);
        presenter.loadData(0, 20);
        return view;
    }

    @Override
    public void noData(boolean flag) {
        // The null check skips callbacks that arrive after unbind has cleared the bound views.
        if (ll_empty != null) ll_empty.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    @Override
    public void isLoading(boolean flag) {
        if (swipe != null) swipe.setRefreshing(flag);
        // The empty state follows the adapter's count each time loading changes, so a finished
        // load with no rows shows it.
        noData(adapter.getItemCount() == 0);
    }

    @Override
    public void play(String audio, boolean play, int position, String duration) {
        // Any earlier preview is released first, so play false only stops playback, and play true
        // replaces the running sound.
        stopPlaying();
        if (play) {
            try {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setDataSource(audio);
                // Playback starts only once the asynchronous prepare has finished.
                mediaPlayer.setOnPreparedListener(MediaPlayer::start);
                mediaPlayer.prepareAsync();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void stopPlaying() {
        if (mediaPlayer != null) {
            // release frees the player's resources, and setting the field to null keeps it from
            // being released twice.
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void progress(int percentage) {
    }

    @Override
    public void startedDownload() {
        Toast.makeText(getContext(), R.string.dub_downloading, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void finishedDownload(String path, String name, String musicId) {
        // The fragment may already be detached when the download finishes; then nothing opens.
        if (getActivity() == null) return;
        // runOnUiThread makes the intent start on the UI thread, whichever thread called this.
        getActivity().runOnUiThread(() -> {
            // Passes the file path, name and music id to FenriroUseSoundActivity under these extra
            // keys.
            Intent intent = new Intent(getActivity(), FenriroUseSoundActivity.class);
            intent.putExtra("audio", path);
            intent.putExtra("name", name);
            intent.putExtra("musicId", musicId);
            startActivity(intent);
        });
    }

    @Override
    public void showMessage(String message, int messageId) {
        if (getActivity() == null) return;
        // A null or empty message falls back to the string resource messageId.
        getActivity().runOnUiThread(() -> Toast.makeText(getContext(), message != null && !message.isEmpty() ? message : getString(messageId), Toast.LENGTH_SHORT).show());
    }

    @Override
    public void sessionExpired() {
    }

    @Override
    public void isInternetAvailable(boolean flag) {
    }

    @Override
    public void userBlocked() {
    }

    @Override
    public void reload() {
        // A reload always restarts the list from page 0.
        presenter.loadData(0, 20);
    }

    @Override
    public void onDestroyView() {
        // The player is released before the view goes away, and the presenter is detached before
        // the bound views are cleared.
        stopPlaying();
        presenter.detachView();
        unbinder.unbind();
        super.onDestroyView();
    }
}
