/*
 * Glide listener for a sent image. Only a successful load makes the image view's background white
 * and shows the forward button. A tap on that button opens SearchForward with the image path, the
 * IMAGE message type and the message's msg1 text. Returning false from both callbacks leaves
 * display and error handling to Glide's own target logic.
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
import chat.hola.com.app.ViewHolders.ViewHolderImageSent;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lanrato.app.R;

class GroupChatMessageAdapter$170 implements RequestListener<Drawable> {
    /**
     * Holds mContext for the color resource and for starting the forward activity.
     */
    final GroupChatMessageAdapter adapter;
    final GroupChatMessageItem item;
    final ViewHolderImageSent holder;

    GroupChatMessageAdapter$170(GroupChatMessageAdapter adapter, ViewHolderImageSent viewHolderImageSent, GroupChatMessageItem item) {
        this.adapter = adapter;
        this.holder = viewHolderImageSent;
        this.item = item;
    }

    /**
     * Nothing is changed on failure, so a row whose image never loaded gets no forward action.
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
                    // Puts the image path under the AudioPath key. An exception from startActivity
                    // is silently caught, leaving the tap without effect.
                    adapter.mContext.startActivity(new Intent(adapter.mContext, SearchForward.class).putExtra(AppConstants.AudioPath, item.getImagePath()).putExtra(AppConstants.MESSAGE_TYPE, AppConstants.IMAGE).putExtra("dataMessage", item.getMsg1()));
                } catch (Exception e) {
                }
            }
        });
        return false;
    }
}
