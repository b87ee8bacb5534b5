/*
 * RecyclerView adapter that renders Dub rows from a list handed in at construction. It keeps that
 * reference and only reads from it, so the list's owner changes it and then calls a notify method.
 * The ClickListner given to setListener is passed into each ViewHolder when the row is created. It
 * must therefore be set before the RecyclerView creates any rows.
 */
package chat.hola.com.app.lanrato;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.dublycategory.modules.ClickListner;

import com.lanrato.app.R;

import java.util.List;

/**
 * A list of sounds, one ViewHolder row each; the row's actions go to the listener that the screen
 * sets.
 */
public class DubsAdapter extends RecyclerView.Adapter<ViewHolder> {
    private final List<Dub> dubs;
    private final Activity activity;
    private final TypefaceManager typefaceManager;
    private ClickListner listener;

    public DubsAdapter(List<Dub> dubs, Activity activity, TypefaceManager typefaceManager) {
        this.dubs = dubs;
        this.activity = activity;
        this.typefaceManager = typefaceManager;
    }

    public void setListener(ClickListner listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated with the activity's LayoutInflater without attaching to the parent,
        // and each receives the shared TypefaceManager and the current listener.
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.dub_item, parent, false), typefaceManager, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A row shows whatever state its Dub holds, including the playing flag. Rebinding is how a
        // change in play state reaches the screen.
        holder.bind(dubs.get(position));
    }

    @Override
    public int getItemCount() {
        return dubs.size();
    }
}
