package chat.hola.com.app.ViewHolders;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrato.app.R;

/**
 * A document sent in a chat, with its download button, size and progress.
 */
public class ViewHolderDocumentSent extends RecyclerView.ViewHolder {
    public View download;
    public TextView download_size;
    public ProgressBar progress_play;

    public ViewHolderDocumentSent(View view) {
        super(view);
        download = view.findViewById(R.id.download);
        download_size = view.findViewById(R.id.download_size);
        progress_play = view.findViewById(R.id.progress_play);
    }
}
