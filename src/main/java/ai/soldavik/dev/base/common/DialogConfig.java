package ai.soldavik.dev.base.common;

/**
 * What a BaseDialog shows: its layout, the id of the view behind its content, and its window.
 */
public interface DialogConfig {
    DialogScreen screen();

    int getBackgroundId();

    int getLayoutResource();
}
