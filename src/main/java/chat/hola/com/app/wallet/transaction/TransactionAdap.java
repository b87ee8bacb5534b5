/*
 * Shows wallet transactions as RecyclerView rows, one row for each WalletTransactionData in the
 * list it holds. Each bind picks an icon from the transaction type, formats the amount as money,
 * and fills in the id, description and date. setData swaps in a whole new list and redraws every
 * row.
 */
package chat.hola.com.app.wallet.transaction;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.Utilities.Utilities;
import chat.hola.com.app.models.WalletTransactionData;

import com.lanrato.app.R;

import java.util.ArrayList;

public class TransactionAdap extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    ArrayList<WalletTransactionData> list;

    public TransactionAdap(Context context, ArrayList<WalletTransactionData> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // The list must not be null. It is the reference given by the caller, so outside changes
        // show up only after a notify call.
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        final WalletTransactionData transactionData = list.get(position);
        // The cast holds because onCreateViewHolder creates only MyViewHolder rows, whatever the
        // view type.
        MyViewHolder myViewHolder = (MyViewHolder) holder;

        // Type 1 gets the credit icon and types 2 and 4 the debit icon. Any other type gets the
        // row layout's own icon, so a recycled row does not keep the icon of whatever it showed before.
        if (transactionData.getTxnType() == 1) {
            myViewHolder.typeIcon.setImageDrawable(context.getDrawable(R.drawable.ic__trans_credit));

        } else if (transactionData.getTxnType() == 2 || transactionData.getTxnType() == 4) {
            myViewHolder.typeIcon.setImageDrawable(context.getDrawable(R.drawable.ic_trans_debit));
        } else {
            myViewHolder.typeIcon.setImageDrawable(context.getDrawable(R.drawable.ic__trans_credit));
        }

        // The amount arrives as a string and must parse as a double, for example "12.5". A null or
        // non-numeric value throws here and stops the bind.
        myViewHolder.amount.setText(Utilities.formatMoney(Double.parseDouble(transactionData.getAmount())));

        myViewHolder.txnId.setText(transactionData.getTxnId());
        myViewHolder.reason.setText(transactionData.getDescription());

        myViewHolder.time.setText(Utilities.getDate(transactionData.getTimestamp()));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.single_row_transaction_item, null);
        return new MyViewHolder(v);
    }

    public void setData(ArrayList<WalletTransactionData> data){
        // Replaces the list reference rather than merging into it, then rebinds every row, since
        // no item-level change is reported.
        this.list = data;
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView typeIcon;
        TextView txnId, reason, time, amount;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            // The ids come from single_row_transaction_item. Looking them up once here saves a
            // search on every bind.
            typeIcon = itemView.findViewById(R.id.iV_type);
            txnId = itemView.findViewById(R.id.tV_id);
            reason = itemView.findViewById(R.id.tV_reason);
            time = itemView.findViewById(R.id.tV_time);
            amount = itemView.findViewById(R.id.tV_amount);
        }
    }
}
