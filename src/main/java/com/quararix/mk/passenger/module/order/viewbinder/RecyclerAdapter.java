/*
 * Shows cancel reasons as a two-level list, where a group either stands alone as a selectable
 * reason or expands to sub-reasons. The base adapter calls the create, bind and click hooks here
 * with group and sub positions into dts. Standalone groups and sub-reasons are picked through
 * choooseItem, which keeps up to three picks in chooseList and sets each bean's select flag.
 * Groups with sub-reasons only toggle their own flag, which changes just the enabled state of
 * their icon. Callers read the picks with getChooseList.
 */
package com.quararix.mk.passenger.module.order.viewbinder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.util.ToastUtil;
import com.quararix.mk.passenger.module.order.bean.NewCancelListBean;

import java.util.ArrayList;
import java.util.List;

public class RecyclerAdapter extends SecondaryListAdapter<RecyclerAdapter.GroupItemViewHolder, RecyclerAdapter.SubItemViewHolder> {
    /**
     * Reasons currently picked, in pick order. The list never grows past three entries, because
     * choooseItem adds only while the size is below three.
     */
    private List<NewCancelListBean.DataBean.CancelSimpleVOListBean> chooseList = new ArrayList<>();//存储选中的数据
    private List<DataTree<NewCancelListBean.DataBean.CancelSimpleVOListBean, NewCancelListBean.DataBean.CancelSimpleVOListBean>> dts = new ArrayList<>();
    private Context context;

    public RecyclerAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the tree list by reference, unchecked, and hands it to the base adapter. chooseList
     * is not cleared, so picks from earlier data stay in it.
     */
    public void setData(List dts) {
        this.dts = dts;
        notifyNewData(this.dts);
    }

    @Override
    public RecyclerView.ViewHolder groupItemViewHolder(ViewGroup parent) {
        View view_parent = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_cancel_cause, parent, false);

