/*
 * Loads the user's favourite dubs page by page into the injected model and pushes list, empty,
 * loading and session states to the attached view. When a call returns 406, a new session is
 * requested, and the call is repeated once it succeeds. Playback goes through the model, and the
 * view is then told what to play. Download streams a dub's file on a worker thread into the app's
 * external files folder and reports progress. Liking sends a favourite toggle and, on success,
 * reloads the list from offset 0.
 */
package chat.hola.com.app.dublycategory.favourite;

import androidx.annotation.Nullable;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.LanratoService;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.Utilities.SessionApiCall;
import chat.hola.com.app.lanrato.DubResponse;
import chat.hola.com.app.dublycategory.modules.ClickListner;
import chat.hola.com.app.models.SessionObserver;
import chat.hola.com.app.post.ReportReason;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;
import retrofit2.Response;

public class DubFavFragmentPresenter implements DubFavFragmentContract.Presenter, ClickListner {

    /**
     * Set by attachView or setView and cleared by detachView, so callbacks that arrive later may
     * find it null; some paths check for that.
     */
    @Nullable DubFavFragmentContract.View view;
    @Inject LanratoService lanratoService;
    @Inject DubFavFragmentModel dubFavModel;
    @Inject HowdooService howdooService;
    /**
     * isLoading is true while a list request is in flight, and isLastPage is set once a page comes
     * back with fewer than 20 dubs; together they stop callApiOnScroll from starting overlapping
     * or useless requests.
     */
    boolean isLoading = false, isLastPage = false;
    /**
     * Static, so every instance of this presenter shares one page counter. callApiOnScroll raises
     * it, and a load from offset 0 resets it.
     */
    public static int page = 0;
    private int downloadedSize = 0;
    /**
     * Used to fetch a new session when the server answers 406, so the failed call can be retried.
     */
    SessionApiCall sessionApiCall = new SessionApiCall();

    @Inject
    DubFavFragmentPresenter() {

    }
    /**
     * Returns the message unchanged; every download error passes through it before reaching
     * showMessage.
     */
    String formatError(String message){
        return message;
    }

