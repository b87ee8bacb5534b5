package chat.hola.com.app.LanratoCamera;

/**
 * A video filter as the filter list shows it: its name (which also names its icon), the GL filter
 * it stands for (in the video previews) and whether it is the one chosen.
 */
public class LanratoFilterModel {
    private String filterName;
    private FilterType filterType;
    private boolean selected;

    public LanratoFilterModel() {
    }

    public LanratoFilterModel(String filterName, boolean selected) {
        this.filterName = filterName;
        this.selected = selected;
    }

    public String getFilterName() {
        return filterName;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public FilterType getFilterType() {
        return filterType;
    }

    public void setFilterId(FilterType filterType) {
        this.filterType = filterType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
