package com.quararix.mk.passenger.common.util;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView adapter over a list, one row layout for all items; the subclass fills a row in
 * convert.
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<ViewHolderRecle> {

    protected Context mContext;
    private final int mLayoutId;
    private final List<T> mDatas;

    /**
     * The list is held by reference, so later changes show once the adapter is notified.
     */
    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        mContext = context;
        mLayoutId = layoutId;
        // The list must not be null: getItemCount and onBindViewHolder read it on every layout
        // pass.
        mDatas = datas;
    }

    public abstract void convert(ViewHolderRecle holder, T bean, int position);

    @Override
    public ViewHolderRecle onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, so the row root keeps its layout params and
        // RecyclerView adds the row itself.
        return new ViewHolderRecle(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolderRecle holder, int position) {
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}