    @Override
    public void attachView(DubFavFragmentContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void loadData(int page, int count) {
        isLoading = true;
        // Here page is the parameter, not the static field: the offset the request skips, and an
        // offset of 0 clears the list first.
        if (page == 0) DubFavFragmentPresenter.page = 0;
        lanratoService.getFavouriteDubs(AppController.getInstance().getApiToken(), Constants.LANGUAGE, page, count).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Response<DubResponse>>() {
                    @Override
                    public void onNext(@NonNull Response<DubResponse> dubResponseResponse) {
                        // Any exception thrown while handling the response is caught below and
                        // logged. onComplete still runs afterwards.
                        try {
                            switch (dubResponseResponse.code()) {
                                case 200:
                                    // A full page is 20 items, matching the count callers pass.
                                    // For example, 20 dubs leave isLastPage false, while 7 dubs
                                    // set it true and stop scroll loading.
                                    isLastPage = !(dubResponseResponse.body().getDubs().size() >= 20);
                                    // Clearing before setData makes a load from offset 0 replace
                                    // the list, while later offsets append.
                                    if (page == 0)
                                        dubFavModel.clearList();
                                    dubFavModel.setData(dubResponseResponse.body().getDubs());
                                    break;

                                case 204:
                                    view.noData(true);
                                    break;
                                case 401:
                                    view.sessionExpired();
                                    break;
                                case 406:
                                    // On a successful new session the first page is reloaded; on
                                    // failure the empty state is shown from whatever the list
                                    // already holds.
                                    SessionObserver observer = new SessionObserver();

                                    observer.getObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<Boolean>() {


                                        @Override
                                        public void onNext(@NonNull Boolean success) {
                                            // Restarting at offset 0 also resets the shared page
                                            // counter and clears the list on arrival.
                                            loadData(0, 20);
                                        }

                                        @Override
                                        public void onError(@NonNull Throwable e) {
                                            view.noData(dubFavModel.dubs.isEmpty());
                                        }

                                        @Override
                                        public void onComplete() {

                                        }
                                    });

                                    sessionApiCall.getNewSession(observer);
                                    break;

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (view != null) view.noData(dubFavModel.dubs.isEmpty());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // An error only ends the loading state; no message reaches the view.
                        isLoading = false;
                        if (view != null) view.isLoading(false);
                    }

                    @Override
                    public void onComplete() {
                        isLoading = false;
                        if (view != null) view.isLoading(false);
                    }
                });
    }

    /**
     * Hands this presenter out as the item click listener, so list rows can call play, download,
     * dubWithIt and like.
     */
    public ClickListner getPresenter() {
        return this;
    }

    @Override
    public void play(int position, boolean play) {
        dubFavModel.setPlaying(position, play);
        // The model is updated first, and the view then receives that item's audio, the play flag,
        // the position and the duration to drive the player.
        view.play(dubFavModel.getAudio(position), play, position, dubFavModel.getDuration(position));
    }

    @Override
    public void download(int position) {
        view.startedDownload();

        // Network I/O cannot run on the Android main thread. Because of that, progress,
        // finishedDownload and showMessage are called from this worker thread.
        Thread thread = new Thread(() -> downloadInBackground(position));
        thread.start();
    }

    @Override
    public void startedDownload() {

    }

    private void downloadInBackground(int position) {
        downloadFile(position);
    }

    private void downloadFile(int position) {
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {

            String url = dubFavModel.getPath(position);
            URL urlCall = new URL(url);
            URLConnection ucon = urlCall.openConnection();
            // The length comes from this connection, while openStream below opens a second one. An
            // unknown or zero length means no percentage is reported.
            ucon.connect();
            int contentLength = ucon.getContentLength();

            // The stream is buffered in 8192-byte chunks, while the loop below reads 1024 bytes at
            // a time.
            inputStream = new BufferedInputStream(urlCall.openStream(),
                    8192);
            // The file name is the text after the last '/'; for example ".../music/song.mp3" gives
            // "song.mp3". A file of the same name in that folder is overwritten.
            String nameOfFile = url.substring(url.lastIndexOf('/') + 1);
            outputStream = new FileOutputStream(new File(AppController.getInstance().getExternalFilesDir(null) + "/" + nameOfFile));

            byte[] data = new byte[1024];
            long total = 0;
            int count = 0;
            while ((count = inputStream.read(data)) != -1) {
                total += count;
                if (view != null && contentLength > 0) {
                    // Multiplying as long keeps large totals from overflowing int. For example,
                    // 5120 bytes of 10240 give 50.
                    int percentage = (int) ((total * 100L) / contentLength);
                    view.progress(percentage);
                }
                outputStream.write(data, 0, count);

            }
            // The streams are closed here on success, and the finally block closes them again so
            // they are still released when the loop throws.
            outputStream.flush();
            outputStream.close();
            inputStream.close();
            if (view != null) {
                // The view gets the full local path plus the dub's name and music id, so it can
                // continue with the saved file.
                view.finishedDownload(AppController.getInstance().getExternalFilesDir(null) + "/" + nameOfFile, dubFavModel.getName(position), dubFavModel.getMusicId(position));
            }


        } catch (MalformedURLException e) {
            // Failures reach the view as a message. The view never receives finishedDownload for
            // them.
            if (view != null) view.showMessage(formatError("Error : MalformedURLException " + e), 0);
            e.printStackTrace();
        } catch (IOException e) {
            if (view != null) view.showMessage(formatError("Error : IOException " + e), 0);

            e.printStackTrace();
        } catch (Exception e) {
            if (view != null) view.showMessage(formatError("Error : Please check your internet connection " + e), 0);

            e.printStackTrace();
        } finally {
            // closeQuietly skips null streams and swallows close failures, so cleanup cannot
            // replace the exception already reported.
            closeQuietly(outputStream);
            closeQuietly(inputStream);
        }

    }

    private void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    @Override
    public void dubWithIt(int position) {
        // Dubbing starts with the same download; the work continues once the view receives
        // finishedDownload.
        download(position);
    }


    public void getData(int position) {
        dubFavModel.getData(position);
    }


    @Override
    public void like(int position, boolean like) {


        // The request body carries the dub's music id and the wanted favourite state.
        Map<String, Object> body = new HashMap<>();
        body.put("musicId", dubFavModel.getMusicId(position));
        body.put("isFavourite", like);


        DisposableObserver<Response<ReportReason>> disposableObserver = new DisposableObserver<Response<ReportReason>>() {
            @Override
            public void onNext(@io.reactivex.annotations.NonNull Response<ReportReason> response) {
                switch (response.code()) {
                    case 200:
                    case 204:
                        // Both 200 and 204 count as success: the local flag changes first, and
                        // then the list is fetched again from offset 0.
                        dubFavModel.setFavourite(position, like);
                        loadData(0, 20);
                        break;
                    case 406:
                        SessionObserver observer = new SessionObserver();
                        observer.getObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<Boolean>() {


                            @Override
                            public void onNext(@NonNull Boolean success) {
                                // After a new session the same like call is repeated with the same
                                // position and flag.
                                like(position, like);
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                        sessionApiCall.getNewSession(observer);
                        break;

                }
                // Runs after any response code, including 406, so the empty state follows the list
                // as it stands now.
                view.noData(dubFavModel.dubs.isEmpty());
            }

            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };

        // The request runs on the io scheduler, and the observer above is called on the main
        // thread.
        howdooService.favourite(AppController.getInstance().getApiToken(), Constants.LANGUAGE, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(disposableObserver);

    }


    public void setView(DubFavFragmentContract.View view) {
        this.view = view;
    }


    /**
     * Loads the next page when the last visible row reaches the end of the list. For example, with
     * first 15, visible 5 and total 20, 15 + 5 >= 20, so page goes from 0 to 1 and loadData(20,
     * 20) is called. Requiring a total of at least 20 keeps a short first page from triggering a
     * load.
     */
    public void callApiOnScroll(int firstVisibleItemPosition, int visibleItemCount, int totalItemCount) {

        if (!isLoading && !isLastPage) {
            if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                    && firstVisibleItemPosition >= 0
                    && totalItemCount >= 20
            ) {
                page++;
                loadData(page * 20, 20);

            }
        }
    }

}
