/*
 * Lists payment gateways, each with its name and logo. Every bind sets a click listener that opens
 * RechargeActivity with the bound PaymentGateway as the "gateway" extra. The inner ViewHolder is
 * non-static, so it can use the adapter's typefaceManager; it applies the medium font once when
 * the holder is created.
 */
package chat.hola.com.app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.models.PaymentGateway;
import chat.hola.com.app.ui.recharge.RechargeActivity;

import com.bumptech.glide.Glide;
import com.lanrato.app.R;

import java.util.List;

/** The payment gateways; a tap goes on to the recharge through that gateway. */
public class PaymentGatewayAdapter extends RecyclerView.Adapter<PaymentGatewayAdapter.ViewHolder> {
    private final Context context;
    private final TypefaceManager typefaceManager;
    private final List<PaymentGateway> paymentGateways;

    public PaymentGatewayAdapter(Context context, TypefaceManager typefaceManager, List<PaymentGateway> paymentGateways) {
        this.context = context;
        this.typefaceManager = typefaceManager;
        this.paymentGateways = paymentGateways;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_gateway, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PaymentGateway gateway = paymentGateways.get(position);
        holder.tvName.setText(gateway.getName());
        Glide.with(context).load(gateway.getImage()).into(holder.ivLogo);
        // The listener is replaced on each bind and captures this position's gateway, so a
        // recycled row opens the gateway it currently shows. This putExtra overload requires
        // PaymentGateway to be Serializable or Parcelable.
        holder.itemView.setOnClickListener(v -> v.getContext().startActivity(
                new Intent(v.getContext(), RechargeActivity.class).putExtra("gateway", gateway)));
    }

    @Override
    public int getItemCount() {
        return paymentGateways.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivLogo;
        TextView tvName;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivLogo = itemView.findViewById(R.id.ivLogo);
            tvName = itemView.findViewById(R.id.tvName);
            // The font is set once per created holder, not on every bind.
            tvName.setTypeface(typefaceManager.getMediumFont());
        }
    }
}
