package com.fenriro.sdk.gallery.domain;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.fenriro.sdk.core.media.MediaType;
import com.fenriro.sdk.gallery.data.Album;
import com.fenriro.sdk.gallery.data.GalleryResource;
import com.fenriro.sdk.gallery.data.ImageGalleryResource;
import com.fenriro.sdk.gallery.data.VideoGalleryResource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The phone's media (a video in Trips, a photo in Camera, newest first) fill the gallery and its albums. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GalleryMediaTest {

    /** The phone's media store, as the platform answers it: the asked columns of two rows. */
    public static class PhoneMedia extends ContentProvider {
        /**
         * The video row, id 11, is listed first and carries a duration; the photo row, id 10,
         * carries none.
         */
        private static final List<Map<String, Object>> ROWS = Arrays.asList(
                row(11, "Trips", MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO, "video/mp4", "5000", 1920, 1080),
                row(10, "Camera", MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, "image/jpeg", null, 800, 600));

        /**
         * Keys are MediaStore column names, so the projection lookup in query finds them.
         * DATE_ADDED is id * 100, which gives the video 1100 and the photo 1000, so the video is
         * the newer item.
         */
        private static Map<String, Object> row(long id, String bucket, int type, String mime, String duration, int w, int h) {
            Map<String, Object> row = new HashMap<>();
            row.put(MediaStore.MediaColumns._ID, id);
            row.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, bucket);
            row.put(MediaStore.Files.FileColumns.MEDIA_TYPE, type);
            row.put(MediaStore.MediaColumns.MIME_TYPE, mime);
            row.put(MediaStore.MediaColumns.DURATION, duration);
            row.put(MediaStore.MediaColumns.WIDTH, w);
            row.put(MediaStore.MediaColumns.HEIGHT, h);
            row.put(MediaStore.MediaColumns.DATE_ADDED, id * 100);
            return row;
        }

        /**
         * The URI, selection, arguments and sort order are all ignored, so every query gets both
         * rows in list order, whatever it filters or sorts by.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Map<String, Object> row : ROWS) {
                Object[] values = new Object[projection.length];
                // A projection column the row map lacks reads as null, since HashMap.get returns
                // null for a missing key.
                for (int i = 0; i < projection.length; i++) values[i] = row.get(projection[i]);
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void thePhonesVideosAndPhotosFillTheGalleryAndItsAlbums() {
        Robolectric.setupContentProvider(PhoneMedia.class, MediaStore.AUTHORITY);
        GalleryMediaContentLoader loader = new GalleryMediaContentLoader(RuntimeEnvironment.getApplication(), 1000L);
        List<MediaType> types = Arrays.asList(MediaType.Image, MediaType.Video);

        List<GalleryResource> media = loader.loadGalleryMediaData(types);
        VideoGalleryResource video = (VideoGalleryResource) media.get(0);
        ImageGalleryResource photo = (ImageGalleryResource) media.get(1);
        // The row stores the duration as the string "5000", and the loader hands it back as a
        // long.
        assertEquals(5000L, video.getDurationMs());
        assertEquals("Trips", video.getAlbum());
        assertEquals("Camera", photo.getAlbum());
        assertEquals(800, photo.getWidth());

        // The parent album counts both items and carries the files URI of id 11. Each child
        // carries its own media type's URI and a count of one.
        assertEquals(Arrays.asList(
                new Album.Parent(Uri.parse("content://media/external/file/11"), "All media", 2),
                new Album.Child(Uri.parse("content://media/external/video/media/11"), "Trips", 1),
                new Album.Child(Uri.parse("content://media/external/images/media/10"), "Camera", 1)),
                loader.loadAlbums("All media", types));
    }
}
