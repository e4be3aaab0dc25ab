/*
 * Shows the invoicing screen as two swipeable tabs, one per invoicing mode. initData sets the
 * toolbar title and the titles list, then initFragment creates one fragment per title, hands both
 * lists to a shared adapter, attaches it to the pager and links the TabLayout to the pager.
 * Selecting the second tab opens a confirmation dialog. One dialog button keeps that tab and the
 * other jumps back to the first through changeFragment. The activity finishes itself whenever it
 * is paused, so it does not stay open once another screen covers it.
 */
package com.quararix.mk.passenger.module.invoice.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.dialog.BaseDialog;
import com.quararix.mk.passenger.common.view.ViewPagerSlide;
import com.quararix.mk.passenger.module.base.presenter.BasePresenter;
import com.quararix.mk.passenger.module.base.ui.BaseActivity;
import com.quararix.mk.passenger.module.base.ui.BaseFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class InivoiceTabActivity extends BaseActivity {

    /**
     * Toolbar views filled in by InivoiceTabActivity_ViewBinding; this class only sets the title
     * text, and the back button's clicks reach onViewClicked.
     */
    ImageView commonIvToolBarBack;
    TextView commonTvToolBarTitle;
    TextView commonTvToolBarRightbtn;
    View commonTvToolBarDivider;
    RelativeLayout commonRlToolBar;


    JourneyInivoiceFragment mJourneyInivoiceFragment;
    BalanceInivoiceFragment mBalanceInivoiceFragment;
    TabLayout tabs;
    ViewPagerSlide viewPager;
    /**
     * Both lists are filled in the same order and passed together to BaseFragmentAdapter, so index
     * 0 pairs the trip-based label with JourneyInivoiceFragment and index 1 pairs the
     * balance-based label with BalanceInivoiceFragment; onTabSelected relies on index 1.
     */
    public List<String> titles;
    public List<Fragment> mFragmentList;
    private BaseFragmentAdapter fragmentAdapter;


    /**
     * overridePendingTransition is called right after startActivity so the right_in/left_out
     * animations apply to this transition.
     */
    public static void runActivity(Activity activity) {
        Intent intent = new Intent(activity, InivoiceTabActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }


    private BaseDialog dialog;

    /**
     * Finishing here means leaving the screen in any way closes it, even briefly switching to
     * another app; coming back does not restore the selected tab.
     */
    @Override
    protected void onPause() {
        super.onPause();
        finish();
    }

    /**
     * Bound to the toolbar back button by the view binding.
     */
    public void onViewClicked() {
        finish();
    }

    @Override
    public void initData() {
        // ADJUST_PAN pans the window instead of resizing it when a keyboard opens; orientation is
        // fixed to portrait.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        commonTvToolBarTitle.setText("发票与报销");
        titles = new ArrayList<>();
        mFragmentList = new ArrayList<>();
        if (titles.size() > 0) {
            titles.clear();
        }
        // The first title is for trip-based invoicing and the second for balance-based invoicing,
        // matching the fragment order in initFragment.
        titles.add("按行程开票");
        titles.add("按余额开票");
        initFragment();
    }

    /**
     * Moves the pager to the given index; the dialog's ok button passes 0 to return to the trip
     * tab, which does not trigger the warning again.
     */
    public void changeFragment(int potion) {
        viewPager.setCurrentItem(potion);

    }

    /**
     * Creates new fragment instances on each call and reuses the adapter if one exists, replacing
     * its contents through setFragments.
     */
    private void initFragment() {
        mFragmentList.clear();
        mJourneyInivoiceFragment = new JourneyInivoiceFragment();
        mBalanceInivoiceFragment = new BalanceInivoiceFragment();
        mFragmentList.add(mJourneyInivoiceFragment);
        mFragmentList.add(mBalanceInivoiceFragment);

        if (null == fragmentAdapter) {
            fragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), mFragmentList, titles);
        } else {
            fragmentAdapter.setFragments(getSupportFragmentManager(), mFragmentList, titles);
        }

        // setupWithViewPager comes after setAdapter because the TabLayout builds its tabs from the
        // adapter's pages when it is linked.
        viewPager.setAdapter(fragmentAdapter);
        tabs.setupWithViewPager(viewPager);

        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only index 1 raises the warning. It appears each time that tab becomes selected,
                // whether by tap or by swipe, but not when the tab is tapped again while already
                // selected.
                if (tab.getPosition() == 1) {
                    createDialog("按余额开票后，可能会导致按行程开票时，发票额度不足，导致行程无法报销，确认继续按余额开票吗？");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Dialog views, reassigned from the newest dialog on every createDialog call.
     */
    TextView tvok;
    TextView tvcancel;
    TextView tvmessage;
    View view;

    /**
     * Builds a new BaseDialog on every call and stores it in dialog; the click handlers read that
     * field when clicked. The cancel view, labelled to continue invoicing, only dismisses. The ok
     * view, labelled for trip invoicing, first switches to tab 0.
     */
    private void createDialog(String d_message) {
        dialog = new BaseDialog(this);
        dialog.config(R.layout.dialog_choose_wallet, false);
        // The dialog_choose_wallet layout is reused: zf_img is hidden, while zf_tv_ts, view and
        // zf_tv_ok are made visible for this prompt.
        dialog.findViewById(R.id.zf_tv_ts).setVisibility(View.VISIBLE);

        dialog.findViewById(R.id.zf_img).setVisibility(View.GONE);
        tvmessage = dialog.findViewById(R.id.zf_tv_message);
        view = dialog.findViewById(R.id.view);
        tvcancel = dialog.findViewById(R.id.zf_tv_cancel);
        tvok = dialog.findViewById(R.id.zf_tv_ok);
        view.setVisibility(View.VISIBLE);
        tvok.setVisibility(View.VISIBLE);
        tvmessage.setText(d_message);
        tvcancel.setText("继续开票");
        tvok.setText("按行程开票");
        tvcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeFragment(0);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inivoice_tab;
    }

    /**
     * No presenter; this screen makes no data requests of its own.
     */
    @Override
    protected BasePresenter getPresenter() {
        return null;
    }
}
