package ai.soldavik.dev.base.common;

/**
 * What a BaseActivity shows: its data-bound layout and, when it hosts fragments, their container.
 */
public interface ActivityConfig {
    int getLayoutResource();

    /**
     * 0 when the activity hosts no fragments.
     */
    default int getContainerId() {
        return 0;
    }
}
