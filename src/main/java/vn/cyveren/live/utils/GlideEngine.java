/*
 * Adapts Glide to the picture selector's ImageEngine, with one shared instance created lazily.
 * Plain, grid, folder and GIF loads go straight into the ImageView, and the thumbnails use fixed
 * decode sizes. The two preview loads decode to a Bitmap through a CustomTarget and pass it to
 * show. show picks the ImageView or the SubsamplingScaleImageView by isLongImage and hides the
 * other one. The variant with a callback also shows and hides the selector's loading indicator
 * around the request.
 */
package vn.cyveren.live.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * Loads the photo picker's images with Glide. In the preview, a very tall picture goes to the zoomable long-image
 * view and any other to the plain image view.
 */
public class GlideEngine implements ImageEngine {
    /**
     * Set on the first createGlideEngine call and returned by every later one.
     */
    private static GlideEngine instance;

    private GlideEngine() {
    }

    /**
     * Double-checked creation: the outer test skips the lock once the instance exists. The inner
     * test stops two threads that both passed the outer test from each building an engine.
     */
    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    /** A picture at least three times as tall as it is wide is shown as a long image. */
    static boolean isLongImage(int width, int height) {
        // width > 0 keeps a zero-width bitmap out. Example: 400x1200 is long (1200 >= 1200), while
        // 400x1199 is not.
        return width > 0 && height >= width * 3;
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // Loads as a Bitmap rather than a Drawable because show needs the pixel dimensions, and
        // the long view is fed a cached bitmap.
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                if (callback != null) {
                    callback.onShowLoading();
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (callback != null) {
                    // On failure only the indicator is hidden; neither view is changed.
                    callback.onHideLoading();
                }
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (callback != null) {
                    callback.onHideLoading();
                }
                show(resource, imageView, longImageView);
            }

            // Nothing to release here; the target does not hold the bitmap itself.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView) {
        // Same routing as the callback variant, but with no loading indicator and no failure
        // handling.
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                show(resource, imageView, longImageView);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    private static void show(Bitmap bitmap, ImageView imageView, SubsamplingScaleImageView longImageView) {
        // With no long view, every bitmap goes to the ImageView whatever its shape.
        boolean longImage = longImageView != null && isLongImage(bitmap.getWidth(), bitmap.getHeight());
        imageView.setVisibility(longImage ? View.GONE : View.VISIBLE);
        if (longImageView != null) {
            longImageView.setVisibility(longImage ? View.VISIBLE : View.GONE);
        }
        if (longImage) {
            // Zoom and quick-scale are turned on so the tall picture can be magnified and panned.
            longImageView.setQuickScaleEnabled(true);
            longImageView.setZoomEnabled(true);
            longImageView.setImage(ImageSource.cachedBitmap(bitmap));
        } else {
            imageView.setImageBitmap(bitmap);
        }
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Folder covers are requested at 180x180, and sizeMultiplier halves that, so Glide decodes
        // near 90x90 before the centre crop.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().sizeMultiplier(0.5f)
                .into(imageView);
    }

    @Override
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).asGif().load(url).into(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Grid cells decode at 200x200, centre-cropped, rather than at full size.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }
}
