/*
 * RecyclerView row holder for one withdrawal status entry. It gives the adapter the row's status
 * text, date and mark image, and sets the fonts for the two texts once when the holder is created.
 */
package chat.hola.com.app.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import chat.hola.com.app.Utilities.TypefaceManager;

import com.lanrato.app.R;

public class WithdrawStatusViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvStatus)
    public TextView tvStatus;
    @BindView(R.id.tvDate)
    public TextView tvDate;
    @BindView(R.id.ivMark)
    public ImageView ivMark;

    public WithdrawStatusViewHolder(TypefaceManager typefaceManager, @NonNull View itemView) {
        super(itemView);
        // Must run before the font calls, because tvStatus and tvDate stay null until this binding
        // fills them.
        ButterKnife.bind(this, itemView);
        tvStatus.setTypeface(typefaceManager.getSemiboldFont());
        tvDate.setTypeface(typefaceManager.getMediumFont());
    }
}
