package chat.hola.com.app.dublycategory.modules;

/**
 * The actions of a sound's row: play or stop its preview, download it, use it for a video, add it to
 * or take it off the favourites.
 */
public interface ClickListner {
    void play(int position, boolean play);

    void download(int position);

    void startedDownload();

    void dubWithIt(int position);

    void like(int position, boolean like);
}
