/*
 * Backs a ViewPager with a fixed list of ready-made fragments and a parallel list of tab titles;
 * position n uses fragments.get(n) and titles.get(n).
 */
package com.daltavia.ui.wallet.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class TabFragmentPageAdapter extends FragmentStatePagerAdapter {

    public List<Fragment> fragments;
    public List<String> titles;

    public TabFragmentPageAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        AppMethodBeat.i(301098);
        int size = fragments.size();
        AppMethodBeat.o(301098);
        return size;
    }

    @Override
    public Fragment getItem(int position) {
        AppMethodBeat.i(301099);
        Fragment fragment = fragments.get(position);
        AppMethodBeat.o(301099);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        AppMethodBeat.i(301100);
        CharSequence title = titles.get(position);
        AppMethodBeat.o(301100);
        return title;
    }



}
