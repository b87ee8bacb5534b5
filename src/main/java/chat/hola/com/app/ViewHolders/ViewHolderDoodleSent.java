/*
 * Keeps the views of a sent doodle row: the picture, a forward button, and the download button
 * with its size label and progress bar, each found once by id.
 */
package chat.hola.com.app.ViewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrato.app.R;

/**
 * A doodle sent in a chat, with its download button, size and progress.
 */
public class ViewHolderDoodleSent extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public ImageView forward;
    public View download;
    /**
     * The size label is looked up under the id download_size, whereas the received holders use
     * downloadSize.
     */
    public TextView download_size;
    public ProgressBar progress_play;

    public ViewHolderDoodleSent(View view) {
        super(view);
        imageView = view.findViewById(R.id.imageView);
        forward = view.findViewById(R.id.forward);
        download = view.findViewById(R.id.download);
        download_size = view.findViewById(R.id.download_size);
        progress_play = view.findViewById(R.id.progress_play);
    }
}
