/*
 * Checks the home screen's bottom bar against the sample data under stubs/server/data. The bar
 * must have five children, the last being the Me tab, and each tapped tab must show its own
 * fragment. The backend is opened with try-with-resources, so it closes even when an assertion
 * fails.
 */
package vn.cyveren.live.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

import vn.cyveren.live.R;
import vn.cyveren.live.home.ui.activity.HomeActivity;
import vn.cyveren.live.home.ui.fragment.HomeFollowFragment;
import vn.cyveren.live.home.ui.fragment.HomeFragment;
import vn.cyveren.live.home.ui.fragment.HomeTournamentFragment;
import vn.cyveren.live.home.ui.fragment.MineFragment;
import vn.cyveren.live.testing.HostServices;
import vn.cyveren.live.testing.Screens;
import vn.cyveren.live.testing.StandIns;

/** The home screen's bottom bar holds five tabs; its tabs show their pages, Me the user centre. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeTabsTest {
    @Test
    public void tabsShowTheirPagesAndMeTheUserCentre() throws Exception {
        try (StandIns standIns = StandIns.backend(new File("stubs/server/data"))) {
            Application app = RuntimeEnvironment.getApplication();
            LaunchToHomeTest.startProviders(app);
            HostServices.bindDeclared(app);
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            LaunchToHomeTest.idle(10);
            ViewGroup bar = home.findViewById(R.id.pager_bottom_tab);
            assertTrue(bar.getChildCount() == 5 && bar.getChildAt(4).getId() == R.id.tab_me);
            // the middle place is the start button; the other tabs show their pages
            Class<?>[] pages = {HomeFragment.class, HomeTournamentFragment.class, null, HomeFollowFragment.class,
                    MineFragment.class};
            // Tabs 3, 1 and 4 are tapped in that order. Index 2 is skipped because it holds no
            // page, and index 0 is already shown at start.
            for (int tab : new int[]{3, 1, 4}) {
                Screens.tap(bar.getChildAt(tab));
                LaunchToHomeTest.idle(5);
                Fragment shown = null;
                for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                    // The last fragment that is not hidden and whose view is on screen wins. If
                    // none matches, shown stays null and the assertion line throws.
                    if (!f.isHidden() && f.getView() != null && f.getView().isShown()) shown = f;
                }
                assertEquals(pages[tab], shown.getClass());
            }
        }
    }
}
