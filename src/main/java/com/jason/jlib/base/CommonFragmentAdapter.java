/*
 * ViewPager adapter that serves a fixed list of fragments with optional page titles. getItem and
 * getCount read the same fragments list, and setTitles supplies titles matched by position.
 * getItemPosition always returns POSITION_NONE, so every notifyDataSetChanged rebuilds the pages
 * from the current list.
 */
package com.jason.jlib.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class CommonFragmentAdapter extends FragmentPagerAdapter {
    List<Fragment> fragments;
    private List<String> titles = null;

    public CommonFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return null != fragments ? fragments.size() : 0;
    }
    @Override
    public CharSequence getPageTitle(int position) {
        // Without titles every page title is empty; with titles, the list needs an entry for each
        // page index or get throws.
        return null == titles ? "" : titles.get(position);
    }
    /**
     * 设置标题
     *
     * @param titles
     */
    public void setTitles(List<String> titles) {
        this.titles = titles;
    }
    @Override
    public int getItemPosition(Object object) {
        // 这是ViewPager适配器的特点,有两个值 POSITION_NONE，POSITION_UNCHANGED，默认就是UNCHANGED，
        // 表示数据没变化不用更新.notifyChange的时候需要重写这个方法并返回POSITION_NONE，
        // 不然每次notify都不会更新
        return POSITION_NONE;
    }
}
