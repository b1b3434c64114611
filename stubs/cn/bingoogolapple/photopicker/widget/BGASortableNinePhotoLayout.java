// Stand-in for BGAPhotoPicker 2.x (cn.bingoogolapple.photopicker, not served here): an editable photo grid (a
// RecyclerView of three columns of squares, photos from paths or URLs loaded with Glide). Each photo has a delete
// mark; after the photos comes an add tile while there are fewer than nine; a long press drags a photo to another
// place. Taps on a photo, its delete mark or the add tile, and finished moves, go to the delegate; the caller changes
// the data (setData, addMoreData, removeItem).
package cn.bingoogolapple.photopicker.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collections;

public class BGASortableNinePhotoLayout extends RecyclerView {
    private static final int MAX_ITEMS = 9;
    private static final int SPAN = 3;

    private ArrayList<String> data = new ArrayList<>();
    private Delegate delegate;
    private final PhotoAdapter adapter = new PhotoAdapter();
    private final int gap;

    public BGASortableNinePhotoLayout(Context context) {
        this(context, null);
    }

    public BGASortableNinePhotoLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Of attrs, only RecyclerView's own handling applies here. The limit of nine, the add tile,
     * the delete marks and dragging are always on. The library's view lets its XML attributes set
     * the maximum count and turn editing, the add tile and sorting off.
     */
    public BGASortableNinePhotoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gap = (int) (4 * context.getResources().getDisplayMetrics().density);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setLayoutManager(new GridLayoutManager(context, SPAN));
        setAdapter(adapter);
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(
                ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0) {
            private int from = -1;
            private int to = -1;

            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull ViewHolder holder) {
                return isPlus(holder.getAdapterPosition()) ? 0 : super.getMovementFlags(recyclerView, holder);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull ViewHolder source,
                                  @NonNull ViewHolder target) {
                int a = source.getAdapterPosition();
                int b = target.getAdapterPosition();
                if (isPlus(a) || isPlus(b)) {
                    return false;
                }
                if (from < 0) {
                    from = a;
                }
                to = b;
                Collections.swap(data, a, b);
                adapter.notifyItemMoved(a, b);
                return true;
            }

            @Override
            public void onSwiped(@NonNull ViewHolder viewHolder, int direction) {
            }

            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                if (from >= 0 && to >= 0 && from != to && delegate != null) {
                    delegate.onNinePhotoItemExchanged(BGASortableNinePhotoLayout.this, from, to, data);
                }
                from = -1;
                to = -1;
            }
        }).attachToRecyclerView(this);
    }

    private boolean isPlus(int position) {
        return position >= data.size();
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void setData(ArrayList<String> photos) {
        data = photos == null ? new ArrayList<String>() : photos;
        adapter.notifyDataSetChanged();
    }

    public ArrayList<String> getData() {
        return data;
    }

    public void addMoreData(ArrayList<String> photos) {
        if (photos != null) {
            data.addAll(photos);
            adapter.notifyDataSetChanged();
        }
    }

    public void removeItem(int position) {
        if (position >= 0 && position < data.size()) {
            data.remove(position);
            adapter.notifyDataSetChanged();
        }
    }

    /** The number of photos (the add tile not counted). */
    public int getItemCount() {
        return data.size();
    }

    /** A square cell, a third of the grid's width less the gaps. */
    private static final class SquareTile extends FrameLayout {
        SquareTile(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }

    private final class PhotoAdapter extends RecyclerView.Adapter<ViewHolder> {
        private static final int PHOTO = 0;
        private static final int PLUS = 1;

        @Override
        public int getItemCount() {
            return data.size() + (data.size() < MAX_ITEMS ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            return isPlus(position) ? PLUS : PHOTO;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            SquareTile tile = new SquareTile(context);
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(gap / 2, gap / 2, gap / 2, gap / 2);
            tile.setLayoutParams(lp);
            if (viewType == PLUS) {
                TextView plus = new TextView(context);
                plus.setText("+");
                plus.setGravity(Gravity.CENTER);
                plus.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
                plus.setTextColor(0xFF999999);
                plus.setBackgroundColor(0xFFF2F2F2);
                tile.addView(plus, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            } else {
                ImageView image = new ImageView(context);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                tile.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                TextView delete = new TextView(context);
                delete.setText("\u00D7");
                delete.setGravity(Gravity.CENTER);
                delete.setTextColor(Color.WHITE);
                delete.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                GradientDrawable round = new GradientDrawable();
                round.setShape(GradientDrawable.OVAL);
                round.setColor(0x99000000);
                delete.setBackground(round);
                int size = (int) (20 * context.getResources().getDisplayMetrics().density);
                tile.addView(delete, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
            }
            return new ViewHolder(tile) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
            FrameLayout tile = (FrameLayout) holder.itemView;
            if (getItemViewType(position) == PLUS) {
                tile.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (delegate != null) {
                            delegate.onClickAddNinePhotoItem(BGASortableNinePhotoLayout.this, v,
                                    holder.getAdapterPosition(), data);
                        }
                    }
                });
                return;
            }
            ImageView image = (ImageView) tile.getChildAt(0);
            Glide.with(image).load(data.get(position)).centerCrop().into(image);
            tile.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int at = holder.getAdapterPosition();
                    if (delegate != null && at >= 0 && at < data.size()) {
                        delegate.onClickNinePhotoItem(BGASortableNinePhotoLayout.this, v, at, data.get(at), data);
                    }
                }
            });
            tile.getChildAt(1).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int at = holder.getAdapterPosition();
                    if (delegate != null && at >= 0 && at < data.size()) {
                        delegate.onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout.this, v, at, data.get(at),
                                data);
                    }
                }
            });
        }
    }

    public interface Delegate {
        void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position,
                                     ArrayList<String> models);

        void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position,
                                        String model, ArrayList<String> models);

        void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position,
                                  String model, ArrayList<String> models);

        void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition,
                                      int toPosition, ArrayList<String> models);
    }
}
