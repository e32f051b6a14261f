package com.wellevio.ui.bookstore;

import com.wellevio.view.BaseActivity;

/**
 * A book's detail page, opened with the book's id under the extra "bid" (its views come with the
 * store's part of the reader).
 */
public class BookDetail extends BaseActivity {
}
