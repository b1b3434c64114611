package vn.cyveren.live.base;

import org.koin.core.context.GlobalContext;

/**
 * Robolectric makes a new application for each test in one process, while Koin's context is process-wide: the app's
 * own start-up runs again after the previous test's Koin is stopped (Robolectric takes Test + the manifest's
 * application class when the test class path has it).
 */
public class TestMyApplication extends MyApplication {
    @Override
    public void onCreate() {
        GlobalContext.INSTANCE.stopKoin();
        super.onCreate();
    }
}
