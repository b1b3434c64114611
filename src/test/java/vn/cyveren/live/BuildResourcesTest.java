package vn.cyveren.live;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The resources that aapt2 links are the ones Robolectric loads, and the ids the sources pin stay. */
@RunWith(RobolectricTestRunner.class)
public class BuildResourcesTest {
    @Test
    public void pinnedIdsOfTheSourcesResolveInTheLinkedTable() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(app.getString(R.string.app_name), app.getString(com.milenex.rtmpsdk.R.string.app_name));
        assertEquals(androidx.cardview.R.dimen.cardview_default_radius,
                app.getResources().getIdentifier("cardview_default_radius", "dimen", app.getPackageName()));
    }
}
