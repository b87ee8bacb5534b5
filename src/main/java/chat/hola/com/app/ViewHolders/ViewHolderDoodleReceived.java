/*
 * Keeps the views of a received doodle row: the picture, a forward button, and the download button
 * with its size label and progress bar. Each is found by id once in the constructor, so the
 * adapter can fill them as rows are recycled.
 */
package chat.hola.com.app.ViewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrato.app.R;

/**
 * A doodle received in a chat, with its download button, size and progress.
 */
public class ViewHolderDoodleReceived extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public ImageView forward;
    public View download;
    public TextView downloadSize;
    public ProgressBar progress_play;

    public ViewHolderDoodleReceived(View view) {
        super(view);
        imageView = view.findViewById(R.id.imageView);
        forward = view.findViewById(R.id.forward);
        download = view.findViewById(R.id.download);
        downloadSize = view.findViewById(R.id.downloadSize);
        progress_play = view.findViewById(R.id.progress_play);
    }
}
