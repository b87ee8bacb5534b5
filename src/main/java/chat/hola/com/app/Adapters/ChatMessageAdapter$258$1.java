package chat.hola.com.app.Adapters;

import android.view.View;

/**
 * The forward button that ChatMessageAdapter$258 shows once the picture has loaded: opens the
 * forward screen for the message.
 */
class ChatMessageAdapter$258$1 implements View.OnClickListener {
    final ChatMessageAdapter$258 owner;

    ChatMessageAdapter$258$1(ChatMessageAdapter$258 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.adapter.forwardMessage(owner.item);
    }
}
