package com.zentetix.wificlient.scoremarket.award;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zentetix.wificlient.R;
import com.zentetix.wificlient.ReceiveActivity;
import com.zentetix.wificlient.action.entertainment.EntertainmentActivity;
import com.zentetix.wificlient.scoremarket.exchange.ScoreMarketActivityTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.AccountApi;
import stubserver.ScoreApi;
import testsupport.Wait;

@RunWith(RobolectricTestRunner.class)
public class ScoreAwardActivityTest {

    @After
    public void tearDown() {
        ScoreApi.roll = () -> 99;
    }

    private static ScoreAwardActivity drawOnce() throws Exception {
        ScoreAwardActivity activity = Robolectric.buildActivity(ScoreAwardActivity.class).setup().get();
        View draw = activity.findViewById(R.id.drawButton);
        Wait.until(draw::isEnabled);
        draw.performClick();
        return activity;
    }

    /** Wipes the whole card with one finger stroke, row by row. */
    private static void scratch(View card) {
        long now = SystemClock.uptimeMillis();
        card.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        for (int row = 0; row < 10; row++) {
            for (int column = 0; column < 10; column++) {
                card.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE,
                        (column + 0.5f) * card.getWidth() / 10, (row + 0.5f) * card.getHeight() / 10, 0));
            }
        }
        card.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, card.getWidth() / 2f, card.getHeight() / 2f, 0));
    }

    @Test
    public void aDrawCostsItsScoreAndAPhonePrizeIsClaimedAndListed() throws Exception {
        AccountApi.User user = ScoreMarketActivityTest.login("13900000011", 100);
        ScoreApi.roll = () -> 0;
        ScoreAwardActivity activity = drawOnce();
        TextView status = (TextView) activity.findViewById(R.id.awardStatus);
        Wait.until(() -> "50元话费".equals(status.getText().toString()));
        assertEquals(90, user.credit);

        View card = activity.findViewById(R.id.cleanView);
        Wait.until(() -> card.getWidth() > 0);
        scratch(card);
        Intent claim = shadowOf(activity).getNextStartedActivity();
        assertEquals(2, claim.getIntExtra("type", -1));
        AwardSubmitActivity form = Robolectric.buildActivity(AwardSubmitActivity.class, claim).setup().get();
        assertEquals("13900000011", ((TextView) form.findViewById(R.id.phoneInput)).getText().toString());
        form.findViewById(R.id.submitButton).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Wait.until(form::isFinishing);
        assertEquals("13900000011", ScoreApi.awards.get(user.id).get(0).get("data"));

        activity.findViewById(R.id.clickArea).performClick();
        AwardRecordActivity records = Robolectric.buildActivity(AwardRecordActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        ListView list = (ListView) records.findViewById(R.id.awardRecordList);
        Wait.until(() -> list.getChildCount() > 1);
        assertEquals("手机号码：13900000011",
                ((TextView) list.getChildAt(0).findViewById(R.id.award_detail)).getText().toString());
        assertEquals("一等奖", ((TextView) list.getChildAt(0).findViewById(R.id.award_level)).getText().toString());

        // "再刮一张" shows the cost of a draw again
        activity.findViewById(R.id.drawButton).performClick();
        assertEquals("10积分刮一次", ((TextView) activity.findViewById(R.id.awardCount)).getText().toString());
    }

    @Test
    public void aDrawBeyondTheScoreOffersMoreScoreAndAnEmptyClaimIsRefused() throws Exception {
        AccountApi.User user = ScoreMarketActivityTest.login("13900000012", 5);
        ScoreAwardActivity activity = drawOnce();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.score_not_enough), shadowOf(dialog).getMessage());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(EntertainmentActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(5, user.credit);

        Intent claim = new Intent().putExtra("type", 3).putExtra("awardRecordId", "A0").putExtra("level", "二等奖");
        AwardSubmitActivity form = Robolectric.buildActivity(AwardSubmitActivity.class, claim).setup().get();
        form.findViewById(R.id.submitButton).performClick();
        assertEquals("信息填写不完整！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAddressLeftEmptyIsNotTakenForAClaim() throws Exception {
        ScoreMarketActivityTest.login("13900000013", 5);
        Intent claim = new Intent().putExtra("type", 1).putExtra("awardRecordId", "A1").putExtra("level", "三等奖");
        AwardSubmitActivity form = Robolectric.buildActivity(AwardSubmitActivity.class, claim).setup().get();
        form.findViewById(R.id.addressButton).performClick();
        Intent pick = shadowOf(form).getNextStartedActivity();
        ReceiveActivity receive = Robolectric.buildActivity(ReceiveActivity.class, pick).setup().get();
        receive.findViewById(R.id.receive_save).performClick();
        assertTrue(receive.isFinishing());
        shadowOf(form).receiveResult(pick, shadowOf(receive).getResultCode(), shadowOf(receive).getResultIntent());
        form.findViewById(R.id.submitButton).performClick();
        assertEquals("信息填写不完整！", ShadowToast.getTextOfLatestToast());
    }
}
