package com.telnenor.mobile.csdk.umupdate.a;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.Background;

@RunWith(RobolectricTestRunner.class)
public class UpdateTaskTest {

    @Test
    public void aTaskRunsInTheBackgroundAndPublishesProgressAndResult() throws Exception {
        final List<String> seen = new ArrayList<String>();
        final b<Integer, Integer, String> task = new b<Integer, Integer, String>() {
            protected String a(Integer... numbers) {
                d(numbers[0]);
                return "sum " + (numbers[0] + numbers[1]) + " on " + Thread.currentThread().getName().startsWith("AsyncTask #");
            }

            protected void b(Integer... progress) {
                seen.add("progress " + progress[0]);
            }

            protected void a(String result) {
                seen.add(result);
            }
        };

        task.c(4, 5);
        Background.idleUntil(() -> task.b() == b$d.FINISHED, 60000);

        assertEquals(Arrays.asList("progress 4", "sum 9 on true"), seen);
    }
}
