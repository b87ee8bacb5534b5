/*
 * Keeps a media grid cell's video icon and thumbnail image views, found once when the holder is
 * built, so binding code can set them directly.
 */
package chat.hola.com.app.LanratoCamera.CameraInFragments.CustomGallery;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrato.app.R;

public class CustomGalleryMediaViewholder extends RecyclerView.ViewHolder {

  AppCompatImageView videoIcon;
  AppCompatImageView thumbNailImage;

  CustomGalleryMediaViewholder(View itemView) {
    super(itemView);
    videoIcon= itemView.findViewById(R.id.video_icon);
    thumbNailImage=itemView.findViewById(R.id.thumb_nail_image);
  }
}
