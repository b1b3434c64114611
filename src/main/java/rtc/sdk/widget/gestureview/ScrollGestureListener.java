package rtc.sdk.widget.gestureview;

import android.view.GestureDetector;

/**
 * Gesture callbacks that drive a ScrollGestureBinder.
 */
interface ScrollGestureListener extends GestureDetector.OnGestureListener {
}
