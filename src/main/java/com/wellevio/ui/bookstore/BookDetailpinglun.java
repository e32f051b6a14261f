package com.wellevio.ui.bookstore;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.wellevio.R;
import com.wellevio.view.BaseActivity;

import unnamed.CommentHandler;
import unnamed.CommentsLoadTask;
import unnamed.ConfigManager;

/**
 * All comments of a book (extra "bid") under a title (extra "word").
 */
public class BookDetailpinglun extends BaseActivity {
	private Handler handler;
	private ListView commentListView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.boyi_detail_comments);
		handler = new CommentHandler(this);
		commentListView = (ListView) findViewById(R.id.detail_comment_list);
		((TextView) findViewById(R.id.search_top_title_tv)).setText(getIntent().getStringExtra("word"));
		findViewById(R.id.search_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				overridePendingTransition(R.anim.boyi_move_left_in, R.anim.boyi_move_left_out);
			}
		});
		ConfigManager.getThreadManager().getTaskQueue().add(new CommentsLoadTask(this, getIntent().getStringExtra("bid")));
	}

	public static Handler getHandler(BookDetailpinglun a) {
		return a.handler;
	}

	public static ListView getCommentListView(BookDetailpinglun a) {
		return a.commentListView;
	}
}
