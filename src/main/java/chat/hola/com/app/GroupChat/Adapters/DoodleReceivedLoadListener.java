/*
 * Glide request listener for a received doodle image. Once the image is ready, it turns the
 * holder's image background white and reveals the forward button. It also attaches a
 * DoodleReceivedForwardListener built from this listener, which gives it the adapter, holder and
 * item.
 */
package chat.hola.com.app.GroupChat.Adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import chat.hola.com.app.GroupChat.ModelClasses.GroupChatMessageItem;
import chat.hola.com.app.ViewHolders.ViewHolderDoodleReceived;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lanrato.app.R;

class DoodleReceivedLoadListener implements RequestListener<Drawable> {

    GroupChatMessageAdapter adapter;
    ViewHolderDoodleReceived received;
    GroupChatMessageItem item;

    DoodleReceivedLoadListener(GroupChatMessageAdapter adapter, ViewHolderDoodleReceived received, GroupChatMessageItem item) {
        this.adapter = adapter;
        this.received = received;
        this.item = item;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false leaves failure handling to Glide, and the forward button keeps whatever
        // state it already had.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        received.imageView.setBackgroundColor(ContextCompat.getColor(adapter.mContext, R.color.color_white));
        received.forward.setVisibility(View.VISIBLE);
        received.forward.setOnClickListener(new DoodleReceivedForwardListener(this));
        // Returning false lets Glide still set the drawable into its target.
        return false;
    }
}
