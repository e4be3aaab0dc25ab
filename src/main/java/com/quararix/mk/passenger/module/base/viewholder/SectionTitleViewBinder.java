/*
 * Binds a SectionTitleBean to a header row and shows its title text. The text is green when the
 * title equals the complete_order string and orange for any other title. The colour and string
 * lookups use a context captured when a holder is created.
 */
package com.quararix.mk.passenger.module.base.viewholder;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.bean.SectionTitleBean;

import butterknife.BindView;
import me.drakeet.multitype.ItemViewBinder;

/**
 * 订单分组标题
 */
public class SectionTitleViewBinder extends ItemViewBinder<SectionTitleBean, SectionTitleViewBinder.ViewHolder> {

    /**
     * Written by each ViewHolder constructor and shared by all holders, so onBindViewHolder
     * depends on onCreateViewHolder having run first.
     */
    private Context mContext;

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_sectiontitle, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, SectionTitleBean item) {
        // The comparison uses the string in the current locale, so a null or differently worded
        // title gets orange.
        if (mContext.getString(R.string.complete_order).equals(item.getTitle())) {
            holder.tv_title.setTextColor(ContextCompat.getColor(mContext, R.color.green_83c756));
        } else {
            holder.tv_title.setTextColor(ContextCompat.getColor(mContext, R.color.orange_ff8400));
        }
        holder.tv_title.setText(item.getTitle());
    }

    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.item_sectiontitle)
        LinearLayout ll_item;

        public ViewHolder(View itemView) {
            super(itemView);
            // The inner holder writes the outer binder's field, so the most recently created
            // holder's context is the one used.
            mContext = itemView.getContext();
        }

    }

}
