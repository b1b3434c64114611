package ai.soldavik.dev.base.common;

/**
 * What a BaseFragment shows, the status bar it wants while resumed (null keeps the host's), and
 * whether the window resizes for the keyboard while it is shown.
 */
public interface FragmentConfig {
    int getLayoutResource();

    default StatusBar setupStatusBar() {
        return null;
    }

    default boolean isSoftInputAdjustResize() {
        return false;
    }
}
