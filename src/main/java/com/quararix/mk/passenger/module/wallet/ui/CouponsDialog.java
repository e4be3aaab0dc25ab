/*
 * Shows a one-time coupon reminder dialog for a logged-in user. `getInstance` keeps one shared
 * instance and replaces its stored context on every call, and `show` builds the dialog with that
 * context, so `getInstance` must run before `init` or `show`. `init` asks
 * `CommonService.unreceive` for coupons. Only a non-empty list opens a non-cancelable dialog that
 * pages horizontally through the coupons, with a dot indicator kept in step by a snap helper.
 * `CommonService.receive` is then called, and its result is ignored.
 */
package com.quararix.mk.passenger.module.wallet.ui;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.bean.Result;
import com.quararix.mk.passenger.common.bean.ResultListBean;
import com.quararix.mk.passenger.common.util.CommonAdapter;
import com.quararix.mk.passenger.common.util.PrefsUtil;
import com.quararix.mk.passenger.common.util.Utils;
import com.quararix.mk.passenger.common.util.ViewHolderRecle;
import com.quararix.mk.passenger.module.CommonService;
import com.quararix.mk.passenger.module.wallet.bean.CouponsBean2;

import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CouponsDialog {
    /**
     * Uses the runtime class name, so a subclass would log under its own name.
     */
    public String TAG=getClass().getName();
    /**
     * 请联系客服
     */
    public static final int TYPE_CONTACTCUSTOMER = 2;
    /**
     * 不取消对话框
     */
    public static final int TYPE_CANNOT_CANCEL = 3;
    /**
     * Static and overwritten by each `getInstance` call, so `show` builds its dialog from
     * whichever context was passed last.
     */
    private static Context context;
    /**
     * Holds the most recently built dialog; each `show` call replaces it.
     */
    private static AlertDialog alertDialog;

    static CouponsDialog couponsDialog;
    /**
     * The instance is created once, but the context argument is stored on every call, even when
     * the instance already exists.
     */
    public static CouponsDialog getInstance(Context context){
        CouponsDialog.context=context;
        if(couponsDialog==null) {
            couponsDialog = new CouponsDialog();
        }
        return couponsDialog;
    }

    CommonService commonService;

    public void init() {
        if (commonService == null)
            commonService = CommonService.getInstance();
        // With no stored token, no request is made and only a debug line is logged.
        if(!Utils.isEmpty(PrefsUtil.getToken())){
            commonService.unreceive(new Callback<ResultListBean<CouponsBean2>>() {
                @Override
                public void onResponse(Call<ResultListBean<CouponsBean2>> call, Response<ResultListBean<CouponsBean2>> response) {
                    // The dialog opens only for a non-null body with at least one coupon; an empty
                    // or missing list shows nothing.
                    if(response.body()!=null && response.body().getData()!=null&& response.body().getData().size()>0){
                        show(response.body().getData());
                        // `receive` is called only after the dialog has been shown, and both of
                        // its callbacks are empty, so neither success nor failure has any effect.
                        commonService.receive(new Callback<Result>() {
                            @Override
                            public void onResponse(Call<Result> call, Response<Result> response) {

                            }

                            @Override
                            public void onFailure(Call<Result> call, Throwable t) {

                            }
                        });
                    }
                }

                // A failed `unreceive` request is ignored, so no dialog appears.
                @Override
                public void onFailure(Call<ResultListBean<CouponsBean2>> call, Throwable t) {

                }
            });
        }else{
            Log.d(TAG, "init: 未登录，不获取弹券提醒");
        }

    }



    /**
     * Expects a non-null list and a context already set through `getInstance`.
     */
    public void show(final List<CouponsBean2> list) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppTheme_Transparent);
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_coupon_home, null);
        builder.setView(v);
        RecyclerView recyclerView= v.findViewById(R.id.recycler_view);
        CircleIndicator indicator = v.findViewById(R.id.indicator);
        // For zero or one coupon there is nothing to page through, so the indicator is hidden.
        if(list.size()<=1){
            indicator.setVisibility(View.GONE);
        }else{
            indicator.setVisibility(View.VISIBLE);
        }
        Button btnClose=v.findViewById(R.id.btn_close);
        // The click listeners are attached before the dialog exists, so they read it through this
        // one-slot array, which is filled right after `builder.create()`.
        final AlertDialog[] dialogHolder = new AlertDialog[1];
        v.findViewById(R.id. btn_shou).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons only dismiss the dialog built together with this view.
                dialogHolder[0].dismiss();
            }
        });
        //点击关闭
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogHolder[0].dismiss();
            }
        });
        // Creates one dot per coupon with the first dot selected, matching the list's starting
        // position.
        indicator.createIndicators(list.size(), 0);
        LinearLayoutManager ms = new LinearLayoutManager(context);
        ms.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(ms);
        recyclerView.setAdapter(new CommonAdapter<CouponsBean2>(context, R.layout.item_dialog_coupon_home, list) {
            @Override
            public void convert(ViewHolderRecle holder, CouponsBean2 bean, int position) {
                holder.setText(R.id.tv_tmp_name, bean.getCouponTemplateName());
                holder.setText(R.id.tv_type_name, bean.getCouponTypeName());
                holder.setText(R.id.tv_amount, bean.getCouponAmount());
                //	类型 0-无门槛减免  1-有门槛减免  2-打折
                holder.setText(R.id.tv_unit,bean.getCouponType()==2?"折":"元");
            }
        });
        // Each fling's target page also moves the indicator; for three coupons a fling landing on
        // position 2 selects the third dot, and positions at or beyond the list size leave the
        // indicator unchanged.
        PagerSnapHelper snapHelper = new PagerSnapHelper() {
            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                int i = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
                if (i < list.size()) {
                    indicator.animatePageSelected(i);
                }
                return i;
            }
        };
        snapHelper.attachToRecyclerView(recyclerView);
        alertDialog = builder.create();
        dialogHolder[0] = alertDialog;
        // Neither a touch outside nor the back key closes the dialog, so only the two buttons can
        // dismiss it.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.show();

    }


    /**
     * Callback contract with an action for confirm, cancel and contacting customer service;
     * nothing in this class invokes it.
     */
    public interface DialogClickListener {
        void okAction();

        void cancelAction();

        void contactCustomerAction();
    }

}
