package ai.soldavik.dev.base.common;

/**
 * Status bar colour and whether its icons are drawn dark.
 */
public class StatusBar {
    private int color;
    private boolean darkText;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public boolean getDarkText() {
        return darkText;
    }

    public void setDarkText(boolean darkText) {
        this.darkText = darkText;
    }
}
