package chat.hola.com.app.Adapters;

import chat.hola.com.app.Activities.ChatMessageScreen;
import chat.hola.com.app.ModelClasses.ChatMessageItem;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The answer to a media download of ChatMessageAdapter.download: a body is written to path off the
 * main thread (ChatMessageAdapter$78$1); an error answer ends the download (ChatMessageAdapter$78$2)
 * and a failed call likewise (ChatMessageAdapter$78$3).
 */
class ChatMessageAdapter$78 implements Callback<ResponseBody> {
    final ChatMessageAdapter adapter;
    final ChatMessageItem item;
    final String path;
    final String fileName;
    final String oldPath;
    final String docId;

    ChatMessageAdapter$78(ChatMessageAdapter adapter, ChatMessageItem item, String path, String fileName,
                          String oldPath, String docId) {
        this.adapter = adapter;
        this.item = item;
        this.path = path;
        this.fileName = fileName;
        this.oldPath = oldPath;
        this.docId = docId;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful() && response.body() != null) {
            new ChatMessageAdapter$78$1(this, response).execute();
        } else {
            ((ChatMessageScreen) adapter.mContext).runOnUiThread(new ChatMessageAdapter$78$2(this));
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        ((ChatMessageScreen) adapter.mContext).runOnUiThread(new ChatMessageAdapter$78$3(this, call));
    }
}
