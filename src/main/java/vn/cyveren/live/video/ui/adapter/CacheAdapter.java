/*
 * Binds cached video downloads to list rows and turns row taps into download control or playback.
 * Each row shows a title, thumbnail, duration and download state. convert asks TasksManager for
 * each item's status by id and path, and updateStatus picks the icon, colours and progress display
 * for that status. For paused and failed rows it calls updateProgressBar2. The shared is_edit flag
 * switches rows to selection mode, where a tap only toggles the VideoCache's is_chose flag and
 * notifies OnChoseListener. Outside edit mode a tap pauses a running download, resumes a paused or
 * failed one, or opens VideoCachePlayActivity for a finished one.
 */
package vn.cyveren.live.video.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.VideoCache;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.ComputerUtils;
import vn.cyveren.live.utils.GlideUtils;
import vn.cyveren.live.utils.TasksManager;
import vn.cyveren.live.video.ui.act.VideoCachePlayActivity;

public class CacheAdapter extends BaseQuickAdapter<VideoCache, BaseViewHolder> {

    /**
     * Notified after every selection toggle in edit mode; while it is null, toggles happen without
     * notice.
     */
    private OnChoseListener onChoseListener;

    /**
     * Selection-mode flag, read by convert at bind time and by the click handler at tap time.
     */
    private boolean is_edit = false;

    public CacheAdapter(List<VideoCache> data) {
        super(R.layout.item_video_cache, data);
    }

    public OnChoseListener getOnChoseListener() {
        return onChoseListener;
    }

    public void setOnChoseListener(OnChoseListener onChoseListener) {
        this.onChoseListener = onChoseListener;
    }

    /**
     * Fills the progress bar and size texts from TasksManager's byte counts for the item id. The
     * percent is soFar / total as a float, scaled to 0–100 and truncated: 512000 of 2048000 bytes
     * gives 0.25, so the bar gets 25. Both counts go through ComputerUtils.divide with 1024000 and
     * 1. The downloaded text ends in "M/" and the total in "M", so the two views read as
     * downloaded/total.
     */
    private void updateProgressBar2(BaseViewHolder holder, VideoCache item) {
        int soFarBytesInt = TasksManager.getImpl().getSoFar(item.getId());
        int totalBytesInt = TasksManager.getImpl().getTotal(item.getId());
        // The float cast keeps this from being integer division, which would give 0 for any
        // partial download.
        float percent = soFarBytesInt / (float) totalBytesInt;
        ProgressBar pb = holder.getView(R.id.pb_download);
        pb.setProgress((int) (percent * 100));
        holder.setText(R.id.tv_total, ComputerUtils.divide(totalBytesInt, 1024000, 1) + "M");
        holder.setText(R.id.tv_sofar, ComputerUtils.divide(soFarBytesInt, 1024000, 1) + "M/");
    }

