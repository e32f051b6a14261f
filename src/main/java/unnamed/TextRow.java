/*
 * Shows a post's text and splits taps into single and double taps: a single tap reports a view
 * click, a double tap presses the ding view, and a long press presses the forward view.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.drararel.www.R;
import com.drararel.www.widget.parsetagview.NewParseTagEditText;

public class TextRow extends PostRowBinder<Post> implements View.OnLongClickListener {
	
	private NewParseTagEditText textView;
	private Handler clickHandler;

	public TextRow(Context context, RowDataSource<Post> ds) {
		super(context, ds);
	}

	public View createView(ViewGroup parent) {
		View view = View.inflate(context, R.layout.bdj_post_content, parent);
		textView = (NewParseTagEditText) view.findViewById(R.id.content);
		// Returns the text view, not the inflated root; RowBuilder does not use the value.
		return textView;
	}

	@Override
	public void bind() {
		// Rich row content types show the post's rich text spannable; all others show its plain
		// text spannable.
		if (ContentType.RICH_ROW == params.contentType ||
				  ContentType.COMMENT_RICH_TXT_ROW == params.contentType) {
					textView.setTextSpannable(item.getRichText().getSpannable());
				} else {
					textView.setTextSpannable(item.getTextSpannable());
				}
		textView.setOnClickListener(this);
		textView.setOnLongClickListener(this);
	}

	@Override
	public void onClick(View view) {
		// Created on the first tap and bound to that view, which the single-tap message later
		// reports.
		if (clickHandler == null) {
			clickHandler = new TextRowClickHandler(this, view);
		}
		// message 1: pending single click, message 2: double click
		if (clickHandler.hasMessages(1)) {
			clickHandler.removeMessages(1);
			clickHandler.sendEmptyMessage(2);
		} else {
			clickHandler.sendEmptyMessageDelayed(1, 200L);
		}
	}

	@Override
	public boolean onLongClick(View view) {
		// 长按等同于点击转发按钮
		if (params.operationViews.forwardView != null) {
			params.operationViews.forwardView.performClick();
		}
		return true;
	}
}
