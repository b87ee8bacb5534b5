package chat.hola.com.app.Adapters;

import android.view.View;

/**
 * The forward button that ChatMessageAdapter$55 shows once the picture has loaded: opens the
 * forward screen for the message.
 */
class ChatMessageAdapter$55$1 implements View.OnClickListener {
    final ChatMessageAdapter$55 owner;

    ChatMessageAdapter$55$1(ChatMessageAdapter$55 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.adapter.forwardMessage(owner.item);
    }
}
