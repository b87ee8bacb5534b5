package chat.hola.com.app.LanratoCamera;

/**
 * A video filter as the filter list shows it: its name (which also names its icon) and whether it
 * is the one chosen.
 */
public class LanratoFilterModel {
    private String filterName;
    private boolean selected;

    public LanratoFilterModel(String filterName, boolean selected) {
        this.filterName = filterName;
        this.selected = selected;
    }

    public String getFilterName() {
        return filterName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
