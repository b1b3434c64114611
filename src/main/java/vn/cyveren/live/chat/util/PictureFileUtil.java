/*
 * Launches the PictureSelector picker from an Activity in three ways: choosing images from the
 * gallery, taking a photo, and choosing videos from the gallery. Each call loads thumbnails
 * through GlideEngine and hands mode to forResult as the request code, so the calling Activity
 * tells the results apart by that number.
 */
package vn.cyveren.live.chat.util;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import vn.cyveren.live.utils.GlideEngine;

public class PictureFileUtil {
    /**
     * 打开相册
     */
    public static void openGalleryPic(Activity mContext, int limit, int mode) {
        // limit caps the count and picks the mode: above 1 gives multiple choice, otherwise
        // single, so limit 9 allows up to nine images while limit 1 allows one. The camera entry
        // is hidden, cropping is off, and images are compressed unless under the minimum size.
        PictureSelector.create(mContext)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(limit)
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(3)// 每行显示个数
                .selectionMode(limit > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .enablePreviewAudio(true) // 是否可播放音频
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .hideBottomControls(true)// 是否隐藏uCrop工具栏
                .isGif(true)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .minimumCompressSize(100)// 小于该尺寸不压缩
                .forResult(mode);
    }

    public static void openCamera(Activity mContext, int mode) {
        // Only the image engine and request code are set; every other option keeps the library
        // default.
        PictureSelector.create(mContext)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(mode);
    }

    /**
     * 打开视频相册
     */
    public static void openGalleryAudio(Activity mContext, int mode) {
        // Filters the gallery to video, not audio; no maximum count or selection mode is set, so
        // those keep the library defaults while at least one item must be picked.
        PictureSelector.create(mContext)
                .openGallery(PictureMimeType.ofVideo())
                .imageEngine(GlideEngine.createGlideEngine())
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(3)// 每行显示个数
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .enablePreviewAudio(true) // 是否可播放音频
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .hideBottomControls(true)// 是否隐藏uCrop工具栏
                .isGif(true)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .minimumCompressSize(100)// 小于该尺寸不压缩
                .forResult(mode);
    }
}
