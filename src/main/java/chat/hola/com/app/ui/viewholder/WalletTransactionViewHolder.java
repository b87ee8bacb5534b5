/*
 * Holds one row of the wallet's transactions, binding its views from the row layout and setting
 * the fonts of its four texts once, so binding data to a row only needs to set content.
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

/** A row of the wallet's transactions: its mark (credit or debit), id, description, amount and date. */
public class WalletTransactionViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.ivMark)
    public ImageView ivMark;
    @BindView(R.id.tvTransactionId)
    public TextView tvTransactionId;
    @BindView(R.id.tvDescription)
    public TextView tvDescription;
    @BindView(R.id.tvAmount)
    public TextView tvAmount;
    @BindView(R.id.tvTransactionDate)
    public TextView tvTransactionDate;
    public ImageView ivNextArrow;

    public WalletTransactionViewHolder(TypefaceManager typefaceManager, @NonNull View itemView) {
        super(itemView);
        // Binding must come first, since the annotated fields stay null until it runs and the
        // typeface calls below would throw.
        ButterKnife.bind(this, itemView);
        tvTransactionId.setTypeface(typefaceManager.getSemiboldFont());
        tvDescription.setTypeface(typefaceManager.getRegularFont());
        tvAmount.setTypeface(typefaceManager.getSemiboldFont());
        tvTransactionDate.setTypeface(typefaceManager.getRegularFont());
    }
}
