/*
 * Dagger module binding an activity-scoped item list and an adapter built from it.
 */
package chat.hola.com.app.music;

import android.app.Activity;

import chat.hola.com.app.dagger.ActivityScoped;
import chat.hola.com.app.home.model.Data;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class MusicUtilModule {

    @ActivityScoped
    @Provides
    List<Data> provideDataList() {
        return new ArrayList<>();
    }

    @ActivityScoped
    @Provides
    MusicAdapter provideMusicAdapter(List<Data> dataList, Activity mContext) {
        return new MusicAdapter(dataList, mContext);
    }
}
