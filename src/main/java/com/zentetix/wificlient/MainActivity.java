package com.zentetix.wificlient;

import android.support.v4.app.FragmentActivity;

public class MainActivity extends FragmentActivity {
}
