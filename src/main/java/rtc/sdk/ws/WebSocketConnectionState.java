package rtc.sdk.ws;

/**
 * Connection lifecycle states, from initial through connected, disconnected and reconnecting.
 */
public enum WebSocketConnectionState {
    INIT,
    CONNECTED,
    DISCONNECTED,
    RECONNECTING,
}
