/*
 * A Glide transformation that first center-crops the bitmap to the requested size, then scales it
 * down to half that size and applies a RenderScript blur at radius 25. The blurred bitmap is
 * returned at half the requested width and height.
 */
package vn.cyveren.live.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.security.MessageDigest;

/**
 * <p>Description: BlurTransformation , 将 Bitmap 居中裁剪后缩小一半并模糊
 */
public class BlurTransformation extends CenterCrop {

    /**
     * Used only to create a RenderScript context on every transform call.
     */
    private Context context;

    public BlurTransformation(Context context) {
        super();
        this.context = context;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight) {
        Bitmap source = super.transform(pool, bitmap, outWidth, outHeight);

        // The int cast truncates, so a 301×201 target gives a 150×100 output.
        int scaledWidth = (int) (outWidth * 0.5);
        int scaledHeight = (int) (outHeight * 0.5);

        // 25 is the upper end of the radius range that ScriptIntrinsicBlur accepts.
        return source = blurBitmap(context, source, 25, scaledWidth, scaledHeight);
    }

    public Bitmap blurBitmap(Context context, Bitmap bitmap, float radius, int scaledWidth, int scaledHeight) {
        bitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, false); //缩小图片
        // A copy of the scaled bitmap serves as the output buffer, so it already has the right
        // size and config.
        Bitmap blurredBitmap = Bitmap.createBitmap(bitmap);  //最后生成的图片
        RenderScript rs = RenderScript.create(context);
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));  //通过RenderScript创建一个模糊效果的RenderScript对象
        Allocation blurInput = Allocation.createFromBitmap(rs, bitmap); //分配内存并创建Allocations对象
        Allocation blurOutput = Allocation.createFromBitmap(rs, blurredBitmap);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            blurScript.setRadius(radius);  //设置模糊程度，在0.0f到25.0f之间
        }
        blurScript.setInput(blurInput);  //输入
        blurScript.forEach(blurOutput);   //核心处理方法
        blurOutput.copyTo(blurredBitmap);
        // All four RenderScript objects are destroyed after the copy-out, because a new set is
        // created on every call.
        blurInput.destroy();
        blurOutput.destroy();
        blurScript.destroy();
        rs.destroy();
        return blurredBitmap;
    }


    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }
}
