/*
 * Binds Registration records into cards showing the event's date, title and cover, the tournament
 * and team names, the registration time, and a colored status badge. Event, tournament and team
 * are read without null checks, so each Registration must carry all three.
 */
package vn.cyveren.live.home.ui.adapter;

import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.interfaces.IDialogListener;
import vn.cyveren.live.model.entity.Registration;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.FormatCurrentData;
import vn.cyveren.live.utils.GlideUtils;

public class RegistrationEsportAdapter extends BaseQuickAdapter<Registration, BaseViewHolder> {

    IDialogListener iDialogListener;

    public void setiDialogListener(IDialogListener iDialogListener) {
        this.iDialogListener = iDialogListener;
    }

    public RegistrationEsportAdapter(List<Registration> data) {
        super(R.layout.esport_registration_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Registration registration) {
        // The event start time goes through FormatCurrentData.formatDate, the same formatter the
        // event card adapter uses.
        helper.setText(R.id.tv_time, FormatCurrentData.formatDate(registration.getEvent().getStartTime()));
        helper.setText(R.id.tv_title, registration.getEvent().getTitle());
        GlideUtils.setImage(getContext(), registration.getEvent().getCoverImg(), R.mipmap.ic_default_img, (ImageView) helper.getView(R.id.iv_pic_title));
        // Each label string is joined directly to its value with no separator added here, so any
        // spacing must come from the string resource.
        helper.setText(R.id.tournament_title, ArmsUtils.getString(getContext(), R.string.String_event_of) + registration.getTournament().getTitle());
        helper.setText(R.id.tv_register_team, ArmsUtils.getString(getContext(), R.string.String_register_for) + registration.getTeam().getName());
        helper.setText(R.id.tv_register_time, ArmsUtils.getString(getContext(), R.string.String_register_time) + registration.getCreateTime());
        // Each known status sets its own label and card background color; any other value leaves
        // the badge text and color unchanged.
        switch (registration.getStatus()) {
//            0:Pending|1:Accepted|2:Rejected
            case 0: {
                helper.setText(R.id.tv_status, ArmsUtils.getString(getContext(), R.string.String_Pending));
                ((CardView)helper.getView( R.id.cv_status)).setCardBackgroundColor(getContext().getResources().getColor(R.color.color_0CB8FF));
                break;
            }
            case 1: {
                helper.setText(R.id.tv_status, ArmsUtils.getString(getContext(), R.string.String_Accept));
                ((CardView)helper.getView( R.id.cv_status)).setCardBackgroundColor(getContext().getResources().getColor(R.color.color_27C986));
                break;
            }
            case 2: {
                helper.setText(R.id.tv_status, ArmsUtils.getString(getContext(), R.string.String_Refuse));
                ((CardView)helper.getView( R.id.cv_status)).setCardBackgroundColor(getContext().getResources().getColor(R.color.color_BEBEBE));
                break;
            }
        }

    }
}
