/*
 * Handles a failed group-delete request. A 406 response starts a new-session request. Any other
 * failure reloads the chats and shows a short, centred message on the fragment's root view.
 */
package chat.hola.com.app.home.connect;

import android.view.Gravity;
import android.widget.TextView;

import chat.hola.com.app.ModelClasses.ChatlistItem;
import chat.hola.com.app.models.SessionObserver;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lanrato.app.R;
import com.google.android.material.snackbar.Snackbar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

class ChatsFragment$38 implements Response.ErrorListener {
  final ChatsFragment chatsFragment;

  final ChatlistItem item;

  final String groupId;

  ChatsFragment$38(ChatsFragment chatsFragment, ChatlistItem item, String groupId) {
    this.chatsFragment = chatsFragment;
    this.item = item;
    this.groupId = groupId;
  }

  /**
   * Callback method that an error has been occurred with the
   * provided error code and optional user-readable message.
   */
  @Override
  public void onErrorResponse(VolleyError error) {
    // Exceptions anywhere in this handler are caught and dropped, so a failure while reloading or
    // showing the message ends the callback quietly.
    try {
      NetworkResponse networkResponse = error.networkResponse;
      // Only a 406 that carries a response takes the session path; errors with no networkResponse
      // are treated like any other failure.
      if (networkResponse != null && networkResponse.statusCode == 406) {
        final SessionObserver sessionObserver = new SessionObserver();
        // The subscription is in place before getNewSession is called; ChatsFragment$38$1 receives
        // the session result on the main thread.
        sessionObserver.getObservable().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(new ChatsFragment$38$1(this));
        chatsFragment.sessionApiCall.getNewSession(sessionObserver);
      } else {
        // The group's chat is kept here: its row shows again.
        chatsFragment.loadChats();
        // The reload above runs even when root is null, so the list is refreshed whether or not
        // the message can be shown.
        if (chatsFragment.root != null) {
          Snackbar snackbar = Snackbar.make(chatsFragment.root, R.string.delete_group, Snackbar.LENGTH_SHORT);
          snackbar.show();
          TextView tv = snackbar.getView().findViewById(R.id.snackbar_text);
          tv.setGravity(Gravity.CENTER_HORIZONTAL);
        }
      }
    } catch (Exception e) {
    }
  }
}
