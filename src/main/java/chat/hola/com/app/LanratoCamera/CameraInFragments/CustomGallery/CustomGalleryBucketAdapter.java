/*
 * Shows a list of strings, one row each, in a RecyclerView. onCreateViewHolder inflates
 * gallery_popup_each_item_view for a row, and onBindViewHolder puts the string at that row's
 * position into its bukket_name text. The list given to the constructor is kept by reference, so
 * later changes show only once the adapter is told to redraw.
 */
package chat.hola.com.app.LanratoCamera.CameraInFragments.CustomGallery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrato.app.R;

import java.util.ArrayList;

public class CustomGalleryBucketAdapter extends RecyclerView.Adapter<CustomGalleryBucketAdapter.Item_view_holder> {


  private ArrayList<String> item_list_data;

  public CustomGalleryBucketAdapter(ArrayList<String> mylist){
    this.item_list_data = mylist;
  }

  @Override
  public int getItemCount() {
    // A null list passed to the constructor makes this throw when the RecyclerView asks for the
    // count.
    return item_list_data.size();
  }

  class Item_view_holder extends RecyclerView.ViewHolder {
    TextView bucketName;

    Item_view_holder(final View v) {
      super(v);
      // The lookup runs once per holder, so rebinding a recycled row needs no new tree search.
      bucketName=v.findViewById(R.id.bukket_name);
    }
  }

  @Override
  public void onBindViewHolder(Item_view_holder holder, int position) {
      holder.bucketName.setText(item_list_data.get(position));
  }


  @Override
  public Item_view_holder onCreateViewHolder(final ViewGroup parent, int viewType) {
    final View myview = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.gallery_popup_each_item_view, parent, false);
    return new Item_view_holder(myview);
  }


}
