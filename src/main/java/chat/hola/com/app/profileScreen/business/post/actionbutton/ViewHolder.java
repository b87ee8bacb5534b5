/*
 * Holds one row of the action-button list: a text label and a radio button, bound through
 * ButterKnife.
 */
package chat.hola.com.app.profileScreen.business.post.actionbutton;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import chat.hola.com.app.Utilities.TypefaceManager;

import com.lanrato.app.R;

public class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvText)
    public TextView tvText;

    @BindView(R.id.rbItem)
    public RadioButton rbItem;

    /**
     * bind must run before setTypeface, because tvText is null until it is filled. The regular
     * font is applied only to the label, not to the radio button.
     */
    public ViewHolder(@NonNull View itemView, TypefaceManager typefaceManager) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        tvText.setTypeface(typefaceManager.getRegularFont());
    }

}
