package com.quararix.mk.passenger.common.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView adapter over a list the caller owns (changed in place, then notified): every row
 * is inflated from one layout, filled by the subclass's convert, and reports taps to the item
 * click listener.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    public interface OnRecyclerItemClickListener {
        void onItemClick(View v, int position);
    }

    private final Context mInflaterContext;
    private final int mLayoutId;
    protected final List<T> mDatas;
    private OnRecyclerItemClickListener mItemClickListener;

    public BaseRecyclerAdapter(Context context, int layoutId, List<T> datas) {
        mInflaterContext = context;
        mLayoutId = layoutId;
        mDatas = datas;
    }

    public void setOnRecyclerItemClickListener(OnRecyclerItemClickListener listener) {
        mItemClickListener = listener;
    }

    /**
     * Fills one row with its item.
     */
    protected abstract void convert(BaseViewHolder holder, T item, int position);

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One click listener per holder, made once here rather than on every bind.
        final BaseViewHolder holder = new BaseViewHolder(LayoutInflater.from(mInflaterContext).inflate(mLayoutId, parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time, not at creation, because the holder is rebound to other rows
                // as it is recycled.
                int position = holder.getAdapterPosition();
                // NO_POSITION while the row is being removed or the data is changing; such taps
                // are dropped. The listener is read here, so it may be set after rows exist.
                if (mItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    mItemClickListener.onItemClick(v, position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}
