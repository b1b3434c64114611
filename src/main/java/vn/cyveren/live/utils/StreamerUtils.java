/*
 * Queues VIP viewer entries and plays their banners one after another. addToViplist filters each
 * notice, appends the user to mVipList, and starts showNext only when no banner is showing.
 * showNext polls one user, slides its banner in from the right edge, holds it, fades it out,
 * removes it, and then calls itself for the next user. isShowing marks a running chain, so a later
 * entry waits in the queue instead of starting a parallel one.
 */
package vn.cyveren.live.utils;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import java.util.LinkedList;

import vn.cyveren.live.R;
import vn.cyveren.live.databinding.ItemVipInBinding;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.socket.MessageBean;

/**
 * Entrance banners of VIP viewers in a live room (layout item_vip_in). Each room screen keeps one
 * instance and hands it every RoomNotifyTypeViewerEnter notice; viewers whose VIP has not expired
 * are queued and shown one at a time over the screen's content, others are skipped.
 */
public class StreamerUtils {
    /**
     * Duration in milliseconds of both the slide-in and the fade-out.
     */
    private static final long SLIDE_TIME = 500;
    /**
     * Milliseconds the banner stays still before it fades.
     */
    private static final long SHOW_TIME = 2500;

    private final LinkedList<UserInfoModel> mVipList = new LinkedList<>();
    private boolean isShowing;

    public void addToViplist(MessageBean bean, FragmentActivity activity) {
        if (activity == null || bean == null || bean.getNotify() == null) {
            return;
        }
        UserInfoModel user = bean.getNotify().getFromUser();
        // Users for whom ArmsUtils.getVipLevel returns 0 are not queued. The non-zero value is
        // used later as the badge image resource.
        if (user == null || ArmsUtils.getVipLevel(user.getVipLevel(), user.getVipDate()) == 0) {
            return;
        }
        mVipList.add(user);
        if (!isShowing) {
            showNext(activity);
        }
    }

    private void showNext(final FragmentActivity activity) {
        UserInfoModel user = mVipList.poll();
        // An empty queue ends the chain. A finishing or destroyed activity also ends it and drops
        // any users still queued, since there is no screen left to show them on.
        if (user == null || activity.isFinishing() || activity.isDestroyed()) {
            isShowing = false;
            mVipList.clear();
            return;
        }
        isShowing = true;
        final ViewGroup content = activity.findViewById(android.R.id.content);
        final ItemVipInBinding binding = ItemVipInBinding.inflate(activity.getLayoutInflater(), content, false);
        binding.ivVipLevel.setImageResource(ArmsUtils.getVipLevel(user.getVipLevel(), user.getVipDate()));
        binding.tvUserName.setText(user.getNickName());
        binding.tvEnter.setText(R.string.String_Enter_Room);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL);
        final View banner = binding.getRoot();
        // Starting one screen width to the right places the banner off screen before it slides to
        // its laid-out position at translation 0.
        banner.setTranslationX(activity.getResources().getDisplayMetrics().widthPixels);
        content.addView(banner, params);
        // The fade starts only when the slide ends, and the next banner comes only after this one
        // is removed, so banners never overlap. Each viewer takes 500 + 2500 + 500 = 3500 ms.
        banner.animate().translationX(0).setDuration(SLIDE_TIME).withEndAction(new Runnable() {
            @Override
            public void run() {
                banner.animate().alpha(0f).setStartDelay(SHOW_TIME).setDuration(SLIDE_TIME).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        content.removeView(banner);
                        showNext(activity);
                    }
                });
            }
        });
    }
}
