/*
 * Glide request listener for a received doodle. Once the image loads it turns the image view's
 * background white and shows the forward button with a new click listener. A failed load changes
 * nothing here. Both callbacks return false, so Glide still applies its own result or error
 * handling to the target.
 */
package chat.hola.com.app.Adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import chat.hola.com.app.ModelClasses.ChatMessageItem;
import chat.hola.com.app.ViewHolders.ViewHolderDoodleReceived;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lanrato.app.R;

class ChatMessageAdapter$251 implements RequestListener<Drawable> {
    final ChatMessageAdapter adapter;
    final ViewHolderDoodleReceived holder;
    final ChatMessageItem item;

    ChatMessageAdapter$251(ChatMessageAdapter chatMessageAdapter, ViewHolderDoodleReceived viewHolderDoodleReceived, ChatMessageItem chatMessageItem) {
        this.adapter = chatMessageAdapter;
        this.holder = viewHolderDoodleReceived;
        this.item = chatMessageItem;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
        // Returning false leaves failure handling, such as any error drawable, to Glide.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
        // The white background is set only on success; after a failed load the view keeps its
        // earlier background.
        this.holder.imageView.setBackgroundColor(ContextCompat.getColor(this.adapter.mContext, R.color.color_white));
        this.holder.forward.setVisibility(View.VISIBLE);
        // The click listener receives this instance, which carries the captured adapter, holder
        // and item.
        this.holder.forward.setOnClickListener(new ChatMessageAdapter$251$1(this));
        // false lets Glide put the drawable into the target itself.
        return false;
    }
}
