/*
 * Glide listener for a received image. A successful load whitens the image view's background and
 * exposes the forward button, whose click opens SearchForward with the image path, the IMAGE type
 * and the message's msg1 text. A failed load changes nothing. Both callbacks return false, so
 * Glide still shows the drawable or runs its own error handling.
 */
package chat.hola.com.app.GroupChat.Adapters;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import chat.hola.com.app.ForwardMessage.SearchForward;
import chat.hola.com.app.GroupChat.ModelClasses.GroupChatMessageItem;
import chat.hola.com.app.Utilities.AppConstants;
import chat.hola.com.app.ViewHolders.ViewHolderImageReceived;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lanrato.app.R;

class GroupChatMessageAdapter$142 implements RequestListener<Drawable> {
    /**
     * Provides mContext for the color resource and for launching the forward screen.
     */
    final GroupChatMessageAdapter adapter;
    final GroupChatMessageItem item;
    final ViewHolderImageReceived holder;

    GroupChatMessageAdapter$142(GroupChatMessageAdapter adapter, ViewHolderImageReceived viewHolderImageReceived, GroupChatMessageItem item) {
        this.adapter = adapter;
        this.holder = viewHolderImageReceived;
        this.item = item;
    }

    /**
     * Leaves the forward button as it was, so forwarding is only offered once an image has loaded.
     */
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        this.holder.imageView.setBackgroundColor(ContextCompat.getColor(this.adapter.mContext, R.color.color_white));
        this.holder.forward.setVisibility(View.VISIBLE);
        this.holder.forward.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    // The image path is put under the AudioPath key. Exceptions from startActivity
                    // are caught and ignored, so a failed launch simply does nothing.
                    adapter.mContext.startActivity(new Intent(adapter.mContext, SearchForward.class).putExtra(AppConstants.AudioPath, item.getImagePath()).putExtra(AppConstants.MESSAGE_TYPE, AppConstants.IMAGE).putExtra("dataMessage", item.getMsg1()));
                } catch (Exception e) {
                }
            }
        });
        return false;
    }
}
