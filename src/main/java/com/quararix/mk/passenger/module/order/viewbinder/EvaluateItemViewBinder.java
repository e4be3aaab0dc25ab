/*
 * Binds each rating criterion to a row with its title and a rating bar. Any score the user sets is
 * written back into that row's bean, so the bean list itself ends up holding the ratings. Row
 * clicks go to the listener given at construction, with the row's current adapter position.
 */
package com.quararix.mk.passenger.module.order.viewbinder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.module.base.listener.OnItemClickListener;
import com.quararix.mk.passenger.module.base.viewholder.BaseViewHolder;
import com.quararix.mk.passenger.module.order.bean.EvaluateListMyCarBean;

import me.drakeet.multitype.ItemViewBinder;

public class EvaluateItemViewBinder extends ItemViewBinder<EvaluateListMyCarBean.DataBean, EvaluateItemViewBinder.ItemViewHolder> {

    /**
     * May be null, and clicks are then ignored.
     */
    private OnItemClickListener mOnItemClickListener;

    public EvaluateItemViewBinder(OnItemClickListener mOnItemClickListener) {

        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    protected EvaluateItemViewBinder.ItemViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_evaluate, parent, false);
        return new ItemViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(ItemViewHolder holder,final EvaluateListMyCarBean.DataBean evaluateItemPOJO) {
        holder.tv_title.setText(evaluateItemPOJO.getAppraisalContent());
        // The previous listener is cleared before the bar shows this item's score, then a new
        // one writes into the bean now bound.
        holder.ratingBar.setOnRatingBarChangeListener(null);
        holder.ratingBar.setRating(evaluateItemPOJO.getScore());
        holder.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                // Writes the bar's new value into the bean bound in this call. Dragging to 3.5
                // stores 3.5f, so a later rebind shows 3.5 again.
                evaluateItemPOJO.setScore(v);
            }
        });
    }

    class ItemViewHolder extends BaseViewHolder {
        RatingBar ratingBar;
        RelativeLayout item_evaluate;
        TextView tv_title;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // views are bound by the base holder before the click listener is attached
            item_evaluate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION means the holder has no place in the adapter right now, for
                    // example after removal, so the click is dropped.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        if (mOnItemClickListener != null) {
                            // Before the click is reported, the rating listener is replaced with
                            // one that does nothing. Rating changes after a click then reach no
                            // bean until onBindViewHolder runs for this holder again.
                            ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                                @Override
                                public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                                }
                            });
                            mOnItemClickListener.onItemClick(item_evaluate, getAdapterPosition());
                        }

                    }
                }
            });
        }
    }
}
