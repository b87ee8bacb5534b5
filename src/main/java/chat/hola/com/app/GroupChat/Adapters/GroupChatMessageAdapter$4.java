/*
 * Glide callback for a received image. On success it paints the image view's background white and
 * reveals the forward button with a click listener made from this object; a failed load changes
 * nothing here.
 */
package chat.hola.com.app.GroupChat.Adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import chat.hola.com.app.GroupChat.ModelClasses.GroupChatMessageItem;
import chat.hola.com.app.ViewHolders.ViewHolderImageReceived;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class GroupChatMessageAdapter$4 implements RequestListener<Drawable> {
    final GroupChatMessageAdapter adapter;
    final ViewHolderImageReceived holder;
    final GroupChatMessageItem item;

    GroupChatMessageAdapter$4(GroupChatMessageAdapter adapter, ViewHolderImageReceived holder, GroupChatMessageItem item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // False hands the failure back to Glide's default handling.
        return false;
    }

    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        this.holder.imageView.setBackgroundColor(ContextCompat.getColor(this.adapter.mContext, com.lanrato.app.R.color.color_white));
        // The forward button keeps whatever visibility it had until an image has actually loaded.
        this.holder.forward.setVisibility(View.VISIBLE);
        this.holder.forward.setOnClickListener(new GroupChatMessageAdapter$4$1(this));
        // Returning false means Glide still sets the loaded drawable on its target.
        return false;
    }
}
