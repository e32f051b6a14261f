/*
 * Opens the reading screen for a tapped chapter row. The chosen chapter is written into the
 * screen's book item as lastReadChapter, and that item is passed in the intent. Nothing happens
 * when the book has no bid.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.wellevio.ui.bookshelf.OnlineReadingActivity;
import com.wellevio.ui.bookstore.BookDetail;

public class ChapterItemClickListener implements AdapterView.OnItemClickListener {
	
	final BookDetail detail;

	public ChapterItemClickListener(BookDetail detail) {
		this.detail = detail;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
			Intent intent = new Intent(detail,
					OnlineReadingActivity.class);
			if (!TextUtils.isEmpty(BookDetail.getBookItem(detail).bid)) {
				
				// 第一项是最新章节的表头，其余项按位置对应章节
				if(position==0){
				   // Both branches select the last chapter, chapterCount - 1. Other rows map to
				   // position - 1, so row 3 opens chapter 2.
				   if(BookDetail.isImported(detail)){
					   BookDetail.getBookItem(detail).lastReadChapter = (int) BookDetail.getBookItem(detail).chapterCount - 1;
				   }else{
					   BookDetail.getBookItem(detail).lastReadChapter = (int) BookDetail.getBookItem(detail).chapterCount - 1;
				   }
				}else {
					BookDetail.getBookItem(detail).lastReadChapter = position - 1;
				}
				intent.putExtra("BookItem", BookDetail.getBookItem(detail));
				// Request code 258 marks this launch when the result returns to the detail screen.
				detail.startActivityForResult(intent, 258);
			}
		
	}
	
	
}
