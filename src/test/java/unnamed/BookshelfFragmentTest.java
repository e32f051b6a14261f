package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.wellevio.R;
import com.wellevio.ui.bookshelf.GiftActivity;
import com.wellevio.ui.bookshelf.OnlineContentsActivity;
import com.wellevio.ui.bookshelf.PageActivity;
import com.wellevio.ui.bookstore.BookDetail;
import com.wellevio.ui.storeutil.RefreshableView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import stubserver.BookApi;
import stubserver.StubServer;
import testsupport.Wait;

@RunWith(RobolectricTestRunner.class)
public class BookshelfFragmentTest {
    private StubServer stub;
    private FragmentActivity host;
    private BookshelfFragment shelf;

    @Before
    public void setUp() throws Exception {
        stub = StubServer.start();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "reader-device-1");
        ConfigManager.initialized = ConfigManager.init(RuntimeEnvironment.getApplication());
        ConfigManager.netInitialized = false;
        ConfigManager.getBookshelfStore().add(book("2001", "旧书", 100L));
        ConfigManager.getBookshelfStore().add(book("2002", "新书", 200L));
    }

    private static BookItem book(String id, String name, long sortTime) {
        BookItem book = new BookItem();
        book.bookId = id;
        book.name = name;
        book.coverUrl = "http://" + BookApi.HOST + "/cover/" + id + ".png";
        book.sortTime = sortTime;
        return book;
    }

    private void startShelf() throws Exception {
        host = Robolectric.setupActivity(FragmentActivity.class);
        shelf = new BookshelfFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, shelf).commit();
        waitFor(() -> shelf.bookList.size() >= 4
                && ((TextView) shelf.contentView.findViewById(R.id.everyday_book_)).getText().length() > 0
                && shelf.recommendName1.getText().length() > 0);
    }

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        Wait.until(condition);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<String> shownNames() {
        GridView grid = (GridView) shelf.contentView.findViewById(R.id.bookshelf_gridview);
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < grid.getAdapter().getCount() - 2; i++) {
            names.add(((BookItem) grid.getAdapter().getItem(i)).name);
        }
        return names;
    }

    @Test
    public void showsShelfBooksNewestFirstWithFirstRunRecommendedBooks() throws Exception {
        startShelf();
        List<String> names = shownNames();
        assertEquals("新书", names.get(0));
        assertEquals("旧书", names.get(1));
        for (BookApi.Book book : BookApi.recommendedBooks()) {
            assertTrue(names.contains(book.name));
        }
        assertTrue(host.getSharedPreferences("bookshelf", 0).getBoolean("recommanded", false));
    }

    @Test
    public void deletesTheSelectedBooks() throws Exception {
        startShelf();
        GridView grid = (GridView) shelf.contentView.findViewById(R.id.bookshelf_gridview);
        grid.getOnItemLongClickListener().onItemLongClick(grid, null, 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.edit).performClick();
        shelf.contentView.findViewById(R.id.delete_tv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(shownNames().contains("新书"));
        assertFalse(ConfigManager.getBookshelfStore().contains("2002"));
        assertTrue(ConfigManager.getBookshelfStore().contains("2001"));
        assertEquals(View.GONE, shelf.contentView.findViewById(R.id.bookshelf_operator_layout).getVisibility());
    }

    @Test
    public void recommendationStripOpensTheBookDetail() throws Exception {
        startShelf();
        String shownName = shelf.recommendName1.getText().toString();
        shelf.recommendCover1.performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(BookDetail.class.getName(), started.getComponent().getClassName());
        for (BookApi.Book book : BookApi.BOOKS) {
            if (book.name.equals(shownName)) {
                assertEquals(book.id, started.getStringExtra("bid"));
            }
        }
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private BookDetail openDetail(String bid) throws Exception {
        BookDetail detail = Robolectric.buildActivity(BookDetail.class, new Intent(host, BookDetail.class).putExtra("bid", bid))
                .setup().get();
        waitFor(() -> detail.findViewById(R.id.detail_content).getVisibility() == View.VISIBLE);
        return detail;
    }

    @Test
    public void aShelfBooksDetailAndContentsShowAsAStoreBooksDo() throws Exception {
        startShelf();
        BookApi.Book book = BookApi.recommendedBooks().get(0);
        waitFor(() -> ConfigManager.getBookshelf().getBook(book.id).summary != null);
        BookDetail detail = openDetail(book.id);
        View page = detail.getWindow().getDecorView();
        assertEquals(book.summary, text(page, R.id.detail_summary));
        assertEquals("小说", text(page, R.id.detail_category));
        assertEquals(String.valueOf(Integer.parseInt(book.id) * 23), text(page, R.id.detail_clicks));
        assertEquals(String.valueOf(BookApi.CHAPTERS), text(page, R.id.detail_chapters));
        assertEquals(BookApi.CHAPTERS + "章未读", text(page, R.id.detail_unread));

        detail.findViewById(R.id.directory_more).performClick();
        OnlineContentsActivity contents = Robolectric.buildActivity(OnlineContentsActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        ListView list = (ListView) contents.findViewById(R.id.directory_listview);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == BookApi.CHAPTERS);
    }

    @Test
    public void aBookDownloadedFromItsDetailIsOnTheShelfOnReturn() throws Exception {
        startShelf();
        BookDetail detail = openDetail("1002");
        detail.findViewById(R.id.button_download).performClick();
        detail.findViewById(R.id.search_back).performClick();
        waitFor(() -> shownNames().contains(BookApi.book("1002").name));
    }

    @Test
    public void giftCellOpensTheGiftPage() throws Exception {
        startShelf();
        GridView grid = (GridView) shelf.contentView.findViewById(R.id.bookshelf_gridview);
        int giftPosition = grid.getAdapter().getCount() - 2;
        grid.performItemClick(null, giftPosition, giftPosition);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(GiftActivity.class.getName(), started.getComponent().getClassName());

        GiftActivity gift = Robolectric.buildActivity(GiftActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WebView page = (WebView) gift.findViewById(R.id.webview);
        assertNotNull(page);
        assertEquals("http://" + BookApi.HOST + "/gift?yysid=" + ConfigManager.getYysid(),
                shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void noticeOpensAsTitledWebPage() throws Exception {
        startShelf();
        shelf.openWebPage("公告", "http://" + BookApi.HOST + "/gift");
        Intent started = shadowOf(host).getNextStartedActivity();
        // turning the screen remakes the page with its web view
        PageActivity page = Robolectric.buildActivity(PageActivity.class, started).setup().recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("公告", ((TextView) page.findViewById(R.id.search_top_title_tv)).getText().toString());
        assertEquals("http://" + BookApi.HOST + "/gift", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void dailyRecommendationShowsTheServersBook() throws Exception {
        startShelf();
        BookApi.Book daily = BookApi.dailyBook(shelf.channelId);
        assertEquals(daily.name, ((TextView) shelf.contentView.findViewById(R.id.everyday_book_)).getText().toString());
        assertEquals("reader-device-1", stub.last("/everyday").param("yysid"));
        assertEquals(View.VISIBLE, shelf.contentView.findViewById(R.id.everyday_ll).getVisibility());
    }

    @Test
    public void pullingTheShelfDownRefreshesAndTheHeaderReturns() throws Exception {
        startShelf();
        RefreshableView pull = (RefreshableView) shelf.contentView.findViewById(R.id.bookshelf_refresh);
        shelf.setRefreshing(true);
        long t = android.os.SystemClock.uptimeMillis();
        pull.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        pull.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_MOVE, 10, 300, 0));
        pull.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_MOVE, 10, 600, 0));
        assertEquals(View.VISIBLE, RefreshableView.getHeaderView(pull).getVisibility());
        pull.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, 10, 600, 0));
        waitFor(() -> RefreshableView.getRefreshState(pull) == 2 && RefreshableView.getHeaderParams(pull).topMargin == 0);
        assertEquals(View.GONE, RefreshableView.getHeaderView(pull).getVisibility());
        assertEquals(0, RefreshableView.getHeaderParams(pull).topMargin);
        assertFalse(shelf.refreshing);
    }
}
