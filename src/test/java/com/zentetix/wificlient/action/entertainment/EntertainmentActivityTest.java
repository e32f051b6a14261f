package com.zentetix.wificlient.action.entertainment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.zentetix.wificlient.R;
import com.zentetix.wificlient.action.detail.AppDetailActivity;
import com.zentetix.wificlient.widget.AppView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;
import testsupport.Wait;

@RunWith(RobolectricTestRunner.class)
public class EntertainmentActivityTest {

    @Test
    public void listsTheAppsAfterAnAdvertRowAndOpensAnAppsDetail() throws Exception {
        StubServer stub = StubServer.start();
        EntertainmentActivity activity = Robolectric.buildActivity(EntertainmentActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.game_list);
        Wait.until(() -> list.getChildCount() > 2);

        assertNotNull(list.getChildAt(0).findViewById(R.id.advert_image_view));
        AppView first = (AppView) list.getChildAt(1);
        assertEquals("App 0", ((TextView) ((ViewGroup) first.getChildAt(1)).getChildAt(0)).getText().toString());
        assertEquals("PUBLIC", stub.last("/app_list").param("gateway_id"));
        assertEquals("0", stub.last("/app_list_banner").param("current_page"));

        list.performItemClick(first, 1, 1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppDetailActivity.class.getName(), intent.getComponent().getClassName());
        AppDetailActivity detail = Robolectric.buildActivity(AppDetailActivity.class, intent).setup().get();
        Wait.until(() -> stub.last("/app_detail/app0") != null);
        assertEquals("App 0", ((TextView) detail.findViewById(R.id.app_detail_title)).getText().toString());
    }
}
