/*
 * Robolectric tests that open the about, account records, bank account and history screens as
 * their openers do, then check what each shows, starts or sends. One StandIns backend serves the
 * whole class, built in startBackend and closed in stopBackend, while the declared services are
 * bound again before every test. Waits and text lookups come from the Screens, LaunchToHomeTest
 * and MeScreensTest helpers.
 */
package vn.cyveren.live.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import vn.cyveren.live.R;
import vn.cyveren.live.home.ui.activity.AboutUsActivity;
import vn.cyveren.live.home.ui.activity.AccountRecordsActivity;
import vn.cyveren.live.home.ui.activity.BankAccountActivity;
import vn.cyveren.live.home.ui.activity.HistoryActivity;
import vn.cyveren.live.home.ui.activity.LocalWebActivity;
import vn.cyveren.live.testing.HostServices;
import vn.cyveren.live.testing.StandIns;
import vn.cyveren.live.testing.Screens;

/**
 * About us, account records, bank account, history's edit toggle: each screen as
 * its opener starts it, answered by the backend stand-in from src/test/resources/home.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {
    /** One stand-in for the class: the app's HTTP client keeps the backend address it first saw. */
    private static StandIns standIns;

    @BeforeClass
    public static void startBackend() throws Exception {
        standIns = StandIns.backend(new File("src/test/resources/home"));
    }

    @AfterClass
    public static void stopBackend() {
        standIns.close();
    }

    @Before
    public void bindServices() throws Exception {
        HostServices.bindDeclared(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aboutUsOpensPrivacyPolicy() {
        Activity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        Screens.tap(about.findViewById(R.id.tv_private));
        // The privacy link starts LocalWebActivity with agreement id 3 and page type 0; the
        // default of -1 makes a missing extra fail.
        Intent next = shadowOf(about).getNextStartedActivity();
        assertEquals(LocalWebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("AGREEMENT_ID"));
        assertEquals(0, next.getIntExtra("PAGE_TYPE", -1));
    }

    @Test
    public void accountRecordsShowTopUpsCoinsAndSpending() throws Exception {
        Activity records = Robolectric.buildActivity(AccountRecordsActivity.class).setup().get();
        ViewPager pager = records.findViewById(R.id.vp_record);
        assertEquals(3, pager.getAdapter().getCount());
        // Shows each of the three pages in turn and idles so each one loads its records.
        for (int page = 0; page < 3; page++) {
            pager.setCurrentItem(page);
            LaunchToHomeTest.idle(20);
        }
        assertTrue(LaunchToHomeTest.showsText(records.getWindow().getDecorView(), "+ 100"));
        // Going back to page 1 must not ask again: the spending log is requested exactly once.
        pager.setCurrentItem(1);
        LaunchToHomeTest.idle(5);
        assertTrue(LaunchToHomeTest.showsText(records.getWindow().getDecorView(), "Daily check-in"));
        assertEquals(1, standIns.backend.requests("/api/userCenter/diamondConsumeLogs").size());
    }

    @Test
    public void bankAccountShowsBoundAccountAndSubmitsChanges() throws Exception {
        // GO_TAG 2 opens the pager on item 1.
        Intent open = new Intent().putExtra("GO_TAG", 2);
        Activity bank = Robolectric.buildActivity(BankAccountActivity.class, open).setup().get();
        ViewPager pager = bank.findViewById(R.id.vp_bank);
        assertEquals(1, pager.getCurrentItem());
        // The bank tab's page (the e-contract page has a submit button of the same id).
        View page = bank.findViewById(R.id.rl_choose_bank);
        // Climbs from a view on the bank form to the pager's direct child, so later lookups stay
        // inside that page.
        while (page.getParent() != pager) {
            page = (View) page.getParent();
        }
        View form = page;
        Screens.tap(MeScreensTest.await(bank, bank.getString(R.string.String_Bank_information)));
        // Steps frames until the pager has scrolled to the form's page.
        Screens.framesUntil(pager, () -> form.getLeft() == pager.getScrollX());
        LaunchToHomeTest.idle(20);
        // The bound account from the backend fills in the bank name.
        assertEquals("Vietcombank", ((TextView) form.findViewById(R.id.tv_bank_name)).getText().toString());
        ((EditText) form.findViewById(R.id.et_bank_branch)).setText("Da Nang");
        Screens.tap(form.findViewById(R.id.tv_submit));
        LaunchToHomeTest.idle(20);
        String body = standIns.backend.requests("/api/finance/bindBankCard").get(0).body;
        // The entered branch is sent as banknumber, with its space encoded either way, and the
        // body must also carry bankid=7.
        assertTrue(body, body.contains("banknumber=Da%20Nang") || body.contains("banknumber=Da+Nang"));
        assertTrue(body, body.contains("bankid=7"));
    }

    /** A contract sign that fails on the server (the stand-in has no signEContract) says so. */
    @Test
    public void contractSignThatFailsSaysSo() throws Exception {
        Activity bank = Robolectric.buildActivity(BankAccountActivity.class, new Intent().putExtra("GO_TAG", 2)).setup().get();
        // iv_check sits on the e-contract page, so climbing from it finds that page.
        View page = bank.findViewById(R.id.iv_check);
        while (page.getParent() != bank.findViewById(R.id.vp_bank)) {
            page = (View) page.getParent();
        }
        // Waits for the contract to be fetched before checking the box and submitting.
        Screens.idleUntil(() -> !standIns.backend.requests("/api/finance/getEContract").isEmpty());
        LaunchToHomeTest.idle(20);
        Screens.tap(page.findViewById(R.id.iv_check));
        Screens.tap(page.findViewById(R.id.tv_submit));
        Screens.idleUntil(() -> !standIns.backend.requests("/api/finance/signEContract").isEmpty());
        LaunchToHomeTest.idle(20);
        // The failure toast must mention 404; String.valueOf keeps a missing toast from throwing
        // before the check.
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), String.valueOf(ShadowToast.getTextOfLatestToast()).contains("404"));
    }

    @Test
    public void historyEditToggleFollowsItsLabels() {
        Activity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        TextView other = history.findViewById(R.id.tv_other);
        // The toggle's first label is kept so the second tap can be checked against it.
        String edit = other.getText().toString();
        Screens.tap(other);
        assertEquals(history.getString(R.string.String_Cancel), other.getText().toString());
        // Idles after each tap so any work the toggle queued runs before the next tap.
        ShadowLooper.idleMainLooper();
        Screens.tap(other);
        assertEquals(edit, other.getText().toString());
        ShadowLooper.idleMainLooper();
    }
}
