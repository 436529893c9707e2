package com.zalralia.huoladuo.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager adapter over a fixed list of fragments; the tab titles are set on the tab layout.
 */
public class FragAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public FragAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        this(fm, BEHAVIOR_SET_USER_VISIBLE_HINT, fragments);
    }

    /**
     * @param behavior one of FragmentPagerAdapter.BEHAVIOR_*
     */
    @SuppressWarnings("WrongConstant")
    public FragAdapter(@NonNull FragmentManager fm, int behavior, List<Fragment> fragments) {
        super(fm, behavior);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
