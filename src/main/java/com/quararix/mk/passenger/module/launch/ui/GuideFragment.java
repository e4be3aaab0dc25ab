/*
 * Shows one page of the launch guide. newInstance records a page number, and onActivityCreated
 * reads it back to pick the background and decide whether the start button appears. That button
 * opens the login screen.
 */
package com.quararix.mk.passenger.module.launch.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.module.base.presenter.BasePresenter;
import com.quararix.mk.passenger.module.base.ui.BaseFragment;
import com.quararix.mk.passenger.module.login.ui.LoginActivity;

public class GuideFragment extends BaseFragment {
    /**
     * Page index. The arguments bundle, not this field, is what survives when the system recreates
     * the fragment.
     */
    private int mPage;

    @BindView(R.id.iv_bg)
    ImageView mImageView;

    @BindView(R.id.btn_start)
    Button mStartButton;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_guide_view;


    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    public static GuideFragment newInstance(int page) {
        GuideFragment fragment = new GuideFragment();
        // The page is stored both here and in the arguments, so it is available right away and
        // also after recreation.
        fragment.mPage = page;
        Bundle args = new Bundle();
        args.putInt("page", page);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            // Falls back to the field value when the bundle has no "page" entry.
            mPage = getArguments().getInt("page", mPage);
        }
        // Every branch sets the same drawable. Only values outside 0 to 2, for example page 3,
        // reach default and make the start button visible.
        switch (mPage) {
            case 0:
                mImageView.setImageResource(R.drawable.bg_launch);
                break;
            case 1:
                mImageView.setImageResource(R.drawable.bg_launch);

                break;
            case 2:
                mImageView.setImageResource(R.drawable.bg_launch);

                break;
            default:
                mImageView.setImageResource(R.drawable.bg_launch);

                mStartButton.setVisibility(View.VISIBLE);
                break;
        }

    }

    @OnClick(R.id.btn_start)
    void start() {
        LoginActivity.runActivity(getActivity());
    }


}
