package chat.hola.com.app.ViewHolders;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrato.app.R;

/**
 * A video received in a chat, with its download button, size and progress.
 */
public class ViewHolderVideoReceived extends RecyclerView.ViewHolder {
    public View download;
    public TextView downloadSize;
    public ProgressBar progress_play;

    public ViewHolderVideoReceived(View view) {
        super(view);
        download = view.findViewById(R.id.download);
        downloadSize = view.findViewById(R.id.downloadSize);
        progress_play = view.findViewById(R.id.progress_play);
    }
}
