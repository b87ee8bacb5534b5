package chat.hola.com.app.Adapters;

import android.view.View;

/**
 * The forward button that ChatMessageAdapter$158 shows once the picture has loaded: opens the
 * forward screen for the message.
 */
class ChatMessageAdapter$158$1 implements View.OnClickListener {
    final ChatMessageAdapter$158 owner;

    ChatMessageAdapter$158$1(ChatMessageAdapter$158 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.adapter.forwardMessage(owner.item);
    }
}
