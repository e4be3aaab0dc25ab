/*
 * Pager adapter that serves fragments and optional titles from lists indexed by position;
 * setFragments swaps in a new list after removing the old fragments from the FragmentManager.
 */
package com.quararix.mk.passenger.module.base.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;

import com.quararix.mk.passenger.common.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * FragmentAdapter
 **/
public class BaseFragmentAdapter extends FragmentPagerAdapter {

    private List<String> mTitles;

    List<Fragment> fragmentList = new ArrayList<>();

    public BaseFragmentAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        // This constructor leaves mTitles null, so every page title is empty.
        this.fragmentList = fragmentList;

    }

    public BaseFragmentAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> titles) {
        super(fm);
        this.mTitles = titles;
        // fragmentList still holds its empty initial list here, so the removal pass commits an
        // empty transaction before storing the given list.
        setFragments(fm, fragmentList, titles);
    }

    public void setFragments(FragmentManager fm, List<Fragment> fragmentList, List<String> titles) {
        this.mTitles = titles;
        if (this.fragmentList != null) {
            FragmentTransaction ft = fm.beginTransaction();
            for (Fragment f : this.fragmentList) {
                ft.remove(f);
            }
            ft.commitAllowingStateLoss();
            // Removal runs synchronously before notifyDataSetChanged, so FragmentPagerAdapter,
            // which reuses fragments it finds by tag, does not pick up old ones.
            fm.executePendingTransactions();
        }
        this.fragmentList = fragmentList;
        notifyDataSetChanged();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A non-empty title list needs an entry for every position, or get throws.
        return !Utils.isNullOrEmpty(mTitles) ? mTitles.get(position) : "";
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

}
