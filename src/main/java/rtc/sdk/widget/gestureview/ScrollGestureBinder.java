/*
 * A GestureDetector that reports gestures to the given ScrollGestureListener and adds nothing
 * else.
 */
package rtc.sdk.widget.gestureview;

import android.content.Context;
import android.view.GestureDetector;

class ScrollGestureBinder extends GestureDetector {

    ScrollGestureBinder(Context context, ScrollGestureListener listener) {
        super(context, listener);
    }
}
