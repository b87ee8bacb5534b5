package chat.hola.com.app.Adapters;

import android.view.View;

/**
 * The forward button that ChatMessageAdapter$175 shows once the picture has loaded: opens the
 * forward screen for the message.
 */
class ChatMessageAdapter$175$1 implements View.OnClickListener {
    final ChatMessageAdapter$175 owner;

    ChatMessageAdapter$175$1(ChatMessageAdapter$175 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.adapter.forwardMessage(owner.item);
    }
}
