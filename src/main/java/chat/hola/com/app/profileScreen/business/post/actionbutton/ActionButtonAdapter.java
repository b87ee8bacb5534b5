package chat.hola.com.app.profileScreen.business.post.actionbutton;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.models.ActionButtonResponse;

import com.lanrato.app.R;

import java.util.List;

/**
 * The action buttons to pick from, one radio row each (ViewHolder); one is picked at a time.
 */
public class ActionButtonAdapter extends RecyclerView.Adapter<ViewHolder> {
    private final Context context;
    private final List<ActionButtonResponse.BizButton> buttonTexts;
    private final TypefaceManager typefaceManager;
    private int selected = -1;

    public ActionButtonAdapter(Context context, List<ActionButtonResponse.BizButton> buttonTexts, TypefaceManager typefaceManager) {
        this.context = context;
        this.buttonTexts = buttonTexts;
        this.typefaceManager = typefaceManager;
    }

    /** The picked button, or null. */
    public ActionButtonResponse.BizButton getSelected() {
        return selected < 0 || selected >= buttonTexts.size() ? null : buttonTexts.get(selected);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_action_button, parent, false), typefaceManager);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvText.setText(buttonTexts.get(position).getText());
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
        return buttonTexts.size();
    }
}
