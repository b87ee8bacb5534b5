/*
 * Binds wallet transactions into rows. A txnType of 1 is a credit and any other value is a debit;
 * that choice picks the icon, the sign and which detail screen opens on tap. The amount string is
 * parsed to a double, formatted by Utilities.formatMoney and prefixed with the sign and the
 * session's currency symbol. For example, a credit of "25" shows as "+ ", the symbol, a space and
 * formatMoney(25.0). The injected list is read directly, so whoever changes it must notify the
 * adapter.
 */
package chat.hola.com.app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.Utilities.Utilities;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.WalletTransactionData;
import chat.hola.com.app.transfer_to_friend.TransferReceivedDetail;
import chat.hola.com.app.transfer_to_friend.TransferSentDetail;
import chat.hola.com.app.ui.viewholder.WalletTransactionViewHolder;

import com.lanrato.app.R;

import java.util.List;

import javax.inject.Inject;

/**
 * The wallet's transactions: a credit (type 1) with the credit mark and a plus, a debit with the
 * debit mark and a minus, in the wallet's currency. A tap opens the received or sent detail.
 */
public class WalletTransactionAdapter extends RecyclerView.Adapter<WalletTransactionViewHolder> {
    private final Context context;
    private final TypefaceManager typefaceManager;
    private final List<WalletTransactionData> list;
    private final SessionManager sessionManager;

    @Inject
    public WalletTransactionAdapter(Context context, TypefaceManager typefaceManager,
                                    List<WalletTransactionData> list, SessionManager sessionManager) {
        this.context = context;
        this.typefaceManager = typefaceManager;
        this.list = list;
        this.sessionManager = sessionManager;
    }

    @NonNull
    @Override
    public WalletTransactionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallet_transaction, parent, false);
        return new WalletTransactionViewHolder(typefaceManager, view);
    }

    @Override
    public void onBindViewHolder(@NonNull WalletTransactionViewHolder holder, int position) {
        WalletTransactionData data = list.get(position);
        // Only exactly 1 counts as a credit; 0, 2 or any other code is shown as a debit.
        boolean credit = data.getTxnType() == 1;
        holder.ivMark.setImageResource(credit ? R.drawable.ic__trans_credit : R.drawable.ic_trans_debit);
        holder.tvTransactionId.setText(data.getTxnId());
        holder.tvDescription.setText(data.getDescription());
        holder.tvAmount.setText((credit ? "+ " : "- ") + sessionManager.getCurrencySymbol() + " "
                + Utilities.formatMoney(Double.parseDouble(data.getAmount())));
        holder.tvTransactionDate.setText(Utilities.getDate(data.getTimestamp()));
        // The whole transaction goes as the "data" extra, which both detail screens read back and
        // cast under that key. A credit opens the received detail and anything else opens the sent
        // detail.
        holder.itemView.setOnClickListener(v -> v.getContext().startActivity(
                new Intent(v.getContext(), credit ? TransferReceivedDetail.class : TransferSentDetail.class)
                        .putExtra("data", data)));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
