package vn.cyveren.live.streamer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.cyveren.live.testing.Screens.idleUntil;
import static vn.cyveren.live.testing.Screens.signIn;
import static vn.cyveren.live.testing.Screens.signOut;
import static vn.cyveren.live.testing.Screens.tap;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import server.BackendServer;
import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.UserConfig;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.streamer.ui.activity.OTPAcitivity;
import vn.cyveren.live.streamer.ui.activity.StreamerRubyActivity;
import vn.cyveren.live.testing.StandIns;
import vn.cyveren.live.utils.UserInfoUtils;

/**
 * STR-05: a cash-out within the limits, with a bank card and a signed contract, opens the OTP screen; the OTP is
 * sent, the typed code checked, and only then the cash-out goes out and the balance is reloaded.
 */
@RunWith(RobolectricTestRunner.class)
public class RubyCashoutTest {

    @Test
    public void cashoutIsSentAfterTheOtpCheck() throws Exception {
        signIn("u1");
        UserInfoModel user = UserInfoUtils.getInstance().getUserInfoModel();
        user.setGem(500);
        user.setPhone("0901234567");
        UserConfig limits = UserInfoUtils.getInstance().getCommonConfig().getConfig();
        limits.setRuby_cash_out_min("100");
        limits.setRuby_cash_out_max("1000");
        limits.setRuby_vnd_rate("25");
        Application app = RuntimeEnvironment.getApplication();
        try (StandIns standIns = StandIns.backend(new File("src/test/resources/streamer"))) {
            StreamerRubyActivity ruby = Robolectric.buildActivity(StreamerRubyActivity.class,
                    new Intent(app, StreamerRubyActivity.class)).setup().get();
            idleUntil(() -> !standIns.backend.requests("api/finance/getEContract").isEmpty()
                    && !standIns.backend.requests("api/finance/getUserBankCard").isEmpty());
            TextView balance = ruby.findViewById(R.id.tv_ruby);
            assertEquals("500", balance.getText().toString());
            ((EditText) ruby.findViewById(R.id.et_input)).setText("200");
            tap(ruby.findViewById(R.id.tv_withdraw));

            Intent otpIntent = shadowOf(app).getNextStartedActivity();
            assertEquals(OTPAcitivity.class.getName(), otpIntent.getComponent().getClassName());
            OTPAcitivity otp = Robolectric.buildActivity(OTPAcitivity.class, otpIntent).setup().get();
            idleUntil(() -> !standIns.backend.requests("api/otp/sendOtp").isEmpty());
            assertTrue(standIns.backend.requests("api/finance/rubyCashout").isEmpty());
            ((EditText) otp.findViewById(R.id.et_input)).setText("123456");
            idleUntil(() -> "300".contentEquals(balance.getText()));
            assertTrue(otp.isFinishing());
            assertTrue(standIns.backend.requests("api/otp/checkOtp").get(0).body.contains("otpcode=123456"));
            BackendServer.Request cashout = standIns.backend.requests("api/finance/rubyCashout").get(0);
            assertTrue(cashout.body, cashout.body.contains("amount=200") && cashout.body.contains("bankcardid=b3"));
        } finally {
            signOut();
        }
    }
}
