package chat.hola.com.app.LanratoCamera.deepar.ar;

/**
 * An AR effect of the camera's effect list: its shown name and whether it is the one playing.
 */
public class AREffect {
    private String effectName;
    private boolean selected;

    public AREffect(String effectName, boolean selected) {
        this.effectName = effectName;
        this.selected = selected;
    }

    public String getEffectName() {
        return effectName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
