package chat.hola.com.app.ViewHolders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An audio message sent in a chat.
 */
public class ViewHolderAudioSent extends RecyclerView.ViewHolder {
    public ViewHolderAudioSent(View view) {
        super(view);
    }
}
