package vn.cyveren.live.widget;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

/**
 * The nine-photo grid of the moment screens (item_nine_photo_layout, npl_photos): the picker library's grid as the
 * layouts name it.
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
