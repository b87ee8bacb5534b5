package chat.hola.com.app.LanratoCamera;

/**
 * A colour swatch of the preview: its picture, the tint it lays over the video ("" for none) and
 * whether it is the one chosen.
 */
public class Filter {
    private final int drawable;
    private final String color;
    private boolean selected;

    public Filter(int drawable, String color, boolean selected) {
        this.drawable = drawable;
        this.color = color;
        this.selected = selected;
    }

    public int getDrawable() {
        return drawable;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
