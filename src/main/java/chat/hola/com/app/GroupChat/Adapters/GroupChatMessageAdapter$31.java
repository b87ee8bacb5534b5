/*
 * Glide listener for a sent image. Once the picture loads, it whitens the image background and
 * shows and wires the forward button, so forwarding is offered only after a successful load.
 */
package chat.hola.com.app.GroupChat.Adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import chat.hola.com.app.GroupChat.ModelClasses.GroupChatMessageItem;
import chat.hola.com.app.ViewHolders.ViewHolderImageSent;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class GroupChatMessageAdapter$31 implements RequestListener<Drawable>
{
    final GroupChatMessageAdapter adapter;
    final ViewHolderImageSent holder;
    final GroupChatMessageItem item;

    GroupChatMessageAdapter$31(GroupChatMessageAdapter adapter, ViewHolderImageSent holder, GroupChatMessageItem item)
    {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource)
    {
        // Returning false leaves failure handling, such as any error drawable, to Glide.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource)
    {
        holder.imageView.setBackgroundColor(ContextCompat.getColor(this.adapter.mContext, com.lanrato.app.R.color.color_white));
        holder.forward.setVisibility(View.VISIBLE);
        // A new forward listener built from this instance is attached on each successful load,
        // replacing any earlier one.
        holder.forward.setOnClickListener(new GroupChatMessageAdapter$31$1(this));
        // False lets Glide still place the drawable into the target itself.
        return false;
    }
}
