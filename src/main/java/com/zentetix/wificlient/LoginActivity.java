package com.zentetix.wificlient;

/**
 * Temporary: the start helper writes the real login screen; the score screens only start it.
 */
public class LoginActivity extends BaseActivity {
}
