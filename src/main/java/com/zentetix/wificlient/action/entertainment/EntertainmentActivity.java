package com.zentetix.wificlient.action.entertainment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;

import com.zentetix.wificlient.R;

/**
 * The entertainment centre: the app list and the game list, one tab each.
 */
public class EntertainmentActivity extends FragmentActivity implements RadioGroup.OnCheckedChangeListener {
    private ViewPager pager;
    private RadioGroup tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entertainment);
        pager = (ViewPager) findViewById(R.id.activity_entertainment_pager);
        tabs = (RadioGroup) findViewById(R.id.activity_entertainment_tab);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return AppFragment.newInstance(position == 1);
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabs.check(position == 1 ? R.id.entertainment_tab_game : R.id.entertainment_tab_app);
            }
        });
        tabs.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        pager.setCurrentItem(checkedId == R.id.entertainment_tab_game ? 1 : 0);
    }
}
