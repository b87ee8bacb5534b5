/*
 * Listens for a Glide load into the image view of a ViewHolderImageSent row. When the image is
 * ready, it whitens the background, reveals the forward control and sets its click handler. A
 * failed load changes nothing. Both methods return false, so Glide still updates its target
 * normally.
 */
package chat.hola.com.app.Adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import chat.hola.com.app.ModelClasses.ChatMessageItem;
import chat.hola.com.app.ViewHolders.ViewHolderImageSent;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lanrato.app.R;

class ChatMessageAdapter$209 implements RequestListener<Drawable> {
    final ChatMessageAdapter adapter;
    final ViewHolderImageSent holder;
    final ChatMessageItem item;

    ChatMessageAdapter$209(ChatMessageAdapter chatMessageAdapter, ViewHolderImageSent viewHolderImageSent, ChatMessageItem chatMessageItem) {
        this.adapter = chatMessageAdapter;
        this.holder = viewHolderImageSent;
        this.item = chatMessageItem;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false leaves failure handling to Glide; the forward control stays as it was.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        this.holder.imageView.setBackgroundColor(ContextCompat.getColor(adapter.mContext, R.color.color_white));
        this.holder.forward.setVisibility(View.VISIBLE);
        // The click handler receives this listener and, through it, the adapter, holder and item.
        this.holder.forward.setOnClickListener(new ChatMessageAdapter$209$1(this));
        return false;
    }
}
