package chat.hola.com.app.LanratoCamera;

/**
 * One item of the preview's segment bar: a recorded segment (its file, its width on the bar, its
 * offset in the sound track, the GL filter and colour chosen for it, whether it is the one
 * playing) or the gap that follows it.
 */
public class ProgressBarModel {
    private String videoPath;
    private String filterColor;
    private boolean filterSelected;
    private FilterType selectedGlFilter;
    private boolean playing;
    private boolean videoItem;
    private int progressViewWidth;
    private int cumulativeMusicLengthInMs;

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getFilterColor() {
        return filterColor;
    }

    public void setFilterColor(String filterColor) {
        this.filterColor = filterColor;
    }

    public boolean isFilterSelected() {
        return filterSelected;
    }

    public void setFilterSelected(boolean filterSelected) {
        this.filterSelected = filterSelected;
    }

    public FilterType getSelectedGlFilter() {
        return selectedGlFilter;
    }

    public void setSelectedGlFilter(FilterType selectedGlFilter) {
        this.selectedGlFilter = selectedGlFilter;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public boolean isVideoItem() {
        return videoItem;
    }

    public void setVideoItem(boolean videoItem) {
        this.videoItem = videoItem;
    }

    public int getProgressViewWidth() {
        return progressViewWidth;
    }

    public void setProgressViewWidth(int progressViewWidth) {
        this.progressViewWidth = progressViewWidth;
    }

    public int getCumulativeMusicLengthInMs() {
        return cumulativeMusicLengthInMs;
    }

    public void setCumulativeMusicLengthInMs(int cumulativeMusicLengthInMs) {
        this.cumulativeMusicLengthInMs = cumulativeMusicLengthInMs;
    }
}
