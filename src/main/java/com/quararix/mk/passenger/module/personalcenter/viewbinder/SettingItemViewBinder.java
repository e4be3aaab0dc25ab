/*
 * Renders rows of the settings list, where each SettingItemBean type picks a title. Rows show
 * either a forward arrow or, for type 6, a switch backed by the shared preference GXHSWITCH.
 * Clicks on the whole row go to the listener given to the constructor, along with the adapter
 * position. Switch clicks save the new state and ask the adapter to redraw every row.
 */
package com.quararix.mk.passenger.module.personalcenter.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.util.PrefsUtil;
import com.quararix.mk.passenger.module.base.listener.OnItemClickListener;
import com.quararix.mk.passenger.module.base.viewholder.BaseViewHolder;
import com.quararix.mk.passenger.module.personalcenter.bean.SettingItemBean;

import me.drakeet.multitype.ItemViewBinder;

public class SettingItemViewBinder extends ItemViewBinder<SettingItemBean, SettingItemViewBinder.ItemViewHolder> {

    private OnItemClickListener mOnItemClickListener;
    public SettingItemViewBinder(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
    @Override
    protected ItemViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_setting, parent, false);
        return new ItemViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(ItemViewHolder holder, SettingItemBean item) {
        int type=item.getType();
        // Holders are recycled, so each bind first restores the arrow-only look. Without this, a
        // row reusing a type 6 holder would keep its switch.
        holder.switch1.setVisibility(View.GONE);
        holder.iv_arrow.setVisibility(View.VISIBLE);
        switch (type){
            case 1:
                holder.tv_title.setText(R.string.usual_address);
                break;
            case 2:
                holder.tv_title.setText(R.string.user_agreement01);
                break;
            case 3:
                holder.tv_title.setText(R.string.user_agreement02);
                break;
            case 4:
                holder.tv_title.setText(R.string.about);
                break;
            case 5:
                holder.tv_title.setText(R.string.personalcenter_statustest);
                break;
            case 6:
                // The title here is a literal string, not a resource as in the other cases.
                holder.tv_title.setText("个性化推送");
                holder.switch1.setVisibility(View.VISIBLE);
                holder.iv_arrow.setVisibility(View.GONE);

                // Defaults to off when the preference was never written.
                holder.switch1.setChecked(PrefsUtil.getInstance().getBoolean("GXHSWITCH", false));

                // A fresh listener replaces the old one on every bind, so it always captures the
                // current holder.
                holder.switch1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A Switch toggles its checked state before calling the click listener, so
                        // isChecked() is already the new value. apply() writes to disk
                        // asynchronously.
                        PrefsUtil.getInstance().edit().putBoolean("GXHSWITCH", holder.switch1.isChecked()).apply();
                        // Rebinding all rows rereads the preference, keeping the switch in step
                        // with the stored value.
                        getAdapter().notifyDataSetChanged();
                    }
                });
                break;
            case 7:
                holder.tv_title.setText("用户信息管理");
                break;
        }
    }

    class ItemViewHolder extends BaseViewHolder {

        @BindView(R.id.item_setting)
        RelativeLayout rl_itemsetting;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.iv_arrow)
        ImageView iv_arrow;
        @BindView(R.id.switch1)
        Switch switch1;

        public ItemViewHolder(View itemView) {
            super(itemView);
            rl_itemsetting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Skips clicks while the row has no adapter position (-1), such as during
                    // removal.
                    if (getAdapterPosition() == -1) {
                        return;
                    }

                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(rl_itemsetting,getAdapterPosition());
                    }
                }
            });
        }
    }
}
