package com.zentetix.wificlient.action.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.widget.GridView;

import com.zentetix.wificlient.LoginActivity;
import com.zentetix.wificlient.MainActivity;
import com.zentetix.wificlient.R;
import com.zentetix.wificlient.StartTest;
import com.zentetix.wificlient.base.AccountManager;
import com.zentetix.wificlient.wifi.diagnose.DiagnoseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PopularFragmentTest {

    @Test
    public void aNavEntryOpensItsScreenAndAJobEntryAsksForLoginWhenLoggedOut() throws Exception {
        MainActivity activity = StartTest.start();
        GridView grid = (GridView) activity.findViewById(R.id.popular_gridView);

        grid.getChildAt(0).performClick();
        assertEquals(DiagnoseActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        assertFalse(AccountManager.getInstance().isOnline());
        grid.getChildAt(7).performClick();
        assertEquals("需要登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
