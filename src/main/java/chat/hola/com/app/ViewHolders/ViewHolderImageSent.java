/*
 * Keeps the views of a sent picture row: the image, a forward button, and an upload progress
 * layout with its indicator. Each is found by id once, so the adapter can update them on recycled
 * rows.
 */
package chat.hola.com.app.ViewHolders;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrato.app.R;

/**
 * A picture sent in a chat, with its upload progress and forward button.
 */
public class ViewHolderImageSent extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public ImageView forward;
    public View downloadPrgLyt;
    /**
     * The indicator is an ImageView here, not a ProgressBar.
     */
    public ImageView downloadPrgBar;

    public ViewHolderImageSent(View view) {
        super(view);
        imageView = view.findViewById(R.id.imageView);
        forward = view.findViewById(R.id.forward);
        downloadPrgLyt = view.findViewById(R.id.downloadPrgLyt);
        downloadPrgBar = view.findViewById(R.id.downloadPrgBar);
    }
}
