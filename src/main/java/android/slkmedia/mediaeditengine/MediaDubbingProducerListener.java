package android.slkmedia.mediaeditengine;

/**
 * Progress of producing a dubbed video; tag tells the producing runs apart.
 */
public interface MediaDubbingProducerListener {
    void onDubbingStart(int tag);

    void onDubbingError(int errorType, int tag);

    void onDubbingInfo(int infoType, int infoValue, int tag);

    void onDubbingEnd(int tag);
}
