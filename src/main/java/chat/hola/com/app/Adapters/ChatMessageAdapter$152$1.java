package chat.hola.com.app.Adapters;

import android.view.View;

/**
 * The forward button that ChatMessageAdapter$152 shows once the picture has loaded: opens the
 * forward screen for the message.
 */
class ChatMessageAdapter$152$1 implements View.OnClickListener {
    final ChatMessageAdapter$152 owner;

    ChatMessageAdapter$152$1(ChatMessageAdapter$152 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.adapter.forwardMessage(owner.item);
    }
}
