/*
 * Keeps the favourite sounds list and its adapter in step: each method that changes the list or a
 * row's flags then notifies the adapter, for the whole list or for one row. Both fields are set by
 * field injection after the empty constructor, so no method may run before injection.
 */
package chat.hola.com.app.dublycategory.favourite;

import chat.hola.com.app.dublycategory.modules.DubFavListAdapter;
import chat.hola.com.app.lanrato.Dub;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * The favourite sounds that the list shows, shared with its adapter.
 */
public class DubFavFragmentModel {
    @Inject
    @Named("favourite")
    List<Dub> dubs;
    @Inject
    DubFavListAdapter adapter;

    @Inject
    DubFavFragmentModel() {
    }

    void clearList() {
        dubs.clear();
        adapter.notifyDataSetChanged();
    }

    void setData(List<Dub> data) {
        if (data != null) {
            // Appends and never replaces; a refresh needs clearList first. Null data adds nothing
            // but still redraws.
            dubs.addAll(data);
        }
        adapter.notifyDataSetChanged();
    }

    /** Only one sound plays at a time: starting one stops the others. */
    void setPlaying(int position, boolean play) {
        // Example: position 2 with play true marks row 2 playing and every other row stopped; play
        // false stops all rows.
        for (int i = 0; i < dubs.size(); i++) {
            dubs.get(i).setPlaying(i == position && play);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns the same value as getPath, so the preview plays from the item's path.
     */
    String getAudio(int position) {
        return dubs.get(position).getPath();
    }

    String getDuration(int position) {
        return dubs.get(position).getDuration();
    }

    String getPath(int position) {
        return dubs.get(position).getPath();
    }

    String getName(int position) {
        return dubs.get(position).getName();
    }

    String getMusicId(int position) {
        return dubs.get(position).getId();
    }

    Dub getData(int position) {
        return dubs.get(position);
    }

    void setFavourite(int position, boolean favourite) {
        dubs.get(position).setFavourite(favourite);
        // Only that row redraws, unlike the whole-list notifications above.
        adapter.notifyItemChanged(position);
    }
}
