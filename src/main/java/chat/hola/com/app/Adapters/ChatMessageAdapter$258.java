/*
 * Glide request listener for a sent doodle. A successful load paints the image view's background
 * white and reveals the forward button, which gets a new click listener. Load failures are ignored
 * here. Both methods return false, so Glide's normal handling still decides what the target shows.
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

class ChatMessageAdapter$258 implements RequestListener<Drawable> {
    final ChatMessageAdapter adapter;
    final ViewHolderDoodleSent holder;
    final ChatMessageItem item;

    ChatMessageAdapter$258(ChatMessageAdapter chatMessageAdapter, ViewHolderDoodleSent viewHolderDoodleSent, ChatMessageItem chatMessageItem) {
        this.adapter = chatMessageAdapter;
        this.holder = viewHolderDoodleSent;
        this.item = chatMessageItem;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
        // false hands the failure back to Glide, which applies any error drawable set on the
        // request.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
        // Runs only on success, so a failed load leaves the background unchanged.
        this.holder.imageView.setBackgroundColor(ContextCompat.getColor(this.adapter.mContext, R.color.color_white));
        // The forward button stays in its earlier visibility state until an image actually loads.
        this.holder.forward.setVisibility(View.VISIBLE);
        // This listener is passed on, giving the click handler the same adapter, holder and item.
        this.holder.forward.setOnClickListener(new ChatMessageAdapter$258$1(this));
        // Returning false lets Glide set the drawable on the target as usual.
        return false;
    }
}
