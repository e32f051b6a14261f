/*
 * Main-thread handler that maps numbered message codes onto bookshelf updates. These include
 * reloading and sorting the book list, closing the database, showing or hiding recommendations,
 * and showing messages. Case 1 picks three indexes into the fragment's recommendBooks and stores
 * them in randomIndexes, where the open-book click listeners read them back. It then fills the
 * three recommendation slots with each entry's name, author and cover. Codes it does not know are
 * logged in hexadecimal.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.wellevio.R;

import java.util.Collections;
import java.util.Random;

class BookshelfHandler extends Handler {

	final BookshelfFragment shelf;

	BookshelfHandler(BookshelfFragment shelf) {
		this.shelf = shelf;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 262177:
			shelf.onBookshelfLoaded();
			break;
		case 262149:
			ConfigManager.getDatabase().close();
			break;
		case 262150:
			shelf.refreshBookList();
			break;
		case 262166:
			// Reloads from the database and sorts by largest sortTime first before notifying the
			// shared static adapter. The empty view is swapped for the list only when it is
			// showing and books now exist.
			shelf.bookList = ConfigManager.getDatabase().loadBooks();
			Collections.sort(shelf.bookList, new BookshelfSortComparator(this));
			BookshelfFragment.adapter.notifyDataSetChanged();
			if (shelf.emptyView.getVisibility() == View.VISIBLE
					&& shelf.bookList.size() > 0) {
				shelf.emptyView.setVisibility(View.GONE);
				shelf.showBookList();
			}
			break;
		case 262151:
			shelf.showRecommendedBook((RecommendedBook) msg.obj);
			break;
		case 262178:
			shelf.hideRecommendPopup();
			break;
		case 393219:
			String info = (String) msg.obj;
			shelf.showMessage(info);
			break;
		case 1:
			// With no recommendations, the header and the layout are both hidden, and
			// randomIndexes keeps its previous values.
			if (shelf.recommendBooks.size() == 0) {
				shelf.recommendHeader.setVisibility(View.GONE);
				shelf.recommendLayout.setVisibility(View.GONE);
				shelf.showMessage("");
			} else {
				Random random = new Random();

				// Fewer than six entries: more than three gives three distinct random indexes.
				// Otherwise the slots are fixed at 0, 1, 2 modulo the size, so two entries give 0,
				// 1, 0 and one entry gives 0, 0, 0.
				if (shelf.recommendBooks.size() < 6) {
					if (shelf.randomIndexes == null) {
						shelf.randomIndexes = new int[3];
					}
					shelf.randomIndexes[0] = random.nextInt(shelf.recommendBooks.size());
					if (shelf.recommendBooks.size() > 3) {
						// Each loop redraws until its index differs from the earlier slots. This
						// always ends, because this branch has at least four entries.
						do {
							shelf.randomIndexes[1] = random.nextInt(shelf.recommendBooks.size());
						} while (shelf.randomIndexes[1] == shelf.randomIndexes[0]);
						do {
							shelf.randomIndexes[2] = random.nextInt(shelf.recommendBooks.size());
						} while (shelf.randomIndexes[2] == shelf.randomIndexes[0] || shelf.randomIndexes[2] == shelf.randomIndexes[1]);
					} else {
						shelf.randomIndexes[0] = 0;
						shelf.randomIndexes[1] = 1 % shelf.recommendBooks.size();
						shelf.randomIndexes[2] = 2 % shelf.recommendBooks.size();
					}
				} else {
					// This assigns the same list object rather than a copy, so any removal below
					// also acts on recommendBooks.
					shelf.remainingBooks = shelf.recommendBooks;
					if (shelf.randomIndexes == null) {
						shelf.randomIndexes = new int[3];
					} else {
						for (int i = 0; i < shelf.randomIndexes.length; i++) {
							AppLogger.debug("", shelf.randomIndexes[i] + "");
							// Passing an Integer selects List.remove(Object), which removes an
							// element equal to that boxed value, not the entry at that position.
							shelf.remainingBooks.remove(Integer.valueOf(shelf.randomIndexes[i]));
						}
					}
					// Indexes are drawn over remainingBooks but read back from recommendBooks
					// below. With more than three entries they are distinct; otherwise they are
					// fixed at 0, 1 and 2.
					shelf.randomIndexes[0] = random.nextInt(shelf.remainingBooks.size());
					if (shelf.remainingBooks.size() > 3) {
						do {
							shelf.randomIndexes[1] = random.nextInt(shelf.remainingBooks.size());
						} while (shelf.randomIndexes[1] == shelf.randomIndexes[0]);
						do {
							shelf.randomIndexes[2] = random.nextInt(shelf.remainingBooks.size());
						} while (shelf.randomIndexes[2] == shelf.randomIndexes[0] || shelf.randomIndexes[2] == shelf.randomIndexes[1]);
					} else {
						shelf.randomIndexes[0] = 0;
						shelf.randomIndexes[1] = 1;
						shelf.randomIndexes[2] = 2;
					}
				}
				// Entries have the form "<cover path>/<id>?<name>!<author>"
				String s = (String) shelf.recommendBooks.get(shelf.randomIndexes[0]);
				// Name is the text between the last '?' and the last '!', author is the text after
				// the last '!', and the cover path is the text before the last '/'. For example,
				// "c/p/42?Title!Writer" gives Title, Writer and c/p.
				String name = s.substring(s.lastIndexOf("?") + 1, s.lastIndexOf("!"));
				String author = s.substring(s.lastIndexOf("!") + 1);
				shelf.recommendName1.setText(name);
				shelf.recommendAuthor1.setText(author);
				// Default and error images are set before setImageUrl, so the placeholder covers
				// both loading and failure.
				shelf.recommendCover1.setErrorImageResId(R.drawable.boyi_ic_cover_default);
				shelf.recommendCover1.setDefaultImageResId(R.drawable.boyi_ic_cover_default);
				shelf.recommendCover1.setImageUrl(shelf.toCoverUrl(s.substring(0,s.lastIndexOf("/"))), shelf.getImageCache());

				s = (String) shelf.recommendBooks.get(shelf.randomIndexes[1]);
				name = s.substring(s.lastIndexOf("?") + 1, s.lastIndexOf("!"));
				author = s.substring(s.lastIndexOf("!") + 1);
				shelf.recommendName2.setText(name);
				shelf.recommendAuthor2.setText(author);
				shelf.recommendCover2.setErrorImageResId(R.drawable.boyi_ic_cover_default);
				shelf.recommendCover2.setDefaultImageResId(R.drawable.boyi_ic_cover_default);
				shelf.recommendCover2.setImageUrl(shelf.toCoverUrl(s.substring(0,s.lastIndexOf("/"))), shelf.getImageCache());

				s = (String) shelf.recommendBooks.get(shelf.randomIndexes[2]);
				name = s.substring(s.lastIndexOf("?") + 1, s.lastIndexOf("!"));
				author = s.substring(s.lastIndexOf("!") + 1);
				shelf.recommendName3.setText(name);
				shelf.recommendAuthor3.setText(author);
				shelf.recommendCover3.setErrorImageResId(R.drawable.boyi_ic_cover_default);
				shelf.recommendCover3.setDefaultImageResId(R.drawable.boyi_ic_cover_default);
				shelf.recommendCover3.setImageUrl(shelf.toCoverUrl(s.substring(0,s.lastIndexOf("/"))), shelf.getImageCache());
				// The extra text line of all three slots is cleared each time the slots are
				// filled.
				shelf.recommendExtra1.setText("");
				shelf.recommendExtra2.setText("");
				shelf.recommendExtra3.setText("");
			}
			break;
		default:
			AppLogger.error("BookshelfUtil", "unkown msg:" + Integer.toHexString(msg.what));
		}
	}
}
