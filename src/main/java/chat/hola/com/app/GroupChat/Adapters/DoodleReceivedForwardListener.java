package chat.hola.com.app.GroupChat.Adapters;

import android.content.Intent;
import android.view.View;

import chat.hola.com.app.ForwardMessage.SearchForward;
import chat.hola.com.app.Utilities.AppConstants;

/**
 * The forward button of a received doodle (DoodleReceivedLoadListener): opens SearchForward with the message's image, as an image, and its
 * text.
 */
class DoodleReceivedForwardListener implements View.OnClickListener {
    final DoodleReceivedLoadListener owner;

    DoodleReceivedForwardListener(DoodleReceivedLoadListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.adapter.mContext.startActivity(new Intent(owner.adapter.mContext, SearchForward.class)
                .putExtra(AppConstants.AudioPath, owner.item.getImagePath())
                .putExtra(AppConstants.MESSAGE_TYPE, AppConstants.IMAGE)
                .putExtra("dataMessage", owner.item.getMsg1()));
    }
}
