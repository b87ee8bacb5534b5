package chat.hola.com.app.ViewHolders;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrato.app.R;

/**
 * An audio message received in a chat, with its play button, size and progress.
 */
public class ViewHolderAudioReceived extends RecyclerView.ViewHolder {
    public View play;
    public TextView downloadSize;
    public ProgressBar progress_play;

    public ViewHolderAudioReceived(View view) {
        super(view);
        play = view.findViewById(R.id.play);
        downloadSize = view.findViewById(R.id.downloadSize);
        progress_play = view.findViewById(R.id.progress_play);
    }
}
