package com.zentetix.wificlient.action.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.zentetix.wificlient.MainApplication;
import com.zentetix.wificlient.R;
import com.zentetix.wificlient.action.entertainment.EntertainmentActivity;
import com.zentetix.wificlient.download.DownloadInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadPoolExecutor;

import com.zentetix.wificlient.base.AccountManager;

import stubserver.AccountApi;
import stubserver.MarketApi;
import stubserver.StubServer;
import testsupport.Background;
import testsupport.Wait;
import unnamed.ApiConfig;
import unnamed.DownloadDatabase;
import unnamed.DownloadManager2;

@RunWith(RobolectricTestRunner.class)
public class DownloadActivityTest {

    @After
    public void release() {
        DownloadManager2.getInstance().release();
    }

    /** Taps the download button of the app in the given row of a new entertainment list, which it returns. */
    public static EntertainmentActivity download(int row) throws Exception {
        EntertainmentActivity activity = Robolectric.buildActivity(EntertainmentActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.game_list);
        // the list asks the local cache for its files first
        Wait.until(() -> list.getChildCount() > row
                && DownloadManager2.getInstance().isFileCached(MarketApi.apps.get(2).md5));
        ((ViewGroup) list.getChildAt(row)).getChildAt(2).performClick();
        return activity;
    }

    /** Waits for the app's download to end and returns its file's md5. */
    public static String finished(MarketApi.Item app) throws Exception {
        Wait.until(() -> {
            DownloadInfo info = DownloadDatabase.getInstance().findDownloadInfoByMd5(app.md5);
            return info != null && info.getState() == 3;
        });
        String path = DownloadDatabase.getInstance().findDownloadInfoByMd5(app.md5).mPath;
        return MarketApi.md5(Files.readAllBytes(new File(path).toPath()));
    }

    @Test
    public void aFinishedDownloadOffersInstallAndDeletingItRemovesRowAndFile() throws Exception {
        StubServer.start();
        MarketApi.Item app = MarketApi.apps.get(0);
        ListView apps = (ListView) download(1).findViewById(R.id.game_list);
        DownloadActivity activity = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.download_list);
        // other tests' downloads may be listed too
        Wait.until(() -> row(activity, app.md5) >= 0 && list.getChildCount() > row(activity, app.md5));
        int row = row(activity, app.md5);
        DownloadInfo info = DownloadActivity.getAdapter(activity).getDownloadInfo(row);
        Wait.until(() -> "安装".equals(button(list, row(activity, app.md5)).getText().toString()));
        assertEquals(app.md5, finished(app));
        button(list, row).performClick();
        assertEquals("application/vnd.android.package-archive", shadowOf(activity).getNextStartedActivity().getType());

        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(row), row, row);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Wait.until(() -> row(activity, app.md5) < 0);
        assertFalse(new File(info.mPath).exists());
        // the app list offers the app for download again
        Wait.until(() -> "下载".equals(((TextView) ((ViewGroup) apps.getChildAt(1)).getChildAt(2)).getText().toString()));
    }

    @Test
    public void anInterruptedDownloadResumesToTheWholeFile() throws Exception {
        StubServer stub = StubServer.start();
        MarketApi.Item app = MarketApi.apps.get(1);
        download(2);
        assertEquals(app.md5, finished(app));
        assertEquals("bytes=" + app.file.length / 2 + "-", stub.last("/files/" + app.md5).header("Range"));
    }

    @Test
    public void tappingADownloadThatWaitsForThePoolAgainFetchesItOnce() throws Exception {
        StubServer stub = StubServer.start();
        MarketApi.Item app = MarketApi.apps.get(0);
        long fetched = fetches(stub, app);
        Field pool = DownloadManager2.class.getDeclaredField("executor");
        pool.setAccessible(true);
        ThreadPoolExecutor executor = (ThreadPoolExecutor) pool.get(DownloadManager2.getInstance());
        CountDownLatch busy = new CountDownLatch(1);
        for (int i = 0; i < 3; i++) {
            executor.execute(() -> {
                try {
                    busy.await();
                } catch (InterruptedException e) {
                }
            });
        }
        try {
            ListView apps = (ListView) download(1).findViewById(R.id.game_list);
            ((ViewGroup) apps.getChildAt(1)).getChildAt(2).performClick(); // "等待下载"
            Thread.sleep(500); // the worker thread hands both taps on
        } finally {
            busy.countDown();
        }
        assertEquals(app.md5, finished(app));
        assertEquals(fetched + 1, fetches(stub, app));
    }

    private static long fetches(StubServer stub, MarketApi.Item app) {
        return stub.requests().stream().filter(r -> r.path.equals("/files/" + app.md5)).count();
    }

    @Test
    public void aFileTheLocalCacheHoldsComesFromTheCache() throws Exception {
        StubServer stub = StubServer.start();
        MarketApi.Item app = MarketApi.apps.get(2);
        download(3);
        assertEquals(app.md5, finished(app));
        assertEquals("cache.wificlient.example", stub.last("/files/" + app.md5).host);
    }

    @Test
    @Config(qualifiers = "h800dp")
    public void aPausedDownloadResumesWithAValidToken() throws Exception {
        StubServer stub = StubServer.start();
        MarketApi.Item app = MarketApi.apps.get(4);
        download(5);
        DownloadActivity activity = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.download_list);
        Wait.until(() -> row(activity, app.md5) >= 0 && "取消".equals(button(list, row(activity, app.md5)).getText().toString()));
        button(list, row(activity, app.md5)).performClick();
        Wait.until(() -> "继续下载".equals(button(list, row(activity, app.md5)).getText().toString()));
        Thread.sleep(300); // the paused transfer stops at its next read

        button(list, row(activity, app.md5)).performClick();
        assertEquals(activity.getString(R.string.refresh_token_invalid), ShadowToast.getTextOfLatestToast());
        AccountApi.addUser("13800000009", "pw", null);
        Background.call(() -> { AccountManager.getInstance().login("13800000009", "pw", null); return null; });
        button(list, row(activity, app.md5)).performClick();
        assertEquals(app.md5, finished(app));
        assertNotEquals("bytes=0-", stub.last("/files/" + app.md5).header("Range"));
    }

    static TextView button(ListView list, int row) {
        return (TextView) list.getChildAt(row).findViewById(R.id.download_item_button);
    }

    static int row(DownloadActivity activity, String md5) {
        for (int i = 0; i < DownloadActivity.getAdapter(activity).getCount(); i++) {
            if (md5.equals(DownloadActivity.getAdapter(activity).getDownloadInfo(i).mFileMd5)) {
                return i;
            }
        }
        return -1;
    }
}
