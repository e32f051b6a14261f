package com.zentetix.wificlient;

/**
 * Temporary: the start issue writes the login screen.
 */
public class LoginActivity extends BaseActivity {
}
