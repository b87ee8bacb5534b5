/*
 * Glide listener for a received doodle image. After a successful load it turns the image view's
 * background white and shows a forward button that opens SearchForward with the message's image
 * path, an IMAGE message type and its msg1 text. Both callbacks return false, so Glide still
 * places the result or the failure on its target itself.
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
import chat.hola.com.app.ViewHolders.ViewHolderDoodleReceived;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lanrato.app.R;

class GroupChatMessageAdapter$122 implements RequestListener<Drawable> {
    /**
     * Supplies mContext, used both for the color lookup and for starting the forward screen.
     */
    final GroupChatMessageAdapter adapter;
    final GroupChatMessageItem item;
    final ViewHolderDoodleReceived holder;

    GroupChatMessageAdapter$122(GroupChatMessageAdapter adapter, ViewHolderDoodleReceived viewHolderDoodleReceived, GroupChatMessageItem item) {
        this.adapter = adapter;
        this.holder = viewHolderDoodleReceived;
        this.item = item;
    }

    /**
     * A failed load leaves the forward button untouched, so it only appears for images that
     * actually loaded.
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
                    // The image path travels under the AudioPath key next to MESSAGE_TYPE and
                    // "dataMessage". Any exception from startActivity is caught and dropped, so a
                    // failed launch does nothing visible.
                    adapter.mContext.startActivity(new Intent(adapter.mContext, SearchForward.class).putExtra(AppConstants.AudioPath, item.getImagePath()).putExtra(AppConstants.MESSAGE_TYPE, AppConstants.IMAGE).putExtra("dataMessage", item.getMsg1()));
                } catch (Exception e) {
                }
            }
        });
        return false;
    }
}
