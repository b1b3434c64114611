package vn.cyveren.live.base;

import org.koin.core.context.GlobalContext;

import vn.cyveren.live.testing.HostServices;

/**
 * Robolectric makes a new application for each test in one process, while Koin's context is process-wide: the app's
 * own start-up runs again after the previous test's Koin is stopped (Robolectric takes Test + the manifest's
 * application class when the test class path has it). The device it runs on has a Play Store.
 */
public class TestMyApplication extends MyApplication {
    @Override
    public void onCreate() {
        GlobalContext.INSTANCE.stopKoin();
        HostServices.installPlayStore(this);
        super.onCreate();
    }
}
