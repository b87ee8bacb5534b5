package chat.hola.com.app.Adapters;

import android.view.View;

/**
 * The forward button that ChatMessageAdapter$20 shows once the picture has loaded: opens the
 * forward screen for the message.
 */
class ChatMessageAdapter$20$1 implements View.OnClickListener {
    final ChatMessageAdapter$20 owner;

    ChatMessageAdapter$20$1(ChatMessageAdapter$20 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.adapter.forwardMessage(owner.item);
    }
}
