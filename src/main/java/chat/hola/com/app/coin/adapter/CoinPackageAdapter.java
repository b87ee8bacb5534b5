/*
 * Lists coin packs, each row showing the coin count and the price with its currency symbol. A
 * tapped pack is passed to the ClickListener set by the owner. The constructor's list is kept and
 * refilled in place by setData, so the caller's list object changes as well. A tap made while no
 * listener is set does nothing.
 */
package chat.hola.com.app.coin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.coin.model.CoinPackage;

import com.lanrato.app.R;

import java.util.ArrayList;

/** The coin packs on sale; a tap asks to buy one. */
public class CoinPackageAdapter extends RecyclerView.Adapter<CoinPackageAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<CoinPackage> packageList;
    /**
     * May stay null; the row click checks it before use.
     */
    private ClickListener clickListener;

    public CoinPackageAdapter(Context context, ArrayList<CoinPackage> packageList) {
        this.context = context;
        this.packageList = packageList;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /** The packs to show, in place of those shown. */
    public void setData(java.util.List<CoinPackage> packages) {
        // Clears the kept list and copies the new packs into it, then redraws every row.
        packageList.clear();
        packageList.addAll(packages);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coin_package, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CoinPackage coinPackage = packageList.get(position);
        // Fills the coins_count string with the integer coin count.
        holder.tvCoins.setText(context.getString(R.string.coins_count, coinPackage.getCoins()));
        // The symbol and the price text are joined by one space, e.g. "$" and "4.99" give "$
        // 4.99".
        holder.tvPrice.setText(coinPackage.getCurrencySymbol() + " " + coinPackage.getPrice());
        holder.itemView.setOnClickListener(v -> {
            // The listener is read at tap time, so one set after binding still receives the click.
            if (clickListener != null) clickListener.onPackageClick(coinPackage);
        });
    }

    @Override
    public int getItemCount() {
        return packageList.size();
    }

    public interface ClickListener {
        void onPackageClick(CoinPackage coinPackage);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCoins, tvPrice;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvCoins = itemView.findViewById(R.id.tvCoins);
            tvPrice = itemView.findViewById(R.id.tvPrice);
        }
    }
}
