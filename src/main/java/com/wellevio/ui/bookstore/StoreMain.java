package com.wellevio.ui.bookstore;

import com.wellevio.view.BaseActivity;

/**
 * The book store (its tabs come with the store's part of the reader).
 */
public class StoreMain extends BaseActivity {
}
