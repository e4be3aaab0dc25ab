/*
 * Renders personal-center menu rows in a multitype list. onCreateViewHolder inflates the row
 * layout, onBindViewHolder picks title text and icon from the bean's numeric type, and the holder
 * reports row clicks to the listener passed to the constructor. Only type 2 also toggles the small
 * dot view, which follows the bean's isShow flag.
 */
package com.quararix.mk.passenger.module.personalcenter.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.module.base.listener.OnItemClickListener;
import com.quararix.mk.passenger.module.base.viewholder.BaseViewHolder;
import com.quararix.mk.passenger.module.personalcenter.bean.PersonalCenterItemBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 功能：个人中心
 */
public class PersonalCenterItemViewBinder extends ItemViewBinder<PersonalCenterItemBean, PersonalCenterItemViewBinder.ItemViewHolder> {

    /**
     * May be null, and clicks are then ignored.
     */
    private OnItemClickListener mOnItemClickListener;
    public PersonalCenterItemViewBinder(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected ItemViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Passing false for attachToRoot leaves attaching the row to the list, while parent still
        // supplies the layout params.
        View root = inflater.inflate(R.layout.item_personalcenter, parent, false);
        return new ItemViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(ItemViewHolder holder, PersonalCenterItemBean item) {
        int type=item.getType();
        // Types 1 to 4 each set a string and a drawable resource. Any other value leaves the
        // holder showing whatever a previous bind set.
        switch (type){
            case 1:
                //我的钱包
                holder.tv_title.setText(R.string.personalcenter_wallet);
                holder.iv_icon.setImageResource(R.drawable.ic_personal_wallet);
                break;
            case 2:
                holder.tv_title.setText(R.string.personalcenter_route);
                holder.iv_icon.setImageResource(R.drawable.ic_personal_route);
                // Example: a route row with isShow true shows the dot. With false the dot is
                // removed from layout (GONE), not just hidden.
                if(item.isShow){
                    holder.view_yuandian.setVisibility(View.VISIBLE);
                }else{
                    holder.view_yuandian.setVisibility(View.GONE);
                }
                break;
            case 3:
                //联系客服
                holder.tv_title.setText(R.string.personalcenter_customer);
                holder.iv_icon.setImageResource(R.drawable.ic_personal_customer);
                break;
            case 4:
                //设置
                holder.tv_title.setText(R.string.personalcenter_setting);
                holder.iv_icon.setImageResource(R.drawable.ic_personal_setting);
                break;
        }
    }

    class ItemViewHolder extends BaseViewHolder {

        @BindView(R.id.item_personalcenter)
        RelativeLayout rl_personalcenteritem;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.view_yuandian)
        View view_yuandian;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Reads the field right after super(itemView), so it must already be bound by then.
            rl_personalcenteritem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // -1 is RecyclerView's no-position value, seen when the row was removed or the
                    // layout is not yet updated. The click is dropped instead of reporting a bad
                    // index.
                    if (getAdapterPosition() == -1) {
                        return;
                    }

                    if (mOnItemClickListener != null) {
                        // Passes the clicked layout and the adapter position, so the listener must
                        // map the position back to the item itself.
                        mOnItemClickListener.onItemClick(rl_personalcenteritem,getAdapterPosition());
                    }
                }
            });
        }
    }
}
