/*
 * RecyclerView holder for a video row. It caches progressView once per inflated item; the field is
 * null if the layout lacks that id.
 */
package chat.hola.com.app.LanratoCamera;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrato.app.R;

class ViewHolderProgressVideoItem extends RecyclerView.ViewHolder {
    View progressView;

    ViewHolderProgressVideoItem(View view) {
        super(view);
        progressView = view.findViewById(R.id.progressView);
    }
}
