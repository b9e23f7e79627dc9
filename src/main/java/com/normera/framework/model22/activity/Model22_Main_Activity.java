/*
 * Shows two pages in a swipeable pager under a sliding tab strip, each a Model22_fragment_zc given
 * a bundle that differs only in its "type" value. onCreate reads the "date" extra before building
 * the pages, so both bundles carry it. The fragments and titles lists are filled in step, and
 * MMPager reads them by index. setCompile ends the screen and returns a date under result code
 * 1001.
 */
package com.normera.framework.model22.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.normera.framework.R;
import com.normera.framework.app.BaseActivity;
import com.normera.framework.model22.fragment.Model22_fragment_zc;

import java.util.ArrayList;
import java.util.List;

public class Model22_Main_Activity extends BaseActivity {
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.slidingTabLayout)
    SlidingTabLayout slidingTabLayout;

    /**
     * Paired by index with titles; both must stay the same length or getPageTitle throws.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private MMPager mmPager;
    private String date;


    @Override
    protected int getLayoutView() {
        return R.layout.model22_main_activity;
    }

    @Override
    protected void initLayoutView() {

    }

    @Override
    protected void initViewData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before initViewPager, since the bundles copy date when they are built.
        date = getIntent().getStringExtra("date");
        initViewPager();
    }

    private void initViewPager() {
        titles.add("支出");
        titles.add("收入");

        // The first tab gets type 1 and the second type 0, as set by the add order below.
        Model22_fragment_zc fragmentZc = new Model22_fragment_zc();
        fragmentZc.setBundle(getBundle1());

        Model22_fragment_zc fragmentSr = new Model22_fragment_zc();
        fragmentSr.setBundle(getBundle0());

        fragments.add(fragmentZc);
        fragments.add(fragmentSr);


        mmPager = new MMPager(getSupportFragmentManager());
        // Set before setViewPager, because the tab strip builds its tabs from the adapter's
        // titles.
        viewPager.setAdapter(mmPager);
        slidingTabLayout.setViewPager(viewPager);
    }

    private Bundle getBundle1() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        bundle.putString("date", date);
        return bundle;
    }

    private Bundle getBundle0() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        bundle.putString("date", date);
        return bundle;
    }

    private class MMPager extends FragmentPagerAdapter {

        //使用兼容的支持包版本的FragmentManager
        public MMPager(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }


    /**
     * The pages already built keep the date they were given; only the returned extra carries the
     * new one.
     */
    public void setCompile(String date) {
        this.date = date;
        Intent intent = new Intent();
        intent.putExtra("date", date);
        setResult(1001, intent);
        finish();
    }

}
