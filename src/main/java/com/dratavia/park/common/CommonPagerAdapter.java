/*
 * Serves pages by position from the fragment list, whose size sets the page count. Both lists are
 * held by reference, not copied.
 */
package com.dratavia.park.common;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One fragment per page, with the page titles that a TabLayout shows (none when no titles are
 * given).
 */
public class CommonPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;
    private final List<String> titles;

    public CommonPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        this(fm, fragments, null);
    }

    public CommonPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // When titles are given, the list needs at least as many entries as there are fragments,
        // or this position throws IndexOutOfBoundsException. With three fragments and two titles,
        // position 2 fails.
        return titles == null ? null : titles.get(position);
    }
}
