/*
 * Renders events as registration cards with a cover image, a title, a class label that joins the
 * game title with a teams or players string, and a status icon. The registration-open icon is used
 * only while online registration is 1 and the check-in window test passes. Otherwise setStatus
 * picks an upcoming, ongoing or complete icon from the run status.
 */
package vn.cyveren.live.esport.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.Event;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;

public class EsportRegistrationAdapter extends BaseQuickAdapter<Event, BaseViewHolder> {

    public EsportRegistrationAdapter(List<Event> data) {
        super(R.layout.item_esport_registration, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Event item) {
        GlideUtils.setImage(getContext(), item.getCoverImg(), R.mipmap.live_game_bg, (ImageView) holder.getView(R.id.iv_bg));
        holder.setText(R.id.tv_registration_title, item.getTitle());
        // Player type 1 labels the event for teams and type 2 labels it for players. For example,
        // game title "Arena" with type 1 gives "Arena - " followed by the teams string. A null
        // game, or a null or empty title, leaves only the teams or players string, and any other
        // type leaves the label untouched.
        switch (item.getPlayerType()) {
            case 1:
                if (item.getGame() != null) {
                    if (item.getGame().getTitle() != null && !item.getGame().getTitle().equals("")) {
                        holder.setText(R.id.tv_registration_class, item.getGame().getTitle() + " - " + ArmsUtils.getString(getContext(), R.string.String_Teams));
                    } else {
                        holder.setText(R.id.tv_registration_class, ArmsUtils.getString(getContext(), R.string.String_Teams));
                    }
                } else {
                    holder.setText(R.id.tv_registration_class, ArmsUtils.getString(getContext(), R.string.String_Teams));
                }
                break;
            case 2:
                if (item.getGame() != null) {
                    if (item.getGame().getTitle() != null && !item.getGame().getTitle().equals("")) {
                        holder.setText(R.id.tv_registration_class, item.getGame().getTitle() + " - " + ArmsUtils.getString(getContext(), R.string.String_Players));
                    } else {
                        holder.setText(R.id.tv_registration_class, ArmsUtils.getString(getContext(), R.string.String_Players));
                    }
                } else {
                    holder.setText(R.id.tv_registration_class, ArmsUtils.getString(getContext(), R.string.String_Players));
                }
                break;
        }
        if (item.getOnlineRegistration() == 1) {
            // The single & evaluates both OverTime calls. The open icon needs OverTime to be false
            // for the check-in opening and true for the check-in closing.
            if (!ArmsUtils.OverTime(item.getCheckInOpening()) & ArmsUtils.OverTime(item.getCheckInClosing())) {
                holder.setImageResource(R.id.iv_registration_type, R.drawable.ic_registration_open);
            } else {
                setStatus(holder, item);
            }
        } else {
            setStatus(holder, item);
        }
    }

    /**
     * Run status 0, 1 and 2 map to the upcoming, ongoing and complete icons. Any other value sets
     * no icon, so the view keeps its earlier image.
     */
    private void setStatus(BaseViewHolder holder, Event item) {
        switch (item.getRunStatus()) {
            case 0:
                holder.setImageResource(R.id.iv_registration_type, R.drawable.ic_upcoming);
                break;
            case 1:
                holder.setImageResource(R.id.iv_registration_type, R.drawable.ic_ongoing);
                break;
            case 2:
                holder.setImageResource(R.id.iv_registration_type, R.drawable.ic_complete);
                break;
        }
    }
}
