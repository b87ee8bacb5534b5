/*
 * Holds a list row that shows a single title text, bound through ButterKnife and set in the bold
 * font from the given TypefaceManager as soon as the holder is built.
 */
package chat.hola.com.app.home.contact;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import chat.hola.com.app.Utilities.TypefaceManager;

import com.hbb20.R;

public class TitleViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.title)
    TextView title;

    public TitleViewHolder(@NonNull View itemView, TypefaceManager typefaceManager) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // ButterKnife.bind must run first, because title stays null until it is bound.
        title.setTypeface(typefaceManager.getBoldFont());
    }
}
