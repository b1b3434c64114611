package vn.cyveren.live.testing;

import android.content.Context;
import android.widget.Toast;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * Robolectric's Toast.makeText reads its text at once, while the platform takes a null text (ToastUtils.showT makes
 * its toast with null and sets the text after): the host's part, as Android does it, in every run
 * (src/test/resources/robolectric.properties names it).
 */
@Implements(Toast.class)
public class NullTextToast extends ShadowToast {
    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        return ShadowToast.makeText(context, text == null ? "" : text, duration);
    }
}
