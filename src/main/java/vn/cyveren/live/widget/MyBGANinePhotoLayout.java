package vn.cyveren.live.widget;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

/**
 * The nine-photo grid of a moment, as the photo picker lays it out.
 */
public class MyBGANinePhotoLayout extends BGANinePhotoLayout {

    public MyBGANinePhotoLayout(Context context) {
        super(context);
    }

    public MyBGANinePhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyBGANinePhotoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
