package com.zentetix.wificlient.service;

import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;

import com.zentetix.wificlient.action.download.DownloadActivityTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.MarketApi;
import stubserver.StubServer;
import testsupport.Wait;
import unnamed.DownloadManager2;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class WifiClientServiceTest {

    @After
    public void release() {
        DownloadManager2.getInstance().release();
    }

    @Test
    public void showsTheDownloadNotificationWhileADownloadRuns() throws Exception {
        StubServer.start();
        // the stub serves app 3 slowly
        DownloadActivityTest.download(4);
        Robolectric.buildService(WifiClientService.class).create();
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Wait.until(() -> shadowOf(manager).getNotification(2) != null);
        DownloadActivityTest.finished(MarketApi.apps.get(3));
        Wait.until(() -> shadowOf(manager).getNotification(2) == null);
    }
}
