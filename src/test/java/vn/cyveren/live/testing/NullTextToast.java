package vn.cyveren.live.testing;

import android.content.Context;
import android.widget.Toast;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * Robolectric's toast shadow refuses the null text that Android takes: ToastUtils.showT makes its toast with null
 * and sets the text afterwards. Tests of screens that show it use this shadow ({@code @Config(shadows = ...)}).
 */
@Implements(Toast.class)
public class NullTextToast extends ShadowToast {
    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        return ShadowToast.makeText(context, text == null ? "" : text, duration);
    }
}
