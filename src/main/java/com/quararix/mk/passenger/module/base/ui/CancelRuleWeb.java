package com.quararix.mk.passenger.module.base.ui;

import android.app.Activity;
import android.content.Intent;

import com.quararix.mk.passenger.R;

/**
 * The cancellation rules H5 page (MKClient.H5_PRICE_CANCEL with the order's city, car group,
 * service type and date in the query) under a toolbar with the given title.
 */
public class CancelRuleWeb extends CommonWebViewActivity {

    /**
     * Uses the same "url" and "title" extra keys that CommonWebViewActivity reads, so the page
     * loads through the parent's initData. This launcher also slides the page in from the right.
     */
    public static void runActivity(Activity activity, String url, String title) {
        Intent intent = new Intent(activity, CancelRuleWeb.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }
}
