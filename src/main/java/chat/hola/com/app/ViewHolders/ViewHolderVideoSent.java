/*
 * Keeps the upload progress layout of a sent video row and its indicator, each found by id once in
 * the constructor; here the indicator is an ImageView, not a ProgressBar.
 */
package chat.hola.com.app.ViewHolders;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrato.app.R;

/**
 * A video sent in a chat, with its upload progress.
 */
public class ViewHolderVideoSent extends RecyclerView.ViewHolder {
    public View downloadPrgLyt;
    public ImageView downloadPrgBar;

    public ViewHolderVideoSent(View view) {
        super(view);
        downloadPrgLyt = view.findViewById(R.id.downloadPrgLyt);
        downloadPrgBar = view.findViewById(R.id.downloadPrgBar);
    }
}
