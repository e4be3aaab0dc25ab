/*
 * Shows the wallet as tabbed pages. The personal page is always shown; an enterprise page is put
 * in front of it only when a stored company id and a login token are both present. initData
 * creates the title and fragment lists, calls setSlide(false) on the pager, and then calls
 * initFragment. initFragment fills the two lists in the same order, gives them to a
 * BaseFragmentAdapter, sets that adapter on the pager and links the TabLayout to it.
 */
package com.quararix.mk.passenger.module.wallet.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.util.PrefsUtil;
import com.quararix.mk.passenger.common.util.Utils;
import com.quararix.mk.passenger.common.view.ViewPagerSlide;
import com.quararix.mk.passenger.module.base.presenter.BasePresenter;
import com.quararix.mk.passenger.module.base.ui.BaseActivity;
import com.quararix.mk.passenger.module.base.ui.BaseFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class WalletPersonageActivity extends BaseActivity {
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.view_pager)
    ViewPagerSlide viewPager;
    PersonageFragment   mPersonageFragment;  // 个人
    EnterpriseFragment mEnterpriseFragment; // 企业
    private BaseFragmentAdapter fragmentAdapter;
    /**
     * Starts this screen with no extras and uses the right-in / left-out animation pair for the
     * transition.
     */
    public static void runActivity(Activity activity) {
        Intent intent = new Intent(activity, WalletPersonageActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    /**
     * These two lists run in parallel: the title at index i labels the fragment at index i, so
     * they must always be filled together and in the same order.
     */
    public List<Fragment> mFragmentList;
    public List<String> titles;
    @Override
    public void initData() {
        // Both lists must exist before initFragment runs, because it clears and fills them without
        // checking for null.
        titles = new ArrayList<>();
        mFragmentList = new ArrayList<>();
        if(titles.size()>0){
            titles.clear();
        }
        viewPager.setSlide(false);
        initFragment();
    }
    @OnClick(R.id.common_iv_tool_bar_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_iv_tool_bar_back:
                finish();
                break;
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet_personage_or_enterprise;
    }
    @Override
    protected BasePresenter getPresenter() {
        return null;
    }
    private void initFragment(){
        mFragmentList.clear();
        // getInt defaults to 0 when "companyId" is unset, so the enterprise layout needs a stored
        // positive id and a non-empty token. For example, a companyId of 12 with a token gives two
        // tabs with the enterprise wallet at index 0; a companyId of 0 gives only the personal
        // tab.
        if(PrefsUtil.getInstance().getInt("companyId",0)>0&& !Utils.isEmpty(PrefsUtil.getToken()) ) {
            mEnterpriseFragment = new EnterpriseFragment();
            mPersonageFragment = new PersonageFragment();
            mFragmentList.add(mEnterpriseFragment);
            mFragmentList.add(mPersonageFragment);
            titles.add("企业钱包");
            titles.add("个人钱包");
        }else{
            mPersonageFragment = new PersonageFragment();
            mFragmentList.add(mPersonageFragment);
            titles.add("个人钱包");
        }
        // Creates the adapter once; later calls hand the new lists to the existing adapter through
        // setFragments.
        if(fragmentAdapter==null){
            fragmentAdapter=new BaseFragmentAdapter(getSupportFragmentManager(),mFragmentList,titles);
        }else{
            fragmentAdapter.setFragments(getSupportFragmentManager(),mFragmentList, titles);
        }
        viewPager.setAdapter(fragmentAdapter);
        // setupWithViewPager builds the tabs from the adapter attached to the pager, so it has to
        // run after setAdapter.
        tabs.setupWithViewPager(viewPager);

        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

}
