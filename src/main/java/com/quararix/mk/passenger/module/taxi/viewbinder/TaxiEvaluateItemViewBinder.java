/*
 * Renders one evaluation criterion as a title with a rating bar, either as a read-only display or
 * as an input whose changes are written back into the item. The mode is fixed for the whole binder
 * by the value passed to the constructor.
 */
package com.quararix.mk.passenger.module.taxi.viewbinder;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.module.base.viewholder.BaseViewHolder;
import com.quararix.mk.passenger.module.taxi.bean.EvaluateListBean;

import me.drakeet.multitype.ItemViewBinder;

public class TaxiEvaluateItemViewBinder extends ItemViewBinder<EvaluateListBean.DataBean, TaxiEvaluateItemViewBinder.ItemViewHolder> {
    /**
     * Display mode: 2 makes every bar an indicator the user cannot change; any other value lets
     * the user rate.
     */
    private int Evaluate;
    public TaxiEvaluateItemViewBinder(int Evaluate) {
        this.Evaluate = Evaluate;
    }


    @NonNull
    @Override
    protected ItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_evaluate, parent, false);
        return new ItemViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ItemViewHolder holder, @NonNull final EvaluateListBean.DataBean evaluateItemBean) {
        holder.tv_title.setText(evaluateItemBean.getAppraisalContent());

        // The previous listener is cleared before the bar shows this item's score in either mode.
        holder.ratingBar.setOnRatingBarChangeListener(null);
        // Without the null listener set above, this setRating on a recycled row would fire the
        // previous item's listener and write this score into that item.
        holder.ratingBar.setRating(evaluateItemBean.getScore());
        if(Evaluate== 2){
            holder.ratingBar.setIsIndicator(true);
        }else {
            holder.ratingBar.setIsIndicator(false);
        }

        // Each change is written into the bound bean, so the ratings are read back from the list
        // the binder was fed.
        holder.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                evaluateItemBean.setScore(rating);
            }
        });
    }




     class ItemViewHolder extends BaseViewHolder {
         @BindView(R.id.item_evaluate)
         RelativeLayout item_evaluate;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.ratingbar)
        RatingBar ratingBar;

        public ItemViewHolder(View view) {
            super(view);
        }
    }
}
