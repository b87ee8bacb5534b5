/*
 * Glide request listener for a sent image. When the load succeeds it whitens the image view's
 * background and shows the forward button with a new click listener. A failed load leaves the view
 * untouched here. Returning false from both callbacks keeps Glide's own display and error handling
 * in place.
 */
package chat.hola.com.app.Adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import chat.hola.com.app.ModelClasses.ChatMessageItem;
import chat.hola.com.app.ViewHolders.ViewHolderImageSent;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lanrato.app.R;

class ChatMessageAdapter$55 implements RequestListener<Drawable> {
    final ChatMessageAdapter adapter;
    final ViewHolderImageSent holder;
    final ChatMessageItem item;

    ChatMessageAdapter$55(ChatMessageAdapter chatMessageAdapter, ViewHolderImageSent viewHolderImageSent, ChatMessageItem chatMessageItem) {
        this.adapter = chatMessageAdapter;
        this.holder = viewHolderImageSent;
        this.item = chatMessageItem;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
        // Returning false lets Glide apply its usual failure handling, such as an error drawable.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
        // Applied only after a successful load, so failures keep the earlier background.
        this.holder.imageView.setBackgroundColor(ContextCompat.getColor(this.adapter.mContext, R.color.color_white));
        // The forward button is revealed only once the image has loaded.
        this.holder.forward.setVisibility(View.VISIBLE);
        // The click listener gets this instance, which carries the adapter, holder and item.
        this.holder.forward.setOnClickListener(new ChatMessageAdapter$55$1(this));
        // false leaves Glide to set the drawable on the target.
        return false;
    }
}
