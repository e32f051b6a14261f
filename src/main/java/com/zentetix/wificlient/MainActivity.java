package com.zentetix.wificlient;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.RadioGroup;

import com.zentetix.wificlient.action.discover.PopularFragment;

import unnamed.BookshelfFragment;
import unnamed.PostsFeaturesFragment;

/**
 * The launcher: a tab bar over the discover tab, the bookshelf and the posts; every other screen
 * opens from these.
 */
public class MainActivity extends FragmentActivity implements RadioGroup.OnCheckedChangeListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        RadioGroup bottomBar = (RadioGroup) findViewById(R.id.main_activity_bottom_bar);
        bottomBar.setOnCheckedChangeListener(this);
        bottomBar.check(R.id.main_bar_tab1_title);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        Fragment fragment;
        if (checkedId == R.id.main_bar_tab2_title) {
            fragment = new BookshelfFragment();
        } else if (checkedId == R.id.main_bar_tab3_title) {
            fragment = new PostsFeaturesFragment();
        } else {
            fragment = new PopularFragment();
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.main_activity_fragment, fragment).commit();
    }
}
