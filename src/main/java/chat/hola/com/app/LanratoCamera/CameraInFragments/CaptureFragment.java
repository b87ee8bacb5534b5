/*
 * Builds one capture tab from the full-screen camera's activity_camera layout. onCreateView
 * inflates and binds it, creates the camera device and its preview, wires facing, flash, sound and
 * gallery, and hides the parts that belong to other screens. The gallery is a dialog built on each
 * tap from a media store scan, where tapping a bucket filters the grid in place, and a pick opens
 * the fragment preview activity for its kind. onDestroyView drops the bindings.
 */
package chat.hola.com.app.LanratoCamera.CameraInFragments;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import camera.CameraDevice;

import chat.hola.com.app.LanratoCamera.CameraInFragments.CustomGallery.CustomGalleryBucketAdapter;
import chat.hola.com.app.LanratoCamera.CameraInFragments.CustomGallery.CustomGalleryMediaAdapter;
import chat.hola.com.app.LanratoCamera.RippleBackground;
import chat.hola.com.app.Utilities.RecyclerItemClickListener;
import chat.hola.com.app.dublycategory.DubCategoryActivity;

import com.lanrato.app.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

/**
 * What the tabs of the camera in tabs share (ImageCaptureFragment, VideoCaptureFragment): the
 * camera's preview in its frame, facing and flash, the sound and gallery controls; each tab sets
 * its capture button.
 */
public abstract class CaptureFragment extends Fragment {
    @BindView(R.id.camera)
    FrameLayout camera;
    @BindView(R.id.contentFrame)
    RelativeLayout parent;
    @BindView(R.id.selctsound)
    LinearLayout selectSound;
    @BindView(R.id.speedLayout)
    LinearLayout speedLayout;
    @BindView(R.id.facingButton)
    AppCompatImageView facingButton;
    @BindView(R.id.flashButton)
    AppCompatImageView flashButton;
    @BindView(R.id.rippleCaptureButton)
    RippleBackground rippleCaptureButton;
    @BindView(R.id.captureButton)
    AppCompatImageView captureButton;
    @BindView(R.id.resetZoom)
    AppCompatImageView resetZoom;
    @BindView(R.id.rlCameraControls)
    RelativeLayout rlCameraControls;
    @BindView(R.id.llTimer)
    LinearLayout llTimer;
    @BindView(R.id.blackCover)
    View coverView;

