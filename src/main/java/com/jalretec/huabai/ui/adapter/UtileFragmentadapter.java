/*
 * Pager adapter that serves a fixed list of fragments, with a parallel list of tab titles.
 */
package com.jalretec.huabai.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter over a fixed list of fragments with their tab titles.
 */
public class UtileFragmentadapter extends FragmentPagerAdapter {
    /**
     * Both lists are kept by reference and matched by index. Fragment n pairs with title n, so
     * titles needs at least as many entries as fragments.
     */
    private List<Fragment> fragments;
    private List<String> titles;

    public UtileFragmentadapter(FragmentManager fm, List<Fragment> fragments, List<String> titles, int behavior) {
        // behavior is handed straight to FragmentPagerAdapter and decides which page's lifecycle
        // is resumed.
        super(fm, behavior);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The count comes from fragments alone.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
