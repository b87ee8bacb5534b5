/*
 * Reacts to the end of a Glide load into the image view of a ViewHolderDoodleReceived row. On
 * success it paints the view's background white, shows the holder's forward control and gives it a
 * click handler. On failure it leaves the row as it was. Both callbacks return false, so Glide
 * still passes the result on to its target.
 */
package chat.hola.com.app.Adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import chat.hola.com.app.ModelClasses.ChatMessageItem;
import chat.hola.com.app.ViewHolders.ViewHolderDoodleReceived;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lanrato.app.R;

class ChatMessageAdapter$152 implements RequestListener<Drawable> {
    final ChatMessageAdapter adapter;
    final ViewHolderDoodleReceived holder;
    final ChatMessageItem item;

    ChatMessageAdapter$152(ChatMessageAdapter chatMessageAdapter, ViewHolderDoodleReceived viewHolderDoodleReceived, ChatMessageItem chatMessageItem) {
        this.adapter = chatMessageAdapter;
        this.holder = viewHolderDoodleReceived;
        this.item = chatMessageItem;
    }

    /**
     * Returning false lets Glide go on with its usual failure handling, and the forward control is
     * not touched.
     */
    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        this.holder.imageView.setBackgroundColor(ContextCompat.getColor(adapter.mContext, R.color.color_white));
        this.holder.forward.setVisibility(View.VISIBLE);
        // The handler is given this listener, which carries the adapter, holder and item captured
        // in the constructor.
        this.holder.forward.setOnClickListener(new ChatMessageAdapter$152$1(this));
        return false;
    }
}
