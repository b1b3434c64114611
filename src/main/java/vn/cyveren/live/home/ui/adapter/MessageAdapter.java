/*
 * Renders notification lists in which each MessageNotify is bound either as a plain message
 * (title, content, time, optional banner and optional web link) or as an invite with cancel and
 * submit buttons. The mode passed to the constructor decides which items get filled: mode 2 fills
 * both kinds, while modes 1, 3 and 4 fill only type 0 items. Invite button taps are forwarded
 * through the IReulstListener set with setInviteListener, together with the item and a 0 or 1
 * choice.
 */
package vn.cyveren.live.home.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.interfaces.IReulstListener;
import vn.cyveren.live.model.entity.MessageNotify;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;

public class MessageAdapter extends BaseMultiItemQuickAdapter<MessageNotify, BaseViewHolder> {

    /**
     * Read at click time, so it may be set after binding; button taps do nothing while it is null.
     */
    IReulstListener mInviteListener;

    public void setInviteListener(IReulstListener iInviteMessageListener) {
        this.mInviteListener = iInviteMessageListener;
    }

    /**
     * Fixed for the adapter's lifetime; it selects the branch taken in convert for every row.
     */
    int mMessageType;

    public MessageAdapter(List<MessageNotify> data, int messageType) {
        super(data);
        this.mMessageType = messageType;

        // 0: normal message, 1: invite message
        addItemType(0, R.layout.item_normal_message);
        // The multi-item base adapter picks each row's layout from the item's type; convert only
        // fills in the views.
        addItemType(1, R.layout.item_invite_message);
    }


    @Override
    protected void convert(BaseViewHolder helper, MessageNotify item) {
        // A mode outside 1 to 4 matches no case, so no row data is bound, and in modes 1, 3 and 4
        // a type 1 item gets no data bound either.
        switch (mMessageType) {
            case 1: {

//                普通消息 普通调用
                if (item.getType() == 0) {
                    initNormalMessage(helper, item);
                }

                break;
            }
            case 2: {
                switch (item.getType()) {
                    case 0:
//                         普通调用
                        initNormalMessage(helper, item);
                        break;

                    case 1:
//                        邀请消息 邀请调用
                        initIntiveMessage(helper, item);
                        break;
                }
                break;
            }
            case 3: {

//                普通消息 普通调用
                if (item.getType() == 0) {
                    initNormalMessage(helper, item);
                }

                break;
            }
            case 4: {
                if (item.getType() == 0) {
                    initNormalMessage(helper, item);
                }


                break;
            }
        }
    }

    /**
     * Each text is set only when its value is non-null, so a null field leaves the view's existing
     * text in place.
     */
    private void initNormalMessage(BaseViewHolder helper, MessageNotify item) {
        if (item.getTitle() != null) {
            helper.setText(R.id.tv_title, item.getTitle());
        }

        if (item.getContent() != null) {
            helper.setText(R.id.tv_content, item.getContent());
        }

        if (item.getCreateTime() != null) {
            helper.setText(R.id.tv_time, item.getCreateTime());
        }

        // The banner is loaded and shown only when ArmsUtils.isStringNotEmpty returns true for the
        // image URL; otherwise it is hidden.
        if (ArmsUtils.isStringNotEmpty(item.getImageUrl())) {
            GlideUtils.setImage(getContext(), item.getImageUrl(), R.mipmap.ic_default_img, (ImageView) helper.getView(R.id.iv_banner));
            helper.setGone(R.id.iv_banner, false);
        } else {
            helper.setGone(R.id.iv_banner, true);
        }

        // With no link the row is disabled instead of having its listener cleared; a disabled view
        // does not run its click listener, so a listener left from an earlier binding of this
        // holder stays inert.
        if (ArmsUtils.isStringNotEmpty(item.getJumpLink())) {
            helper.itemView.setEnabled(true);
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArmsUtils.goWeb(getContext(), item.getJumpLink(), item.getTitle());
                }
            });
        } else {
            helper.itemView.setEnabled(false);
        }


    }

    private void initIntiveMessage(BaseViewHolder helper, MessageNotify item) {
        if (item.getTitle() != null) {
            helper.setText(R.id.tv_title, item.getTitle());
        }

        if (item.getContent() != null) {
            helper.setText(R.id.tv_content, item.getContent());
        }

        if (item.getCreateTime() != null) {
            helper.setText(R.id.tv_time, item.getCreateTime());
        }

        // Only status 0 shows the button bar; any other status hides it, so an invite can be
        // answered only while its status is 0.
        if (item.getStatus() == 0) {
            helper.setGone(R.id.ll_button, false);
            helper.getView(R.id.rl_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mInviteListener != null) {
                        // The cancel button reports 0; the submit button below reports 1 for the
                        // same item.
                        mInviteListener.onDialogConfirm(item, 0);
                    }
                }
            });

            helper.getView(R.id.rl_submit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mInviteListener != null) {
                        mInviteListener.onDialogConfirm(item, 1);
                    }
                }
            });

        } else {
            helper.setGone(R.id.ll_button, true);
        }
    }

}
