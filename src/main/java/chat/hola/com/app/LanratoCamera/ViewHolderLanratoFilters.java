package chat.hola.com.app.LanratoCamera;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrato.app.R;

/**
 * One row of a filter list (video filters, AR effects): its picture, its name and the sign shown
 * on the selected one.
 */
public class ViewHolderLanratoFilters extends RecyclerView.ViewHolder {
    public ImageView filterImage;
    public TextView filterName;
    public View selectedSign;

    public ViewHolderLanratoFilters(View itemView) {
        super(itemView);
        filterImage = itemView.findViewById(R.id.filterImage);
        filterName = itemView.findViewById(R.id.filterName);
        selectedSign = itemView.findViewById(R.id.selectedSign);
    }
}
