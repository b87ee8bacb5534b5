/*
 * Handles the end of a Glide load into the image view of a ViewHolderImageReceived row. On success
 * the background turns white, the forward control becomes visible and gets a click handler. On
 * failure nothing changes. Each callback returns false, so Glide still completes its usual
 * delivery to the target.
 */
package chat.hola.com.app.Adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import chat.hola.com.app.ModelClasses.ChatMessageItem;
import chat.hola.com.app.ViewHolders.ViewHolderImageReceived;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lanrato.app.R;

class ChatMessageAdapter$20 implements RequestListener<Drawable> {
    final ChatMessageAdapter adapter;
    final ViewHolderImageReceived holder;
    final ChatMessageItem item;

    ChatMessageAdapter$20(ChatMessageAdapter chatMessageAdapter, ViewHolderImageReceived viewHolderImageReceived, ChatMessageItem chatMessageItem) {
        this.adapter = chatMessageAdapter;
        this.holder = viewHolderImageReceived;
        this.item = chatMessageItem;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // A false result keeps Glide's own failure handling, and the forward control is not
        // touched.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        this.holder.imageView.setBackgroundColor(ContextCompat.getColor(adapter.mContext, R.color.color_white));
        this.holder.forward.setVisibility(View.VISIBLE);
        // ChatMessageAdapter$20$1 is given this listener, which holds the adapter, holder and item
        // set in the constructor.
        this.holder.forward.setOnClickListener(new ChatMessageAdapter$20$1(this));
        return false;
    }
}
