/*
 * Shows one music category's sounds, plays a preview of one sound at a time, toggles favourites
 * and hands a chosen sound to the video-recording screen. onCreate binds the views, makes this
 * activity the adapter's ClickListner and then calls loadDubs, which refills the injected dubs
 * list in place and notifies the adapter. The rows call play, like and dubWithIt with their
 * adapter positions, and those positions index straight into dubs. A single MediaPlayer field is
 * shared by play, stopPlaying and onDestroy. onDestroy cancels a pending load, releases the player
 * and unbinds the views.
 */
package chat.hola.com.app.lanrato;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.Activities.FenriroUseSoundActivity;
import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Networking.LanratoService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.dublycategory.modules.ClickListner;

import com.lanrato.app.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.support.DaggerAppCompatActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The sounds of one music category ("categoryId", titled "category"): play a preview, mark a
 * favourite, or record a video with one.
 */
public class DubsActivity extends DaggerAppCompatActivity implements ClickListner {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rvDubList)
    RecyclerView rvDubList;
    @BindView(R.id.tvTbTitle)
    TextView tvTbTitle;
    @BindView(R.id.progressbar)
    ProgressBar progresbar;

    /**
     * Refilled in place by loadDubs and indexed by adapter positions, so its order must match the
     * rows on screen.
     */
    @Inject
    List<Dub> dubs;
    @Inject
    DubsAdapter adapter;
    @Inject
    LanratoService lanratoService;
    @Inject
    HowdooService howdooService;

    private Unbinder unbinder;
    /**
     * Holds at most one preview player at a time. It is null when nothing is playing and after
     * stopPlaying releases it.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Kept only so that onDestroy can cancel a load still in flight. The favourite requests made
     * in like are not kept.
     */
    private Disposable dubsDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dubs);
        unbinder = ButterKnife.bind(this);
        tvTbTitle.setText(getIntent().getStringExtra("category"));
        rvDubList.setLayoutManager(new LinearLayoutManager(this));
        // The listener must be set before setAdapter. onCreateViewHolder passes the listener
        // current at that moment into each new row, and a row keeps that listener for good.
        adapter.setListener(this);
        rvDubList.setAdapter(adapter);
        loadDubs(getIntent().getStringExtra("categoryId"));
    }

    private void loadDubs(String categoryId) {
        // The spinner stays visible for the whole request and is hidden on both success and error.
        progresbar.setVisibility(View.VISIBLE);
        // The request runs on the io scheduler, and the results come back on the main thread
        // because the callbacks touch views and the list.
        dubsDisposable = lanratoService.getDubs(AppController.getInstance().getApiToken(), Constants.LANGUAGE, categoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    progresbar.setVisibility(View.GONE);
                    // Only a 200 reply with a body and a non-null data array replaces the list.
                    // Any other reply leaves the earlier sounds on screen. An empty data array
                    // clears the list.
                    if (response.code() == 200 && response.body() != null && response.body().getDubs() != null) {
                        dubs.clear();
                        dubs.addAll(response.body().getDubs());
                        adapter.notifyDataSetChanged();
                    }
                }, e -> progresbar.setVisibility(View.GONE));
    }

    /**
     * Marks only the target row as playing, and only when play is true. For example, play(2, true)
     * on five sounds sets index 2 and clears indices 0, 1, 3 and 4, while play(2, false) clears
     * every row.
     */
    @Override
    public void play(int position, boolean play) {
        for (int i = 0; i < dubs.size(); i++) {
            dubs.get(i).setPlaying(i == position && play);
        }
        adapter.notifyDataSetChanged();
        // Any earlier player is released before a new one is built, so two previews never overlap.
        stopPlaying();
        if (play) {
            try {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setDataSource(dubs.get(position).getPath());
                // prepareAsync returns at once, and start runs in the prepared callback. Preparing
                // a remote path therefore does not block the main thread.
                mediaPlayer.setOnPreparedListener(MediaPlayer::start);
                mediaPlayer.prepareAsync();
            } catch (Exception e) {
                e.printStackTrace();
                dubs.get(position).setPlaying(false);
                adapter.notifyDataSetChanged();
                stopPlaying();
            }
        }
    }

    private void stopPlaying() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * A download request from a row does the same as "dub with it" and opens the recording screen.
     */
    @Override
    public void download(int position) {
        dubWithIt(position);
    }

    @Override
    public void startedDownload() {
    }

    /**
     * Calls play(position, false) first, which clears every playing flag and releases the preview.
     * Then it passes the sound's path, name and id to FenriroUseSoundActivity.
     */
    @Override
    public void dubWithIt(int position) {
        play(position, false);
        Dub dub = dubs.get(position);
        Intent intent = new Intent(this, FenriroUseSoundActivity.class);
        intent.putExtra("audio", dub.getPath());
        intent.putExtra("name", dub.getName());
        intent.putExtra("musicId", dub.getId());
        startActivity(intent);
    }

    @Override
    public void like(int position, boolean like) {
        Map<String, Object> body = new HashMap<>();
        body.put("musicId", dubs.get(position).getId());
        body.put("isFavourite", like);
        howdooService.favourite(AppController.getInstance().getApiToken(), Constants.LANGUAGE, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The stored favourite flag changes only after a 200 reply. Only that row is
                    // rebound.
                    if (response.code() == 200) {
                        dubs.get(position).setFavourite(like);
                        adapter.notifyItemChanged(position);
                    }
                }, Throwable::printStackTrace);
    }

    @Override
    protected void onDestroy() {
        // Disposing stops the load callback from touching views after they are unbound below.
        if (dubsDisposable != null) {
            dubsDisposable.dispose();
        }
        // Releases a preview that is still playing, so its audio ends with the screen.
        stopPlaying();
        unbinder.unbind();
        super.onDestroy();
    }
}
