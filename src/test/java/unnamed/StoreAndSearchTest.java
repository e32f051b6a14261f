package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.wellevio.R;
import com.wellevio.ui.bookstore.LocalSearchActivity;
import com.wellevio.ui.bookstore.StoreMain;
import com.wellevio.ui.bookstore.StoreTitleActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;


import stubserver.StubServer;
import testsupport.Background;
import testsupport.Wait;

@RunWith(RobolectricTestRunner.class)
public class StoreAndSearchTest {
    private StubServer stub;

    @Before
    public void setUp() throws Exception {
        stub = StubServer.start();
        ConfigManager.initialized = ConfigManager.init(RuntimeEnvironment.getApplication());
        ConfigManager.netInitialized = true;
        Background.call(() -> {
            ConfigManager.loadBookshelf();
            return null;
        });
    }

    @Test
    public void eachStoreTabLoadsItsPage() {
        StoreMain store = Robolectric.setupActivity(StoreMain.class);
        WebView page = (WebView) store.findViewById(R.id.main_web_view);
        String suffix = "?yysid=" + ConfigManager.getYysid();
        assertEquals("http://book.wificlient.example/store/recommend" + suffix, shadowOf(page).getLastLoadedUrl());
        store.findViewById(R.id.ranked_tab).performClick();
        assertEquals("http://book.wificlient.example/store/ranked" + suffix, shadowOf(page).getLastLoadedUrl());
        store.findViewById(R.id.sort_tab).performClick();
        assertEquals("http://book.wificlient.example/store/sort" + suffix, shadowOf(page).getLastLoadedUrl());
        store.findViewById(R.id.newbook_tab).performClick();
        assertEquals("http://book.wificlient.example/store/new" + suffix, shadowOf(page).getLastLoadedUrl());
        store.findViewById(R.id.category_nav).performClick();
        assertEquals(View.VISIBLE, store.findViewById(R.id.category_layout).getVisibility());
        assertEquals(View.GONE, store.findViewById(R.id.store_layout).getVisibility());
    }

    @Test
    public void storeLinkOpensAStorePageWithHistoryBack() {
        StoreMain store = Robolectric.setupActivity(StoreMain.class);
        WebView tab = (WebView) store.findViewById(R.id.main_web_view);
        String link = "http://book.wificlient.example/store/book/1001";
        assertTrue(shadowOf(tab).getWebViewClient().shouldOverrideUrlLoading(tab, link));
        Intent started = shadowOf(store).getNextStartedActivity();
        assertEquals(StoreTitleActivity.class.getName(), started.getComponent().getClassName());

        StoreTitleActivity page = Robolectric.buildActivity(StoreTitleActivity.class, started).setup().get();
        WebView web = StoreTitleActivity.getWebView(page);
        assertEquals(link, shadowOf(web).getLastLoadedUrl());
        shadowOf(web).pushEntryToHistory(link);
        shadowOf(web).pushEntryToHistory("http://book.wificlient.example/store/book/1003");
        // WebView hands key events to its engine, so the screen's key listener is called as the view would
        View.OnKeyListener backKey = ReflectionHelpers.getField(ReflectionHelpers.getField(web, "mListenerInfo"), "mOnKeyListener");
        assertTrue(backKey.onKey(web, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(page.isFinishing());
    }

    @Test
    public void searchFindsBooksPageByPageAndSaysWhenNoneMatch() throws Exception {
        LocalSearchActivity search = Robolectric.setupActivity(LocalSearchActivity.class);
        ListView list = (ListView) search.findViewById(R.id.search_listview);
        View more = search.findViewById(R.id.search_go_btn);
        ((EditText) search.findViewById(R.id.search_edit)).setText("风起");
        search.findViewById(R.id.search_button).performClick();
        Wait.until(() -> list.getAdapter().getCount() == 10);
        assertEquals("共找到12本书", ((TextView) search.findViewById(R.id.search_result_size)).getText().toString());
        assertEquals("风起", stub.last("/search").param("keyword"));

        more.performClick();
        Wait.until(() -> list.getAdapter().getCount() == 12);
        more.performClick();
        Wait.until(() -> more.getVisibility() == View.GONE);
        assertEquals(12, list.getAdapter().getCount());

        ((EditText) search.findViewById(R.id.search_edit)).setText("无此书");
        search.findViewById(R.id.search_button).performClick();
        Wait.until(() -> search.findViewById(R.id.iv_empty_tip).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getCount());
    }
}
