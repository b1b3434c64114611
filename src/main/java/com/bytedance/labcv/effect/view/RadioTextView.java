/*
 * Shows a text label with a dot indicator that works like a radio button. The layout is inflated
 * into this frame. XML attributes set the first selection, the text and the dot color, and
 * setState later switches dot visibility and text color together. isSelected reports the flag kept
 * here, not the View's own selected state.
 */
package com.bytedance.labcv.effect.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.labcv.effect.R;

public class RadioTextView extends FrameLayout {
    private View mImgDot;
    private TextView mTvItem;
    private boolean selected = false;

    public RadioTextView(Context context) {
        // This constructor skips initAttr, so the view starts unselected with no text, and the dot
        // keeps whatever background color the layout gives it.
        super(context);
        init(context);
    }

    public RadioTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        // init must run before initAttr, because initAttr writes to mImgDot and mTvItem, which
        // init looks up.
        initAttr(context,attrs);
    }

    public RadioTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
        initAttr(context,attrs);
    }

    public RadioTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
        initAttr(context,attrs);
    }

    @Override
    public boolean isSelected() {
        // Returns the flag written by setState and initAttr; setState never calls setSelected, so
        // the View's own selection state is not involved.
        return selected;
    }

    private void init(Context context) {
        // With attachToRoot true, inflate returns this FrameLayout, so the lookups below search
        // the newly added children.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_radio_text, this, true);
        mImgDot = view.findViewById(R.id.img_dot);
        mTvItem = view.findViewById(R.id.tv_item);
    }

    private void initAttr(Context context,AttributeSet attrs){
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RadioTextView);
        selected = typedArray.getBoolean(R.styleable.RadioTextView_selected, false);
        String text = typedArray.getString(R.styleable.RadioTextView_text);
        // Default: fully transparent white
        int color = typedArray.getColor(R.styleable.RadioTextView_color, 0x00FFFFFF);
        // The dot's background from the layout must be a GradientDrawable; any other drawable type
        // makes this cast throw ClassCastException.
        GradientDrawable drawable = (GradientDrawable)mImgDot.getBackground();
        drawable.setColor(color);
        mTvItem.setText(text);
        setState(selected);
        typedArray.recycle();
    }

    public void setState(boolean selected){
        this.selected = selected;
        if(selected){
            mImgDot.setVisibility(View.VISIBLE);
            mTvItem.setTextColor(getResources().getColor(R.color.colorWhite));
        }else{
            // INVISIBLE rather than GONE keeps the dot's space, so the text does not shift when
            // the selection changes.
            mImgDot.setVisibility(View.INVISIBLE);
            mTvItem.setTextColor(getResources().getColor(R.color.transparent_white));
        }
    }
}
