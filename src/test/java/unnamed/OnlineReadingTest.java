package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.wellevio.R;
import com.wellevio.ui.bookshelf.OnlineContentsActivity;
import com.wellevio.ui.bookshelf.OnlineReadingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import stubserver.BookApi;
import stubserver.StubServer;
import testsupport.Background;
import testsupport.Wait;

@RunWith(RobolectricTestRunner.class)
public class OnlineReadingTest {
    private StubServer stub;

    @Before
    public void setUp() throws Exception {
        stub = StubServer.start();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "reader-device-4");
        ConfigManager.initialized = ConfigManager.init(RuntimeEnvironment.getApplication());
        ConfigManager.netInitialized = true;
        ConfigManager.getConfig().setValues(new org.json.JSONObject());
        Background.call(() -> {
            ConfigManager.loadBookshelf();
            return null;
        });
    }

    static void waitFor(Callable<Boolean> condition) throws Exception {
        Wait.until(condition);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(OnlineReadingActivity reader) {
        return ((TextView) reader.findViewById(R.id.content)).getText().toString();
    }

    /** Opens a book by id the way the store and the shelf do, and starts the reader it asks for. */
    static OnlineReadingActivity open(FragmentActivity from, String bid) throws Exception {
        BookLauncher.open(bid, "", from, false, 0);
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(OnlineReadingActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    @Test
    public void opensFromTheShelfReadsOnAndBackAndKeepsThePlaceOnExit() throws Exception {
        BookItem shelved = new BookItem();
        shelved.bookId = "1001";
        shelved.name = "山海行记";
        ConfigManager.getBookshelfStore().add(shelved);
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        BookshelfFragment shelf = new BookshelfFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, shelf).commit();
        waitFor(() -> shelf.bookList.size() > 0);
        GridView grid = (GridView) shelf.contentView.findViewById(R.id.bookshelf_gridview);
        for (int i = 0; i < shelf.bookList.size(); i++) {
            if (shelf.bookList.get(i).bookId.equals("1001")) {
                grid.performItemClick(null, i, i);
            }
        }
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        OnlineReadingActivity reader = Robolectric.buildActivity(OnlineReadingActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        waitFor(() -> text(reader).contains(BookApi.chapterText("1001", 1, false).replace("<br/>", "\n")));

        reader.findViewById(R.id.content).performClick();
        OnlineReadingActivity.getMenuPopup(reader).getContentView().findViewById(R.id.read_chapter_down_btn).performClick();
        waitFor(() -> text(reader).contains("第2章的正文"));
        assertEquals(BookApi.chapterName(2), ((TextView) reader.findViewById(R.id.chapter_tv)).getText().toString());
        reader.findViewById(R.id.content).performClick();
        OnlineReadingActivity.getMenuPopup(reader).getContentView().findViewById(R.id.read_chapter_down_btn).performClick();
        waitFor(() -> text(reader).contains("第3章的正文"));
        reader.findViewById(R.id.content).performClick();
        OnlineReadingActivity.getMenuPopup(reader).getContentView().findViewById(R.id.read_chapter_up_btn).performClick();
        waitFor(() -> text(reader).contains("第2章的正文"));

        reader.onBackPressed();
        assertTrue(reader.isFinishing());
        assertEquals(1, ConfigManager.getBookshelf().getBook("1001").lastChapter);
    }

    @Test
    public void contentsOpenTheChosenChapterAndTheEndShowsRecommendations() throws Exception {
        // the book as BookDetail's contents link hands it on
        BookItem book = Background.call(() -> DownloadManager.fetchBookItem(RuntimeEnvironment.getApplication(), "1003"));
        OnlineContentsActivity contents = Robolectric.buildActivity(OnlineContentsActivity.class,
                new Intent().putExtra("BookItem", book).putExtra("comeDetail", true)).setup().get();
        ListView list = (ListView) contents.findViewById(R.id.directory_listview);
        waitFor(() -> list.getAdapter().getCount() == BookApi.CHAPTERS);
        assertEquals("共" + BookApi.CHAPTERS + "章", ((TextView) contents.findViewById(R.id.directory_all)).getText().toString());
        contents.findViewById(R.id.content_sort_tv).performClick();
        list.performItemClick(null, 0, 0);

        Intent started = shadowOf(contents).getNextStartedActivity();
        assertEquals(BookApi.CHAPTERS - 1, started.getIntExtra("position", -1));
        OnlineReadingActivity reader = Robolectric.buildActivity(OnlineReadingActivity.class, started).setup().get();
        waitFor(() -> text(reader).contains("第" + BookApi.CHAPTERS + "章的正文"));
        assertTrue(contents.isFinishing());

        reader.findViewById(R.id.content).performClick();
        OnlineReadingActivity.getMenuPopup(reader).getContentView().findViewById(R.id.read_chapter_down_btn).performClick();
        TextView firstTitle = (TextView) reader.findViewById(R.id.recommend1);
        waitFor(() -> firstTitle.getText().length() > 0);
        assertEquals(View.VISIBLE, reader.findViewById(R.id.read_recommend_ll).getVisibility());
        reader.findViewById(R.id.endpage_imageview1).performClick();
        Intent detailOpened = shadowOf(reader).getNextStartedActivity();
        assertEquals(firstTitle.getText().toString(), BookApi.book(detailOpened.getStringExtra("bid")).name);
    }

    @Test
    public void contentsThatFailWithoutNetworkOfferARetry() throws Exception {
        android.net.ConnectivityManager network = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(null);
        BookItem book = Background.call(() -> DownloadManager.fetchBookItem(RuntimeEnvironment.getApplication(), "1001"));
        book.chapterCount = 0;
        OnlineContentsActivity contents = Robolectric.buildActivity(OnlineContentsActivity.class,
                new Intent().putExtra("BookItem", book)).setup().get();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && "获取目录失败,请检查网络状态并重试".equals(
                String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));

        OnlineContentsActivity.getBookItem(contents).chapterCount = BookApi.CHAPTERS;
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ListView list = (ListView) contents.findViewById(R.id.directory_listview);
        waitFor(() -> list.getAdapter().getCount() == BookApi.CHAPTERS);
    }

    @Test
    public void cachesChaptersWithProgressAndReadsThemFromDisk() throws Exception {
        OnlineReadingActivity reader = open(Robolectric.setupActivity(FragmentActivity.class), "1003");
        waitFor(() -> text(reader).contains("第1章的正文"));
        reader.findViewById(R.id.content).performClick();
        View menu = OnlineReadingActivity.getMenuPopup(reader).getContentView();
        menu.findViewById(R.id.read_more_btn).performClick();
        menu.findViewById(R.id.read_download).performClick();
        View choices = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        choices.findViewById(R.id.read_button_bar1).performClick();
        TextView status = (TextView) reader.findViewById(R.id.textView_download);
        waitFor(() -> status.getText().toString().equals("缓存完成：江城夜雨"));
        int total = BookApi.FREE_CHAPTERS + 10;
        assertEquals("/" + total + ")", ((TextView) reader.findViewById(R.id.down_totalsize)).getText().toString());
        assertEquals(total, OnlineReadingActivity.getCachedCount(reader));

        String page = "/r/1003/1003_" + total + "/index.htm";
        Callable<Long> asked = () -> stub.requests().stream().filter(r -> r.path.equals(page)).count();
        long before = asked.call();
        OnlineReadingActivity.jumpToChapter(reader, total - 1);
        waitFor(() -> text(reader).contains("第" + total + "章的正文"));
        assertEquals(before, (long) asked.call());
    }

    @Test
    public void mappedChapterIsFetchedFromTheMappedCopyAndDecrypted() throws Exception {
        waitFor(() -> RuntimeEnvironment.getApplication().getSharedPreferences("bidMapTable", 0).contains("1002"));
        OnlineReadingActivity reader = open(Robolectric.setupActivity(FragmentActivity.class), "1002");
        waitFor(() -> text(reader).contains("（映射）第1章的正文"));
        assertEquals(BookApi.chapterText("1002", 1, true).replace("<br/>", "\n"), text(reader));
        assertTrue(stub.requests().stream().anyMatch(r -> r.path.equals("/xnchapter/x1002/order/1")));

        // not on the shelf: leaving asks, and "add" puts it there
        reader.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.confirm_exit).performClick();
        assertTrue(reader.isFinishing());
        assertEquals("星河旧梦", ConfigManager.getBookshelf().getBook("1002").name);
    }

    /** Holds the network queue until let go. */
    static class Hold extends NamedTask {
        final java.util.concurrent.CountDownLatch release = new java.util.concurrent.CountDownLatch(1);

        Hold() {
            super("hold");
        }

        @Override
        protected void runTask() {
            try {
                release.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Test
    public void nextWhileTheMappedChapterIsLoadingShowsItOnceLoaded() throws Exception {
        waitFor(() -> RuntimeEnvironment.getApplication().getSharedPreferences("bidMapTable", 0).contains("1004"));
        BookItem book = Background.call(() -> DownloadManager.fetchBookItem(RuntimeEnvironment.getApplication(), "1004"));
        book.freeChapterCount = 1; // the reader itself then loads no next chapter in the background
        OnlineReadingActivity reader = Robolectric.buildActivity(OnlineReadingActivity.class,
                new Intent().putExtra("BookItem", book)).setup().get();
        waitFor(() -> text(reader).contains("（映射）第1章的正文"));

        // the next chapter loads in the background; "next" is tapped before it is saved, and its
        // own load looks again once it has been
        OnlineReadingActivity.getPageLoader(reader).loadChapter(1, ReadLoadMode.CACHE_NEXT);
        Hold hold = new Hold();
        ConfigManager.getTaskManager().getNetworkQueue().addTask(hold);
        reader.findViewById(R.id.content).performClick();
        OnlineReadingActivity.getMenuPopup(reader).getContentView().findViewById(R.id.read_chapter_down_btn).performClick();
        java.io.File saved = new java.io.File(ConfigManager.getConfig().getChapterCachePath("1004", 1));
        try {
            Wait.until(() -> saved.exists());
        } finally {
            hold.release.countDown();
        }
        waitFor(() -> text(reader).contains("（映射）第2章的正文"));
        assertEquals(1, stub.requests().stream().filter(r -> r.path.equals("/xnchapter/x1004/order/2")).count());
    }

    @Test
    public void unknownBookAndMissingChapterPagesAreReported() throws Exception {
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        BookLauncher.open("9999", "", host, false, 0);
        waitFor(() -> "很抱歉，未找到书籍请稍后重试。".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(host).getNextStartedActivity());

        BookItem book = new BookItem();
        book.bookId = "9999";
        book.chapterCount = 3;
        OnlineReadingActivity reader = Robolectric.buildActivity(OnlineReadingActivity.class,
                new Intent().putExtra("BookItem", book)).setup().get();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && "获取失败，请检查网络状态并重试".equals(
                String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        assertEquals(2, stub.requests().stream().filter(r -> r.path.equals("/r/9999/9999_1/index.htm")).count());
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(() -> OnlineReadingActivity.getDirectory(reader).get(0).state == ChapterState.UNLOAD);
    }
}
