package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.wellevio.R;
import com.wellevio.ui.bookshelf.OnlineReadingActivity;
import com.wellevio.ui.bookstore.BookDetail;
import com.wellevio.ui.bookstore.BookDetailpinglun;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import stubserver.BookApi;
import stubserver.StubServer;
import testsupport.Background;
import testsupport.Wait;

@RunWith(RobolectricTestRunner.class)
public class BookDetailTest {
    private BookDetail detail;

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        ConfigManager.initialized = ConfigManager.init(RuntimeEnvironment.getApplication());
        ConfigManager.netInitialized = true;
        Background.call(() -> {
            ConfigManager.loadBookshelf();
            return null;
        });
        detail = open();
    }

    private static BookDetail open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookDetail.class).putExtra("bid", "1002");
        BookDetail page = Robolectric.buildActivity(BookDetail.class, intent).setup().get();
        Wait.until(() -> page.findViewById(R.id.detail_content).getVisibility() == View.VISIBLE
                && ((ListView) page.findViewById(R.id.detail_comment_list)).getAdapter() != null);
        return page;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheBooksInformationChaptersAndComments() {
        BookApi.Book book = BookApi.book("1002");
        assertEquals(book.author, text(detail.getWindow().getDecorView(), R.id.detail_author));
        assertEquals(book.summary, text(detail.getWindow().getDecorView(), R.id.detail_summary));
        assertEquals("【最新章节:" + BookApi.chapterName(BookApi.CHAPTERS) + "】", BookDetail.getLatestChapterView(detail).getText().toString());
        assertEquals("未阅读", text(detail.getWindow().getDecorView(), R.id.detail_unread));

        ListView chapters = (ListView) detail.findViewById(R.id.detail_chapter_list);
        assertEquals(3, BookDetail.getChapterAdapter(detail).getCount());
        View first = BookDetail.getChapterAdapter(detail).getView(0, null, chapters);
        assertEquals("【第1章】", text(first, R.id.direction_tv));
        assertEquals("免费", text(first, R.id.toll_tv));

        ListView comments = (ListView) detail.findViewById(R.id.detail_comment_list);
        assertEquals(3, comments.getAdapter().getCount());
        assertEquals("读者1", text(comments.getAdapter().getView(0, null, comments), R.id.actor_nc));
        assertEquals("4", text(detail.getWindow().getDecorView(), R.id.detail_comment_count));
    }

    @Test
    public void readButtonOpensTheReaderAtTheFirstChapter() throws Exception {
        detail.findViewById(R.id.detail_read_btn).performClick();
        Intent started = shadowOf(detail).getNextStartedActivity();
        OnlineReadingActivity reader = Robolectric.buildActivity(OnlineReadingActivity.class, started).setup().get();
        Wait.until(() -> OnlineReadingTest.text(reader).contains("第1章的正文"));
    }

    @Test
    public void moreCommentsOpensTheCommentsPage() throws Exception {
        detail.findViewById(R.id.detail_more_comments).performClick();
        Intent started = shadowOf(detail).getNextStartedActivity();
        assertEquals("1002", started.getStringExtra("bid"));

        BookDetailpinglun page = Robolectric.buildActivity(BookDetailpinglun.class, started).setup().get();
        ListView list = (ListView) page.findViewById(R.id.detail_comment_list);
        Wait.until(() -> list.getAdapter() != null);
        assertEquals(4, list.getAdapter().getCount());
        assertEquals("更多评论", text(page.getWindow().getDecorView(), R.id.search_top_title_tv));
        page.findViewById(R.id.search_back).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void menuRangeReloadsTheChaptersAndClearDataLetsThemGo() throws Exception {
        detail.findViewById(R.id.boyi_book).performClick();
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.detail_sort_21).performClick();
        ListView chapters = (ListView) detail.findViewById(R.id.detail_chapter_list);
        Wait.until(() -> chapters.getAdapter().getCount() - chapters.getHeaderViewsCount() == 21);
        assertEquals("21", StubServer.start().last("/chapters").param("to"));
        assertEquals("【第21章】", text(chapters.getAdapter().getView(chapters.getAdapter().getCount() - 1, null, chapters), R.id.direction_tv));
        assertTrue(!popup.isShowing());

        detail.findViewById(R.id.boyi_book).performClick();
        popup.getContentView().findViewById(R.id.cleanview).performClick();
        assertEquals(null, BookDetail.getChapterList(detail));
        assertEquals(0, BookDetail.getRecommendList(detail).size());
    }

    @Test
    public void downloadPutsTheBookOnTheShelfWhichCountsTheChaptersAfterTheLastOneRead() throws Exception {
        detail.findViewById(R.id.button_download).performClick();
        Wait.until(() -> ConfigManager.getBookshelf().contains("1002"));
        assertEquals(BookApi.book("1002").author, ConfigManager.getBookshelf().getBook("1002").author);
        assertEquals(BookApi.CHAPTERS + "章未读", text(open().getWindow().getDecorView(), R.id.detail_unread));

        Intent chapter8 = new Intent().putExtra("BookItem", ConfigManager.getBookshelf().getBook("1002")).putExtra("position", 7);
        OnlineReadingActivity reader = Robolectric.buildActivity(OnlineReadingActivity.class, chapter8).setup().get();
        Wait.until(() -> OnlineReadingTest.text(reader).contains("第8章的正文"));
        reader.onBackPressed();
        assertEquals((BookApi.CHAPTERS - 7) + "章未读", text(open().getWindow().getDecorView(), R.id.detail_unread));

        // downloading it again refreshes the book's details and keeps where the reader is
        ConfigManager.getBookshelf().updateChapterCount("1002", 0);
        open().findViewById(R.id.button_download).performClick();
        Wait.until(() -> ConfigManager.getBookshelf().getBook("1002").chapterCount > 0);
        assertEquals((BookApi.CHAPTERS - 7) + "章未读", text(open().getWindow().getDecorView(), R.id.detail_unread));
    }
}
