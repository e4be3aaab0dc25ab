/*
 * Shows cancel reasons as rows, each with its description and a select icon drawn from the bean's
 * select flag. A tap on the icon or the text hands the row's bean and icon to the activity's
 * listener, which owns the selection. The adapter changes no flag itself, so a new icon appears
 * only after the listener updates it or the list is notified.
 */
package com.quararix.mk.passenger.module.order.viewbinder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.module.order.bean.CancelListBean;
import com.quararix.mk.passenger.module.order.ui.CancelCauseActivity;
import com.quararix.mk.passenger.module.wallet.bean.RechargeWayBean;

import java.util.List;

import org.litepal.LitePalApplication;

public class CancelCauseAdapter extends RecyclerView.Adapter<CancelCauseAdapter.MyViewHolder> {
    TextView mtvnext;
    TextView tvCheck;
    private final CancelCauseActivity.OnClickOkListener listener;
    private List<CancelListBean.DataBean> data = null;
    private Context context;
    String journeyStr;
    /**
     * Keeps the list reference it is given, so the caller's later changes to that list show up
     * after a notify.
     */
    public CancelCauseAdapter(Context context, List<CancelListBean.DataBean> data, CancelCauseActivity.OnClickOkListener listener) {
        this.context = context;
        this.data = data;
        this.listener=listener;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the application context from LitePalApplication rather than the context
        // passed to the constructor.
        return new MyViewHolder(LayoutInflater.from(LitePalApplication.getContext()).inflate(R.layout.item_cancel_cause, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder childViewHolder, int i) {
        final CancelListBean.DataBean goodsBean = data.get(i);
        childViewHolder.tv_message.setText(goodsBean.getCancelDesc());
        if (goodsBean.getIsSelect()) {//如果当前是选中
            childViewHolder.ivSelect.setImageResource(R.mipmap.icon_checkedall);
        } else {
            childViewHolder.ivSelect.setImageResource(R.mipmap.icon_unchecked);
        }

        // Each bind replaces both click listeners, so a recycled holder reports the bean it shows
        // now.
        childViewHolder.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//点击选择按钮时回调监听，告知Activity哪个item选中，哪个item取消选中
               listener.onItemClickOk(goodsBean,childViewHolder.ivSelect);
            }
        });
        childViewHolder.tv_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//点击文字时同样回调监听，告知Activity哪个item选中，哪个item取消选中
                listener.onItemClickOk(goodsBean,childViewHolder.ivSelect);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
    public void addDataAt(List<RechargeWayBean.DataBean> list){
        list.addAll(list);
    }

    /**
     * Removes the row at the given index and animates only that removal. An index outside
     * 0..size-1 makes the list throw IndexOutOfBoundsException.
     */
    public void removeDataAt(int position) {
        data.remove(position);
        notifyItemRemoved(position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_message;
        ImageView ivSelect;
        public MyViewHolder(View itemView) {
            super(itemView);
            ivSelect = itemView.findViewById(R.id.iv_select);
            tv_message = itemView.findViewById(R.id.tv_message);
        }

    }
}
