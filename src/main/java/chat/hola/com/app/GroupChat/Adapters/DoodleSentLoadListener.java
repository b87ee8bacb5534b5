/*
 * Glide request listener for a sent doodle image. When the drawable is ready, it whitens the image
 * background and shows the forward button. It then wires the button to a DoodleSentForwardListener
 * that holds this listener and so reaches the adapter, holder and item.
 */
package chat.hola.com.app.GroupChat.Adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import chat.hola.com.app.GroupChat.ModelClasses.GroupChatMessageItem;
import chat.hola.com.app.ViewHolders.ViewHolderDoodleSent;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lanrato.app.R;

class DoodleSentLoadListener implements RequestListener<Drawable> {

    GroupChatMessageAdapter adapter;
    ViewHolderDoodleSent sent;
    GroupChatMessageItem item;

    DoodleSentLoadListener(GroupChatMessageAdapter adapter, ViewHolderDoodleSent sent, GroupChatMessageItem item) {
        this.adapter = adapter;
        this.sent = sent;
        this.item = item;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false lets Glide run its normal failure handling, and the forward button is
        // left unchanged.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        sent.imageView.setBackgroundColor(ContextCompat.getColor(adapter.mContext, R.color.color_white));
        sent.forward.setVisibility(View.VISIBLE);
        sent.forward.setOnClickListener(new DoodleSentForwardListener(this));
        // Returning false means Glide still shows the drawable in the target.
        return false;
    }
}
