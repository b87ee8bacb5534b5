/*
 * RecyclerView holder for a gap row. It caches progressView once at creation; the field is null if
 * the item layout lacks that id.
 */
package chat.hola.com.app.LanratoCamera;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrato.app.R;

class ViewHolderProgressGapItem extends RecyclerView.ViewHolder {
    View progressView;

    ViewHolderProgressGapItem(View itemView) {
        super(itemView);
        progressView = itemView.findViewById(R.id.progressView);
    }
}
