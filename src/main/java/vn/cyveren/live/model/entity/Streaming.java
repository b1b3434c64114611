package vn.cyveren.live.model.entity;

import java.io.Serializable;

/**
 * A streaming URL together with an int platform code that reads 0 when unset.
 */
public class Streaming implements Serializable {

    int platform;
    String streamingUrl;

    public int getPlatform() {
        return platform;
    }

    public String getStreamingUrl() {
        return streamingUrl;
    }
}
