package com.milenex.rtmpsdk;

public final class R {
    private R() {}
    public static final class string {
        public static final int app_name = 2131887327;
        private string() {}
    }
}
