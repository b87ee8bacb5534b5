/*
 * Pairs a view that receives lists of story viewers, keyed by story, with a presenter that loads
 * them by page, reacts to list scrolling and records a story view.
 */
package chat.hola.com.app.preview;

import chat.hola.com.app.Utilities.BaseView;
import chat.hola.com.app.home.stories.model.Viewer;

import java.util.List;

public interface PreviewContract {
    interface View extends BaseView {
        /**
         * hasMore tells the view whether another page can still be requested.
         */
        void updateViewerList(String key,List<Viewer> data, boolean hasMore);
    }

    interface Presenter {
        void getViewerList(String key,int currentPage, int itemCount);
        void viewerListScroll(String key,int visibleItemCount, int totalItemCount, int firstVisibleItemPosition);
        void viewStory(String key);
    }
}
