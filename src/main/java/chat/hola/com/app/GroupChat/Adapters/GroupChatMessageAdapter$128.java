/*
 * Glide listener for a sent doodle image. Once the drawable is ready it paints the image view's
 * background white and reveals the forward button. Tapping that button opens SearchForward
 * carrying the image path, the IMAGE type and the message's msg1 text. Load failures are passed
 * through untouched, and returning false from both callbacks lets Glide finish handling the target
 * normally.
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
import chat.hola.com.app.ViewHolders.ViewHolderDoodleSent;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lanrato.app.R;

class GroupChatMessageAdapter$128 implements RequestListener<Drawable> {
    /**
     * Adapter whose mContext resolves the white color and launches the forward activity.
     */
    final GroupChatMessageAdapter adapter;
    final GroupChatMessageItem item;
    final ViewHolderDoodleSent holder;

    GroupChatMessageAdapter$128(GroupChatMessageAdapter adapter, ViewHolderDoodleSent viewHolderDoodleSent, GroupChatMessageItem item) {
        this.adapter = adapter;
        this.holder = viewHolderDoodleSent;
        this.item = item;
    }

    /**
     * Nothing is changed on failure, so the forward button keeps whatever visibility the row
     * already had.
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
                    // The media path is sent under the AudioPath key together with MESSAGE_TYPE
                    // IMAGE. Exceptions from startActivity are swallowed, so a tap that can't open
                    // the screen has no effect.
                    adapter.mContext.startActivity(new Intent(adapter.mContext, SearchForward.class).putExtra(AppConstants.AudioPath, item.getImagePath()).putExtra(AppConstants.MESSAGE_TYPE, AppConstants.IMAGE).putExtra("dataMessage", item.getMsg1()));
                } catch (Exception e) {
                }
            }
        });
        return false;
    }
}
