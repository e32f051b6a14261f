/*
 * FragmentActivity base that runs the same one-time configuration and network setup as
 * BaseActivity. It shares BaseActivity's static ConfigManager flags, so whichever activity is
 * created first does the work.
 */
package com.wellevio.view;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import unnamed.AppLogger;
import unnamed.ConfigManager;

public class BaseFragmentActivity extends FragmentActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		if (!ConfigManager.initialized) {
			ConfigManager.initialized = ConfigManager
					.init(this);
			AppLogger.log("BaseActivity", "Appdata init " + ConfigManager.initialized);
		}
		if (!ConfigManager.netInitialized) {
			ConfigManager.netInitialized = ConfigManager.initNetwork();
			AppLogger.log("BaseActivity", "netinit +" + ConfigManager.netInitialized);
		}
	}
	
	/**
	 * Only delegates to the superclass.
	 */
	@Override
    protected void onStop() {
    	super.onStop();
        
    }
}
