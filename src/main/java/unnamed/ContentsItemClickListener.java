/*
 * Opens the reading activity at the tapped chapter. It maps the list position to a chapter index
 * and records that index and the book id on the contents activity's BookItem. It then passes both
 * in the intent and closes the contents activity unless it should stay open.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

import com.wellevio.ui.bookshelf.OnlineContentsActivity;
import com.wellevio.ui.bookshelf.OnlineReadingActivity;

/**
 * 目录中条目的点击事件
 */
public class ContentsItemClickListener implements AdapterView.OnItemClickListener {
    final OnlineContentsActivity activity;

    public ContentsItemClickListener(OnlineContentsActivity contentsActivity) {
        this.activity = contentsActivity;
    }

    /**
     * 列表某项上的点击事件
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View v, int position, long id) {
        Intent intent = new Intent(this.activity, OnlineReadingActivity.class);
        OnlineContentsActivity.setItemClicked(this.activity,true);
        int selected = position;
        if (!(OnlineContentsActivity.isAscendingOrder(this.activity))){//isAscendingOrder当前正顺序显示
            // In descending order the list is reversed, so with 10 rows a tap on position 0
            // selects chapter index 9 and a tap on position 9 selects 0.
            selected = ((Adapter) adapterView.getAdapter()).getCount() - 1 - position;
        }
        intent.putExtra("position", selected);
        // The BookItem is updated before it is put into the intent, so the extra carries the new
        // readPosition and bookId.
        OnlineContentsActivity.getBookItem(this.activity).readPosition = selected;
        OnlineContentsActivity.getBookItem(this.activity).bookId = OnlineContentsActivity.getBookId(this.activity);
        intent.putExtra("BookItem", OnlineContentsActivity.getBookItem(this.activity));
        if (OnlineContentsActivity.isComeDirect(this.activity)) {
            intent.putExtra("comeDire", true);
        }
        this.activity.startActivity(intent);
        if (!(OnlineContentsActivity.shouldKeepOpen(this.activity))) {
            this.activity.finish();
        }
    }
}
