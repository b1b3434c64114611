/*
 * Binds ticket note records to list rows that show an author name, a formatted creation time, the
 * note text, an image grid and, when the note has one, a tappable attachment label. Image URLs are
 * carried inside the note text after a "label_images: " marker, so convert splits each note into a
 * text part shown as content and a URL part fed to the photo grid. Tapping a grid image opens a
 * photo viewer. Tapping the attachment label is forwarded to the ItemListener given to
 * setItemListener, if one is set.
 */
package vn.cyveren.live.home.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.stringee.TicketNoteData;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.UserInfoUtils;

public class TicketNoteAdapter extends BaseQuickAdapter<TicketNoteData, BaseViewHolder> {
    /**
     * Optional callback read when the label is tapped, so it can be set after rows are bound;
     * while it is null, attachment taps do nothing.
     */
    private ItemListener itemListener;

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public TicketNoteAdapter(ArrayList<TicketNoteData> note) {
        super(R.layout.item_ticket_replay, note);
    }

    @Override
    protected void convert(BaseViewHolder helper, final TicketNoteData item) {
        String note = item.getNote();
        // An is_internal_note value of 0 shows the signed-in user's nickname; any other value
        // shows the creator name from the record.
        helper.setText(R.id.tv_name, item.getIs_internal_note() == 0? UserInfoUtils.getInstance().getNickName(): item.getCreator_name());
        helper.setText(R.id.tv_time, ArmsUtils.formatTime4(item.getCreated()));
        // Text before the last marker becomes the content, e.g. "Broken screen label_images:
        // a.jpg" shows "Broken screen " with its trailing space; notes without the marker are
        // shown whole.
        helper.setText(R.id.tv_content, note.contains("label_images: ") ? note.substring(0,
                note.lastIndexOf("label_images: ")) : note);
        final BGASortableNinePhotoLayout bnp = helper.getView(R.id.npl_item_comment_photos);
        // Image urls are appended to the note text after the "label_images: " marker
        String images = "";
        // Takes everything after the last marker, which is "a.jpg" in the example above; a note
        // that ends right at the marker leaves images empty.
        if (note.contains("label_images: ")) {
            images = note.substring(note.lastIndexOf("label_images: ") + "label_images: ".length());
        }

        // The empty-list branch matters because rows are recycled, and a reused grid would
        // otherwise keep the images of the note bound before it.
        if (ArmsUtils.isStringNotEmpty(images)) {
            bnp.setData(ArmsUtils.splitPicUrls(images));
        } else {
            bnp.setData(new ArrayList<>());
        }
        bnp.setDelegate(new BGASortableNinePhotoLayout.Delegate() {
            @Override
            public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int i, int toposition, ArrayList<String> arrayList) {

            }

            @Override
            public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int i, ArrayList<String> arrayList) {

            }

            @Override
            public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int i, String s, ArrayList<String> arrayList) {

            }

            @Override
            public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String s, ArrayList<String> arrayList) {
                // Passes the grid's current URL list and the tapped index to the viewer; the cast
                // requires the adapter's context to be an Activity.
                ArmsUtils.watchPhoto((Activity) getContext(), bnp.getData(), position);
            }
        });

        TextView tvFile = helper.findView(R.id.tvFile);
        // findView returns null when the inflated layout lacks this view, and the whole attachment
        // section is then skipped.
        if (tvFile != null) {
            // Visibility is set in both branches, so a recycled row never keeps the label of an
            // earlier note that had a file.
            if (item.getFile_id() != null) {
                tvFile.setVisibility(View.VISIBLE);
                if (item.getFile_name() != null) {
                    tvFile.setText(item.getFile_name());
                }
                tvFile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (itemListener != null) {
                            // Sends the file id of the item bound in this pass, which the listener
                            // is captured with.
                            itemListener.onClickFile(item.getFile_id());
                        }
                    }
                });
            } else {
                tvFile.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Receives the file id of the attachment label the user tapped.
     */
    public interface ItemListener {
        void onClickFile(String fileId);
    }
}