    /**
     * Set in onCreateView and cleared in onDestroyView, since the fragment can outlive its view.
     */
    private Unbinder unbinder;
    /**
     * Package-visible so the tab subclasses can reach it; a new one is made each time the view is
     * created.
     */
    CameraDevice cameraDevice;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_camera, container, false);
        // Binds against the inflated view, because the fragment has no view of its own yet.
        unbinder = ButterKnife.bind(this, view);
        // Needs the fragment to be attached, since getContext is null before attach and after
        // detach.
        cameraDevice = new CameraDevice(getContext());
        camera.addView(cameraDevice.newPreview(getContext()), new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        facingButton.setOnClickListener(v -> cameraDevice.toggleFacing());
        flashButton.setOnClickListener(v -> flashButton.setSelected(cameraDevice.toggleFlash()));
        selectSound.setOnClickListener(v -> startActivity(new Intent(getContext(), DubCategoryActivity.class)));
        // iv_gallery is wired by hand to the fragment's own openGallery, not through @OnClick.
        view.findViewById(R.id.iv_gallery).setOnClickListener(v -> openGallery());
        // The camera in tabs' own tabs choose the tab; the layout's tab bar and live button are the tabbed camera's.
        ((View) view.findViewById(R.id.tabLayout).getParent()).setVisibility(View.GONE);
        // The layout's second Back (the activity has its own), Close, Snap, filters, speeds, AR and blank marks do nothing in a tab.
        for (int id : new int[]{R.id.back_button, R.id.ibCLose, R.id.btnSnap, R.id.selectFilters}) {
            ((View) view.findViewById(id).getParent()).setVisibility(View.GONE);
        }
        // These views are hidden themselves, unlike the ids above, where the parent is hidden.
        for (int id : new int[]{R.id.speedLayout, R.id.llARFilters, R.id.cross, R.id.tick, R.id.resetZoom, R.id.ivResetZoom}) {
            view.findViewById(id).setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * The phone's pictures and clips: the buckets above, the media of the bucket tapped (at first
     * all) below; the one picked goes on to its preview with the caller's "call".
     */
    void openGallery() {
        // Three parallel lists indexed together: the i-th path, its bucket, and whether it is a
        // video always share index i. shown and shownVideos hold the subset in the grid.
        List<String> paths = new ArrayList<>(), bucketOf = new ArrayList<>(), shown = new ArrayList<>();
        List<Boolean> videos = new ArrayList<>(), shownVideos = new ArrayList<>();
        ArrayList<String> buckets = new ArrayList<>();
        // Images are read before videos, so the unfiltered grid lists all pictures first, then all
        // clips.
        for (Uri uri : new Uri[]{MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media.EXTERNAL_CONTENT_URI}) {
            try (Cursor cursor = requireContext().getContentResolver().query(uri, new String[]{
                    MediaStore.MediaColumns.DATA, MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME}, null, null, null)) {
                while (cursor != null && cursor.moveToNext()) {
                    // String.valueOf turns a missing bucket name into the text "null", so such
                    // media form a bucket of that name and the equals check below never meets a
                    // null.
                    String bucket = String.valueOf(cursor.getString(1));
                    paths.add(cursor.getString(0));
                    bucketOf.add(bucket);
                    // The kind comes from which table the row was read from, not from the file
                    // itself.
                    videos.add(uri.equals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI));
                    // contains keeps each bucket once, in first-seen order; Camera, Camera,
                    // Screenshots gives two buckets.
                    if (!buckets.contains(bucket)) buckets.add(bucket);
                }
            }
        }
        shown.addAll(paths);
        shownVideos.addAll(videos);
        RecyclerView bucketList = new RecyclerView(requireContext()), mediaList = new RecyclerView(requireContext());
        bucketList.setLayoutManager(new LinearLayoutManager(getContext()));
        bucketList.setAdapter(new CustomGalleryBucketAdapter(buckets));
        // The media grid has three columns.
        mediaList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        LinearLayout sheet = new LinearLayout(getContext());
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.addView(bucketList);
        sheet.addView(mediaList);
        // Shown before the media adapter is set, because the pick callback needs this dialog in
        // order to dismiss it.
        AlertDialog dialog = new AlertDialog.Builder(requireContext()).setView(sheet).show();
        mediaList.setAdapter(new CustomGalleryMediaAdapter(shown, shownVideos, (path, video) -> {
            dialog.dismiss();
            // The flag from the scan picks the video or image preview activity.
            Intent intent = new Intent(getActivity(), video ? PreviewFragmentGalleryVideoActivity.class : PreviewFragmentImageActivity.class);
            intent.putExtra("path", path);
            intent.putExtra("type", video ? "video" : "image");
            intent.putExtra("call", requireActivity().getIntent().getStringExtra("call"));
            startActivity(intent);
        }));
        bucketList.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), bucketList, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View row, int position) {
                // The lists handed to the media adapter are refilled in place rather than
                // replaced, and then notifyDataSetChanged redraws the grid.
                shown.clear();
                shownVideos.clear();
                for (int i = 0; i < paths.size(); i++) {
                    // Tapping bucket 1 of [Camera, Screenshots] keeps only items whose bucketOf is
                    // Screenshots, in scan order.
                    if (bucketOf.get(i).equals(buckets.get(position))) {
                        shown.add(paths.get(i));
                        shownVideos.add(videos.get(i));
                    }
                }
                mediaList.getAdapter().notifyDataSetChanged();
            }

            // A long press on a bucket does nothing.
            @Override
            public void onItemLongClick(View row, int position) {
            }
        }));
    }

    @Override
    public void onDestroyView() {
        // Bindings are cleared along with the view, before super, so no field keeps pointing at
        // the destroyed view.
        unbinder.unbind();
        super.onDestroyView();
    }
}
