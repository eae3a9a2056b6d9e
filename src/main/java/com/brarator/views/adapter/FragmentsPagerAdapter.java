/*
 * Backs a ViewPager with a caller-supplied SparseArray of fragments keyed by page position.
 * getCount is the array size and getItem looks up the position as a key, so keys must run from 0
 * to size-1; a missing key yields a null fragment. destroyItem only logs after the base class has
 * handled the fragment.
 */
package com.brarator.views.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.brarator.utils.LogUtils;

public class FragmentsPagerAdapter extends FragmentPagerAdapter {

    private SparseArray<Fragment> fragments;

    public FragmentsPagerAdapter(FragmentManager fm, SparseArray<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        LogUtils.log("Destroy Item...");
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
