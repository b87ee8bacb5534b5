/*
 * One row of the sounds list. bind copies a Dub's name, artist, duration, playing flag, favourite
 * flag and cover into the views. Taps on the row, the play toggle, the favourite toggle or the
 * "dub with it" area are forwarded to the ClickListner with getAdapterPosition(). The listener is
 * fixed at construction, so with a null listener every action of that row does nothing.
 */
package chat.hola.com.app.lanrato;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.dublycategory.modules.ClickListner;

import com.bumptech.glide.Glide;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * One sound of a list: cover, title, artist, length, play and favourite toggles, and "dub with
 * it". The row's actions go to the list's ClickListner with the row's position.
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(com.lanrato.app.R.id.ivThumbnail)
    ImageView ivThumbnail;
    @BindView(com.lanrato.app.R.id.ibPlay)
    CheckBox ibPlay;
    @BindView(com.lanrato.app.R.id.llDubWithIt)
    LinearLayout llDubWithIt;
    @BindView(com.lanrato.app.R.id.tvTitle)
    TextView tvTitle;
    @BindView(com.lanrato.app.R.id.tvDescription)
    TextView tvDescription;
    @BindView(com.lanrato.app.R.id.tvDuration)
    TextView tvDuration;
    @BindView(com.lanrato.app.R.id.tvPlaybackTime)
    TextView tvPlaybackTime;
    @BindView(com.lanrato.app.R.id.ivLike)
    CheckBox ivLike;

    private final ClickListner clickListner;

    public ViewHolder(View itemView, TypefaceManager typefaceManager, ClickListner clickListner) {
        super(itemView);
        this.clickListner = clickListner;
        // Binding must come before the typeface and click-listener lines, which use the bound
        // views.
        ButterKnife.bind(this, itemView);
        tvTitle.setTypeface(typefaceManager.getSemiboldFont());
        llDubWithIt.setOnClickListener(v -> {
            // The position is read at click time, so it follows moves of the row. While a data
            // change is pending it can be RecyclerView.NO_POSITION.
            if (this.clickListner != null) this.clickListner.dubWithIt(getAdapterPosition());
        });
    }

    public void bind(Dub dub) {
        tvTitle.setText(dub.getName());
        tvDescription.setText(dub.getArtist());
        tvDuration.setText(dub.getDuration());
        // The playback-time label shows only on the row whose Dub is marked playing.
        tvPlaybackTime.setVisibility(dub.isPlaying() ? View.VISIBLE : View.GONE);
        ibPlay.setChecked(dub.isPlaying());
        ivLike.setChecked(dub.isFavourite());
        // Glide loads the cover into the thumbnail from imageUrl and ties the request to the row
        // view's context.
        Glide.with(itemView.getContext()).load(dub.getImageUrl()).into(ivThumbnail);
    }

    /**
     * The row and the play checkbox both send the checkbox's state at click time. A tap on the
     * checkbox has already flipped it, while a tap on the row has not. A row tap on a playing
     * sound therefore sends play as true.
     */
    @OnClick({com.lanrato.app.R.id.ibPlay, com.lanrato.app.R.id.item})
    public void item() {
        if (clickListner != null) clickListner.play(getAdapterPosition(), ibPlay.isChecked());
    }

    @OnClick(com.lanrato.app.R.id.ivLike)
    public void like() {
        // Sends the state after the tap has flipped it. For example, tapping an unchecked heart
        // sends true.
        if (clickListner != null) clickListner.like(getAdapterPosition(), ivLike.isChecked());
    }
}
