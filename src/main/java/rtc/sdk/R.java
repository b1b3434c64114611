package rtc.sdk;

public final class R {

    private R() {}
}
