package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import stubserver.BookApi;
import stubserver.StubServer;
import testsupport.Wait;

@RunWith(RobolectricTestRunner.class)
public class ReaderSyncTest {
    private StubServer stub;
    private Context app;

    @Before
    public void setUp() throws Exception {
        stub = StubServer.start();
        app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "reader-device-2");
        ConfigManager.initialized = ConfigManager.init(app);
        ConfigManager.getConfig().setValues(new JSONObject());
    }

    @Test
    public void syncsTheMappingTableCacheInfoAndUserId() throws Exception {
        BookItem remapped = new BookItem();
        remapped.bookId = "1002";
        ConfigManager.getBookshelfStore().add(remapped);
        File version = new File(ConfigManager.getStorage().getVersionFilePath("1002"));
        version.getParentFile().mkdirs();
        version.createNewFile();
        SharedPreferences mapping = app.getSharedPreferences("bidMapTable", Context.MODE_PRIVATE);
        mapping.edit().putString("1002", "old").putString("9999", "gone").commit();

        ConfigManager.initNetwork();
        Wait.until(() -> ConfigManager.getUserSettings().isLoggedIn() && !mapping.contains("9999")
                && BookApi.CM.equals(AppInfo2.getInstance().getCmParam()));

        assertFalse(ConfigManager.getBookshelfStore().contains("1002"));
        assertFalse(version.exists());
        assertEquals("x1002", mapping.getString("1002", ""));
        assertEquals("x1004", mapping.getString("1004", ""));
        assertEquals(BookApi.CACHE_CHAPTERS, ConfigManager.getCacheChapters());
        assertEquals(BookApi.userId("reader-device-2"), ConfigManager.getUserSettings().getUserId());
    }

    @Test
    public void logoutEndsTheContentServerSession() throws Exception {
        SdkManager.logout(app);
        Wait.until(() -> "退出登录成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("wap.cmread.com", stub.last("/r/p/LogOutInterface.jsp").host);
    }
}
