/*
 * Declares one call taking a raw video byte buffer with its width and height.
 */
package rtc.sdk;

public interface ILiveManager {

    void incomingVideoBuffer(byte[] data, int width, int height);
}
