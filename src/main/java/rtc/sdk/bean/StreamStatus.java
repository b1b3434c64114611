/*
 * Lists the steps of a stream connection: the initial step, the connecting stages (camera, offer,
 * answer, candidate, add stream, resubscribe, republish), connected, the disconnect variants and
 * waiting to reconnect. It also maps each step to an integer code.
 */
package rtc.sdk.bean;

public enum StreamStatus {
    STEP_INIT,
    STEP_CONNECTING_INIT,
    STEP_CONNECTING_START_CAMERA,
    STEP_CONNECTING_OFFER,
    STEP_CONNECTING_ANSWER,
    STEP_CONNECTING_CADIDATE,
    STEP_CONNECTING_ADDSTREAM,
    STEP_CONNECTING_RESUB,
    STEP_CONNECTING_REPUB,
    STEP_CONNECTED,
    STEP_DISCONNECT,
    STEP_DISCONNECT_CADIDATE_FAILED,
    STEP_DISCONNECT_RESUB_FAILED,
    STEP_DISCONNECT_REPUB_FAILED,
    STEP_WAIT_RECONNECT,
    STEP_DISCONNECT_PUB_FAILED,



    ;

    /**
     * Returns codes 1 to 15 in declaration order, and STEP_INIT falls through to the default 0, so
     * for every current constant the result equals ordinal(). A constant added without its own
     * case also returns 0, and a null argument throws NullPointerException from the switch.
     */
    public static int getValue(StreamStatus streamStatus){
        int value = 0;
        switch (streamStatus){
            case STEP_CONNECTING_INIT:
                value = 1;
                break;
            case STEP_CONNECTING_START_CAMERA:
                value = 2;
                break;
            case STEP_CONNECTING_OFFER:
                value = 3;
                break;
            case STEP_CONNECTING_ANSWER:
                value = 4;
                break;
            case STEP_CONNECTING_CADIDATE:
                value = 5;
                break;
            case STEP_CONNECTING_ADDSTREAM:
                value = 6;
                break;
            case STEP_CONNECTING_RESUB:
                value = 7;
                break;
            case STEP_CONNECTING_REPUB:
                value = 8;
                break;
            case STEP_CONNECTED:
                value = 9;
                break;
            case STEP_DISCONNECT:
                value = 10;
                break;
            case STEP_DISCONNECT_CADIDATE_FAILED:
                value = 11;
                break;
            case STEP_DISCONNECT_RESUB_FAILED:
                value = 12;
                break;
            case STEP_DISCONNECT_REPUB_FAILED:
                value = 13;
                break;
            case STEP_WAIT_RECONNECT:
                value = 14;
                break;
            case STEP_DISCONNECT_PUB_FAILED:
                value = 15;
                break;
            default:
                break;
        }
        return value;
    }
}
