/*
 * Parses canned catalogue JSON with Moshi into GetPlayMusicResponse and maps it through
 * GetPlayMusicMapper. A successful answer becomes a tree whose root holds categories, then groups,
 * then channels. A channel is a TRACKS leaf that can find its category and group ancestors by
 * type. An answer with an error object of code 301 must map to a failure carrying
 * ApiLicenseExpired. The Config annotation runs the tests under a plain Application instead of the
 * app's own.
 */
package com.fenriro.sdk.audiobrowser.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.fenriro.sdk.audiobrowser.data.MubertApiExceptionParser;
import com.fenriro.sdk.audiobrowser.data.Result;
import com.fenriro.sdk.audiobrowser.data.TrackLoadingException;
import com.fenriro.sdk.audiobrowser.mubert.GetPlayMusicResponse;
import com.fenriro.sdk.core.collection.GenericTree;
import com.squareup.moshi.Moshi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The music catalogue's answer becomes the browser's category tree, or its licence error. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MusicCategoriesTest {

    @Test
    public void theCatalogueAnswerBecomesCategoriesGroupsAndChannelsOrALicenceError() throws Exception {
        // The mapper takes the Robolectric application as its context.
        GetPlayMusicMapper mapper = new GetPlayMusicMapper(
                new MubertApiExceptionParser(), RuntimeEnvironment.getApplication());
        com.squareup.moshi.JsonAdapter<GetPlayMusicResponse> adapter =
                new Moshi.Builder().build().adapter(GetPlayMusicResponse.class);

        // One category (id 1) containing one group (id 2) containing one channel (id 3).
        GetPlayMusicResponse answer = adapter.fromJson("{\"data\":{\"categories\":[{\"category_id\":1,"
                + "\"name\":\"Moods\",\"playlist\":\"1\",\"groups\":[{\"name\":\"Calm\",\"group_id\":2,"
                + "\"channels\":[{\"channel_id\":3,\"name\":\"Ambient\"}]}]}]}}");
        @SuppressWarnings("unchecked")
        GenericTree<TrackCategory> tree = ((Result.Data<GenericTree<TrackCategory>>) mapper.map(answer)).getData();
        GenericTree.Node<TrackCategory> category = tree.getRoot().getChildren().get(0);
        // Walks down category, then its first group, then that group's first channel.
        TrackCategory channel = category.getChildren().get(0).getChildren().get(0).getData();
        assertEquals("Moods", category.getData().getTitle());
        assertEquals("Ambient", channel.getTitle());
        assertEquals(TrackCategory.Type.TRACKS, channel.getType());
        // Ids 1 and 2 come from category_id and group_id in the JSON, found by walking up from the
        // channel.
        assertEquals(1, channel.getParentByType(TrackCategory.Type.CATEGORY).getId());
        assertEquals(2, channel.getParentByType(TrackCategory.Type.GROUPS).getId());

        Result<GenericTree<TrackCategory>> expired =
                mapper.map(adapter.fromJson("{\"error\":{\"code\":301,\"text\":\"expired\"}}"));
        // The cast to Failure would throw if this answer had been mapped as data.
        assertTrue(((Result.Failure) expired).getException() instanceof TrackLoadingException.ApiLicenseExpired);
    }
}
