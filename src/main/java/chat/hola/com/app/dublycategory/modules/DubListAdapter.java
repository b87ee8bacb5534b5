package chat.hola.com.app.dublycategory.modules;

import android.app.Activity;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.lanrato.Dub;
import chat.hola.com.app.lanrato.DubsAdapter;

import java.util.List;

/**
 * A list of sounds, one ViewHolder row each; the row's actions go to the listener that the screen
 * sets.
 */
public class DubListAdapter extends DubsAdapter {
    public DubListAdapter(List<Dub> dubs, Activity activity, TypefaceManager typefaceManager) {
        super(dubs, activity, typefaceManager);
    }
}
