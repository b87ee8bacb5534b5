/*
 * Listens for a Glide load into the image view of a ViewHolderDoodleSent row. When the image
 * arrives, it paints the background white, makes the forward control visible and attaches a click
 * handler. A failed load changes nothing. Both methods return false, so Glide still updates its
 * target as usual.
 */
package chat.hola.com.app.Adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import chat.hola.com.app.ModelClasses.ChatMessageItem;
import chat.hola.com.app.ViewHolders.ViewHolderDoodleSent;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lanrato.app.R;

class ChatMessageAdapter$158 implements RequestListener<Drawable> {
    final ChatMessageAdapter adapter;
    final ViewHolderDoodleSent holder;
    final ChatMessageItem item;

    ChatMessageAdapter$158(ChatMessageAdapter chatMessageAdapter, ViewHolderDoodleSent viewHolderDoodleSent, ChatMessageItem chatMessageItem) {
        this.adapter = chatMessageAdapter;
        this.holder = viewHolderDoodleSent;
        this.item = chatMessageItem;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // A false result leaves failure handling to Glide, and the forward control keeps its
        // current state.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        this.holder.imageView.setBackgroundColor(ContextCompat.getColor(adapter.mContext, R.color.color_white));
        this.holder.forward.setVisibility(View.VISIBLE);
        // ChatMessageAdapter$158$1 receives this listener and so can reach the adapter, holder and
        // item stored above.
        this.holder.forward.setOnClickListener(new ChatMessageAdapter$158$1(this));
        return false;
    }
}
