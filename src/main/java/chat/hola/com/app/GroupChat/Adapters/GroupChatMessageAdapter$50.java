/*
 * Receives the outcome of the Retrofit call made for a media download and routes it. A successful
 * response with a body goes to GroupChatMessageAdapter$50$1, started with execute(). Any other
 * response, or a failed call, is handed to a runnable posted on the activity's UI thread.
 */
package chat.hola.com.app.GroupChat.Adapters;

import chat.hola.com.app.GroupChat.Activities.GroupChatMessageScreen;
import chat.hola.com.app.GroupChat.ModelClasses.GroupChatMessageItem;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The answer to a media download of GroupChatMessageAdapter.download: a body is written to path off
 * the main thread (GroupChatMessageAdapter$50$1); an error answer ends the download
 * (GroupChatMessageAdapter$50$2) and a failed call likewise (GroupChatMessageAdapter$50$3).
 */
class GroupChatMessageAdapter$50 implements Callback<ResponseBody> {
    /**
     * These values are held unchanged for the follow-up tasks, which read them through this
     * object.
     */
    final GroupChatMessageAdapter adapter;
    final GroupChatMessageItem item;
    final String path;
    final String folder;
    final String oldPath;
    final String chatId;

    GroupChatMessageAdapter$50(GroupChatMessageAdapter adapter, GroupChatMessageItem item, String path, String folder,
                               String oldPath, String chatId) {
        this.adapter = adapter;
        this.item = item;
        this.path = path;
        this.folder = folder;
        this.oldPath = oldPath;
        this.chatId = chatId;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // A 2xx code alone is not enough: a successful response whose body is null also takes the
        // error branch.
        if (response.isSuccessful() && response.body() != null) {
            new GroupChatMessageAdapter$50$1(this, response).execute();
        } else {
            ((GroupChatMessageScreen) adapter.mContext).runOnUiThread(new GroupChatMessageAdapter$50$2(this));
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        ((GroupChatMessageScreen) adapter.mContext).runOnUiThread(new GroupChatMessageAdapter$50$3(this, call));
    }
}
