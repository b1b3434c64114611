/*
 * Plain holder of a BaseDialog's window options, which BaseDialog reads when its view is created
 * and again when it starts.
 */
package ai.soldavik.dev.base.common;

/**
 * Window of a BaseDialog: full width/height, and whether a touch outside the content or the back
 * key dismisses it.
 */
public class DialogScreen {
    private boolean fullWidth;
    private boolean fullHeight;
    /**
     * Both dismiss options default to true and both size options to false, so a new DialogScreen
     * gives a wrap-content dialog that closes on an outside tap or on back.
     */
    private boolean dismissByTouchOutSide = true;
    private boolean dismissByOnBackPressed = true;

    public boolean isFullWidth() {
        return fullWidth;
    }

    public void setFullWidth(boolean fullWidth) {
        this.fullWidth = fullWidth;
    }

    public boolean isFullHeight() {
        return fullHeight;
    }

    public void setFullHeight(boolean fullHeight) {
        this.fullHeight = fullHeight;
    }

    public boolean isDismissByTouchOutSide() {
        return dismissByTouchOutSide;
    }

    public void setDismissByTouchOutSide(boolean dismissByTouchOutSide) {
        this.dismissByTouchOutSide = dismissByTouchOutSide;
    }

    public boolean isDismissByOnBackPressed() {
        return dismissByOnBackPressed;
    }

    public void setDismissByOnBackPressed(boolean dismissByOnBackPressed) {
        this.dismissByOnBackPressed = dismissByOnBackPressed;
    }
}