    // Download status codes: 1, 2, 3, 6 downloading; -2 paused; 5, -1 failed; -3 completed
    private void updateStatus(BaseViewHolder holder, int status, VideoCache item) {
        boolean isDownload = status == 1 || status == 2 || status == 3 || status == 6;
        // The progress bar is shown first for every status because rows are recycled and only the
        // completed branch hides it again.
        holder.setGone(R.id.pb_download, false);

        if (isDownload) {
            // Stores this holder on the running task under tag key 1, the same key the click
            // handler uses when resuming, so the task is tied to the row now showing it.
            TasksManager.getImpl().getDownLoadTask(item.getVideoid()).setTag(1, holder);
            holder.setGone(R.id.iv_status, true);
        } else if (status == -2) {
            holder.setImageResource(R.id.iv_status, R.mipmap.down_pause);
            holder.setText(R.id.tv_status, "");
            holder.setTextColor(R.id.tv_status, getContext().getResources().getColor(R.color.color_2ED6FB));
            holder.setGone(R.id.iv_status, false);
            updateProgressBar2(holder, item);
        } else if (status == 5 | status == -1) {
            holder.setText(R.id.tv_status, "");
            holder.setGone(R.id.iv_status, false);
            holder.setImageResource(R.id.iv_status, R.mipmap.down_error);
            updateProgressBar2(holder, item);
        } else if (status == -3) {
            holder.setText(R.id.tv_status, "");
            holder.setTextColor(R.id.tv_status, getContext().getResources().getColor(R.color.color_1080EC));
            holder.setGone(R.id.iv_status, false);
            holder.setGone(R.id.pb_download, true);
            holder.setImageResource(R.id.iv_status, R.mipmap.down_success);
            // Completed rows hand the holder and item to TasksManager to draw their final state
            // instead of using updateProgressBar2.
            TasksManager.getImpl().updateProgressBarCompleted(holder, item);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoCache item) {
        helper.setText(R.id.tv_title, item.getTitle());
        // The status is looked up fresh on each bind rather than stored in the VideoCache.
        int status = TasksManager.getImpl().getStatus(item.getId(), item.getPath());
        updateStatus(helper, status, item);
        GlideUtils.setImage(getContext(), item.getThumb_url(), R.mipmap.ic_default_img,
                (ImageView) helper.getView(R.id.iv_video_tumb));
        helper.setText(R.id.tv_video_time, ArmsUtils.timeToString2(item.getDuartion()));
        // iv_chose is set both ways on every bind, so a recycled row never keeps another item's
        // selection icon.
        if(is_edit){
            helper.getView(R.id.iv_chose).setVisibility(View.VISIBLE);
            if(item.isIs_chose()){
                helper.setImageResource(R.id.iv_chose,R.mipmap.ic_set_pre);
            }else{
                helper.setImageResource(R.id.iv_chose,R.mipmap.ic_set);
            }
        }else{
            helper.getView(R.id.iv_chose).setVisibility(View.GONE);
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status is read again at tap time because the download may have changed state
                // since this row was bound.
                int status = TasksManager.getImpl().getStatus(item.getId(), item.getPath());

                // In edit mode the tap only flips the selection flag and its icon; the return
                // stops it from pausing, resuming or playing.
                if(is_edit){
                    if(item.isIs_chose()){
                        item.setIs_chose(false);
                        helper.setImageResource(R.id.iv_chose,R.mipmap.ic_set);
                    }else{
                        item.setIs_chose(true);
                        helper.setImageResource(R.id.iv_chose,R.mipmap.ic_set_pre);
                    }

                    if(CacheAdapter.this.onChoseListener!=null){
                        CacheAdapter.this.onChoseListener.onChose();
                    }
                    return;
                }

                // As in updateStatus, 6 is counted as downloading here.
                final boolean isDownload = status == 1 || status == 2 || status == 3 || status == 6;

                if (isDownload) {
                    TasksManager.getImpl().pasue(item);
                } else if (status == 5 | status == -1 | status == -2) {
                    helper.setGone(R.id.iv_status, true);
                    // The resumed task gets this holder under tag key 1 before start, matching
                    // updateStatus, and the status text turns color_1080EC.
                    TasksManager.getImpl().resumeDownLoadTask(item).setTag(1, helper).start();
                    helper.setTextColor(R.id.tv_status, getContext().getResources().getColor(R.color.color_1080EC));
                } else if (status == -3) {
                    Intent intent = new Intent(helper.itemView.getContext(), VideoCachePlayActivity.class);
                    // The whole VideoCache travels under "VIDEO_MODEL", so its type must be one
                    // putExtra accepts as an object (Serializable or Parcelable).
                    intent.putExtra("VIDEO_MODEL", item);
                    helper.itemView.getContext().startActivity(intent);
                }
            }
        });
    }

    public boolean isIs_edit() {
        return is_edit;
    }

    public void setIs_edit(boolean is_edit) {
        // Only the field changes; rows already on screen keep their old iv_chose visibility until
        // the list is refreshed.
        this.is_edit = is_edit;
    }

    /**
     * Called without arguments, so the listener has to scan the data for items whose is_chose is
     * true.
     */
    public interface OnChoseListener{
        void onChose();
    }
}
