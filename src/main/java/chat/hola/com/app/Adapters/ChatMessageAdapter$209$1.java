package chat.hola.com.app.Adapters;

import android.view.View;

/**
 * The forward button that ChatMessageAdapter$209 shows once the picture has loaded: opens the
 * forward screen for the message.
 */
class ChatMessageAdapter$209$1 implements View.OnClickListener {
    final ChatMessageAdapter$209 owner;

    ChatMessageAdapter$209$1(ChatMessageAdapter$209 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.adapter.forwardMessage(owner.item);
    }
}
