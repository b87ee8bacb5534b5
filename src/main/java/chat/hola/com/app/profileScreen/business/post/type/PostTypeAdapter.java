package chat.hola.com.app.profileScreen.business.post.type;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.models.PostTypeResponse;
import chat.hola.com.app.profileScreen.business.post.actionbutton.ViewHolder;

import com.lanrato.app.R;

import java.util.List;

/**
 * The kinds of business post to pick from, one radio row each; one is picked at a time.
 */
public class PostTypeAdapter extends RecyclerView.Adapter<ViewHolder> {
    private final Context context;
    private final List<PostTypeResponse.PostType> postTypes;
    private final TypefaceManager typefaceManager;
    private int selected = -1;

    public PostTypeAdapter(Context context, List<PostTypeResponse.PostType> postTypes, TypefaceManager typefaceManager) {
        this.context = context;
        this.postTypes = postTypes;
        this.typefaceManager = typefaceManager;
    }

    /** The picked kind, or null. */
    public PostTypeResponse.PostType getSelected() {
        return selected < 0 || selected >= postTypes.size() ? null : postTypes.get(selected);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_action_button, parent, false), typefaceManager);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvText.setText(postTypes.get(position).getText());
        holder.rbItem.setChecked(position == selected);
        holder.itemView.setOnClickListener(v -> pick(holder.getAdapterPosition()));
        holder.rbItem.setOnClickListener(v -> pick(holder.getAdapterPosition()));
    }

    private void pick(int position) {
        selected = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return postTypes.size();
    }
}
