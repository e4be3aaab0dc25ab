/*
 * Draws the load-more footer of a multitype list from a LoadingMoreBean status. Status 1 shows the
 * spinner and loading text. Status 2 hides the spinner, shows a failure message and makes the row
 * tappable. Status 3 shows a finished message. A tap in state 2 sets the bean back to 1 and hands
 * the row and its adapter position to the OnItemClickListener given to the constructor.
 */
package com.quararix.mk.passenger.module.base.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.bean.LoadingMoreBean;
import com.quararix.mk.passenger.module.base.listener.OnItemClickListener;

import butterknife.BindView;
import me.drakeet.multitype.ItemViewBinder;

public class LoadingMoreViewBinder extends ItemViewBinder<LoadingMoreBean, LoadingMoreViewBinder.ViewHolder> {

    /**
     * May be null, in which case a retry tap only resets the bean's status.
     */
    private OnItemClickListener mOnItemClickListener;

    public LoadingMoreViewBinder(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public Context context;

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_common_loadingmore, parent, false);

        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(final ViewHolder holder, final LoadingMoreBean item) {

        // A status other than 1, 2 or 3 leaves a recycled row as its previous binding set it.
        switch (item.getStatus()) {
            //加载中
            case 1: {
                holder.mLoadingPb.setVisibility(View.VISIBLE);
                holder.mLoadingTv.setText(holder.itemView.getContext().getString(R.string.loading));
                // The listener attached in state 2 stays on a recycled holder, and disabling the
                // row here and in state 3 stops it from firing.
                holder.itemView.setEnabled(false);
                break;
            }
            //加载失败
            case 2: {
                holder.mLoadingPb.setVisibility(View.GONE);
                holder.mLoadingTv.setText(holder.itemView.getContext().getString(R.string.loading_failed_txt));
                holder.itemView.setEnabled(true);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the bean changes here; the row keeps its failure text until the
                        // adapter binds it again.
                        item.setStatus(1);
                        if (mOnItemClickListener != null) {
                            // The position can be NO_POSITION, for example after the row has left
                            // the adapter, and it is passed on unchecked.
                            mOnItemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition());
                        }
                    }
                });
                break;
            }
            //加载完成
            case 3: {
                holder.itemView.setEnabled(false);
                holder.mLoadingPb.setVisibility(View.GONE);
                holder.mLoadingTv.setText(holder.itemView.getContext().getString(R.string.loading_finishied_txt));
                break;
            }
        }

    }

    /**
     * Its two view fields are filled and cleared by LoadingMoreViewBinder$ViewHolder_ViewBinding.
     */
    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.progress_bar)
        public ProgressBar mLoadingPb;
        @BindView(R.id.tv_loading)
        public TextView mLoadingTv;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
