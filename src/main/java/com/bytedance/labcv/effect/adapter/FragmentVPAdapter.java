/*
 * Pages over a fixed list of fragments with a parallel list of titles, and records which fragment
 * the pager currently treats as primary so callers can reach the visible page.
 */
package com.bytedance.labcv.effect.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class FragmentVPAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> mFragments;
    private List<String> mTitles;
    /**
     * Set only in `setPrimaryItem`, so it stays null until the pager first picks a primary page.
     */
    private Fragment mCurrentFragment;

    public Fragment getCurrentFragment() {
        return mCurrentFragment;
    }

    public FragmentVPAdapter(FragmentManager fragmentManager, List<Fragment> fragments, List<String> titles) {
        super(fragmentManager);
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are indexed in parallel with the fragments, so the title list must be at least as
        // long as the fragment list.
        return mTitles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list gives zero pages instead of failing.
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The primary fragment is recorded before the superclass call, so `getCurrentFragment`
        // already returns it by the time the superclass updates the page.
        mCurrentFragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }
}
