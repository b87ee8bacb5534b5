/*
 * Keeps a list of items and the adapter that displays it; setData merges new items into that list
 * and refreshes the adapter.
 */
package chat.hola.com.app.music;

import chat.hola.com.app.home.model.Data;

import java.util.List;

import javax.inject.Inject;

class MusicModel {

    @Inject
    List<Data> data;
    @Inject
    MusicAdapter adapter;

    @Inject
    MusicModel() {
    }

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data, boolean flag) {
        // A null list leaves the contents unchanged and skips the refresh.
        if (data != null) {
            if (flag) {
                this.data.clear();
            }
            this.data.addAll(data);
            adapter.notifyDataSetChanged();
        }
    }
}
