/*
 * Binds one page of emoji cells, each an ImageView tagged with its face key. One shared click
 * listener reads the tag: "<" becomes a delete callback, and any other non-empty key is sent along
 * with the view id, which bind sets to the image resource. Empty strings only pad the page and are
 * made unclickable.
 */
package vn.cyveren.live.live.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.interfaces.OnFaceClickListener;
import vn.cyveren.live.utils.FaceUtil;

public class ImChatFaceAdapter extends RecyclerView.Adapter<ImChatFaceAdapter.Vh> {


    /**
     * Face keys for this page, including empty padding and the trailing "<" delete key.
     */
    private List<String> mList;
    private LayoutInflater mInflater;
    private View.OnClickListener mOnClickListener;


    public ImChatFaceAdapter(List<String> mList, LayoutInflater mInflater, final OnFaceClickListener onFaceClickListener) {
        this.mList = mList;
        this.mInflater = mInflater;
        // Created once and shared by all holders; the tag, not the adapter position, identifies
        // the face, so a recycled view reports the face it last showed.
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getTag() != null && onFaceClickListener != null) {
                    String text = (String) v.getTag();
                    if (!TextUtils.isEmpty(text)) {
                        if ("<".equals(text)) {
                            onFaceClickListener.onFaceDeleteClick();
                        } else {
                            onFaceClickListener.onFaceClick(text, v.getId());
                        }
                    }
                }
            }
        };
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_list_face, parent, false));
    }

    @Override
    public void onBindViewHolder(Vh vh, int i) {
        vh.setData(mList.get(i));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class Vh extends RecyclerView.ViewHolder {

        ImageView mImageView;

        public Vh(View itemView) {
            super(itemView);
            // The root of the inflated item layout is itself the ImageView; any other root would
            // fail this cast.
            mImageView = (ImageView) itemView;
            mImageView.setOnClickListener(mOnClickListener);
        }

        void setData(String s) {
            mImageView.setTag(s);
            if (!TextUtils.isEmpty(s)) {
                if ("<".equals(s)) {
                    mImageView.setImageResource(R.mipmap.icon_face_delete);
                } else {
                    int res = FaceUtil.getFaceImageRes(s);
                    // The view id is set to the drawable resource so that onFaceClick receives it
                    // as its second argument.
                    mImageView.setId(res);
                    mImageView.setImageResource(res);
                }
            } else {
                // Padding cells get no image and are made unclickable; the shared listener also
                // ignores their empty tag.
                mImageView.setClickable(false);
            }
        }
    }
}