        return new GroupItemViewHolder(view_parent);
    }

    @Override
    public RecyclerView.ViewHolder subItemViewHolder(ViewGroup parent) {
        View view_child = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_cancel_cause_subitem, parent, false);

        return new SubItemViewHolder(view_child);
    }

    @Override
    public void onGroupItemBindViewHolder(RecyclerView.ViewHolder holder, int groupPosition) {
        //加载一级item层的数据
        NewCancelListBean.DataBean.CancelSimpleVOListBean item = dts.get(groupPosition).getGroupItem();
        GroupItemViewHolder groupItemViewHolder = (GroupItemViewHolder) holder;
        groupItemViewHolder.tvGroup.setText(item.getCancelDesc());
        // A null sub-item list marks a standalone reason with a round background. An empty list
        // still counts as having sub-items and gets the triangle background.
        if (dts.get(groupPosition).getSubItems() == null) {//如果二级item数据为空，说明他为单选按钮
           groupItemViewHolder.iv_select.setBackground(context.getResources().getDrawable(R.drawable.bg_select_yuan));
            // In both branches the icon is enabled exactly when the bean's select flag is set.
            if (item.isSelect()) {//如果当前是选中
                groupItemViewHolder.iv_select.setEnabled(true);

            } else {
                groupItemViewHolder.iv_select.setEnabled(false);
            }
        } else {//存在二级菜单数据
            groupItemViewHolder.iv_select.setBackground(context.getResources().getDrawable(R.drawable.bg_select_sanjiao));
            if (item.isSelect()) {//如果当前是选中
                groupItemViewHolder.iv_select.setEnabled(true);

            } else {
                groupItemViewHolder.iv_select.setEnabled(false);
            }
        }
    }

    @Override
    public void onSubItemBindViewHolder(RecyclerView.ViewHolder holder, int groupPosition, int subPosition) {
        //二级Item层的数据加载
        NewCancelListBean.DataBean.CancelSimpleVOListBean item = dts.get(groupPosition).getSubItems().get(subPosition);
        SubItemViewHolder subItemViewHolder = (SubItemViewHolder) holder;
        subItemViewHolder.tvSub.setText(item.getCancelDesc());

        // Both icons follow the select flag, while the text colour is changed only by choooseItem
        // on click.
        if (item.isSelect()) {//如果当前是选中
            subItemViewHolder.iv_select.setEnabled(true);
            subItemViewHolder.img_item.setEnabled(true);
        } else {
            subItemViewHolder.iv_select.setEnabled(false);
            subItemViewHolder.img_item.setEnabled(false);
        }
    }

    @Override
    public void onGroupItemClick(Boolean isExpand, GroupItemViewHolder holder, int groupPosition) {
        //点击展开与收起的回调
        NewCancelListBean.DataBean.CancelSimpleVOListBean groupItem = dts.get(groupPosition).getGroupItem();

        // Standalone groups go through choooseItem with no sub image, so only their select icon
        // changes and the text colour is left as it is.
        if (dts.get(groupPosition).getSubItems() == null) {//一级没有二级菜单
            choooseItem(groupItem, null, holder.iv_select, holder.tvGroup);
        } else {//存在二级item菜单
            // A group with sub-items only flips its own flag on each click. It is never added to
            // chooseList and does not count toward the limit of three.
            if (!groupItem.isSelect()) {
                groupItem.setSelect(true);

            } else {
                groupItem.setSelect(false);

            }
            holder.iv_select.setEnabled(groupItem.isSelect());
        }
    }

    @Override
    public void onSubItemClick(SubItemViewHolder holder, int groupPosition, int subPosition) {
        //二级Item的点击事件
        NewCancelListBean.DataBean.CancelSimpleVOListBean subItem = dts.get(groupPosition).getSubItems().get(subPosition);
        // Sub-items always pass their image, so both icons and the text colour follow the pick.
        choooseItem(subItem, holder.img_item, holder.iv_select, holder.tvSub);
    }

    private void choooseItem(NewCancelListBean.DataBean.CancelSimpleVOListBean item, ImageView imgItem, ImageView ivSelect, TextView tvSub) {
        // Below three picks, any item toggles freely. At three, only an item already picked can be
        // removed, and any other tap shows a toast. Example: with A, B and C picked, tapping D
        // only shows the toast; tapping B removes it and leaves two, and D can then be added.
        if (chooseList.size() < 3) {
            if (!item.isSelect()) {//没选中加入,选择
                item.setSelect(true);
                chooseList.add(item);
            } else { //取消
                item.setSelect(false);
                // remove(Object) drops the first element equal to the item.
                chooseList.remove(item);
            }
            if (item.isSelect()) {
                ivSelect.setEnabled(true);
                if (imgItem != null) {
                    imgItem.setEnabled(true);
                    tvSub.setTextColor(context.getResources().getColor(R.color.orange_ff8400));

                }
            } else {
                ivSelect.setEnabled(false);
                if (imgItem != null) {
                    imgItem.setEnabled(false);
                    tvSub.setTextColor(context.getResources().getColor(R.color.gray_888888));

                }
            }
        } else {//如果选中的数据大于2
            // Here membership is checked with contains rather than with the select flag.
            if (chooseList.contains(item)){//如果当前已经存在
                chooseList.remove(item);
                item.setSelect(false);
                ivSelect.setEnabled(false);
                if (imgItem != null) {
                    imgItem.setEnabled(false);
                    tvSub.setTextColor(context.getResources().getColor(R.color.gray_888888));

                }
            }else {
                ToastUtil.showShortToast(context, context.getResources().getString(R.string.cancel_cause_tishi));
            }

        }
    }

    /**
     * Returns the live list, not a copy, so it reflects later picks, and any change a caller makes
     * to it affects the adapter.
     */
    public List<NewCancelListBean.DataBean.CancelSimpleVOListBean> getChooseList() {
        return chooseList;
    }

    /**
     * 一级item的ViewHolder
     */
    public static class GroupItemViewHolder extends RecyclerView.ViewHolder {
        TextView tvGroup;
        ImageView iv_select;
        RelativeLayout rl_total;

        public GroupItemViewHolder(View itemView) {
            super(itemView);
            tvGroup = itemView.findViewById(R.id.tv_message);
            rl_total = itemView.findViewById(R.id.item_total);
            iv_select = itemView.findViewById(R.id.iv_select);
        }

    }

    /**
     * 二级item的ViewHolder
     */
    public static class SubItemViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl_total;
        TextView tvSub;
        ImageView img_item;
        ImageView iv_select;

        public SubItemViewHolder(View itemView) {
            super(itemView);
            rl_total = itemView.findViewById(R.id.item_total);
            img_item = itemView.findViewById(R.id.img_item);
            tvSub = itemView.findViewById(R.id.tv_message);
            iv_select = itemView.findViewById(R.id.iv_select);
        }
    }
}
