package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.AdsApi;

@RunWith(RobolectricTestRunner.class)
public class AdTemplateTest {

    @Test
    public void templateParsesAndRendersItsElements() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        ScreenUtils.initScreenMetrics(activity);
        AdTemplate template = new AdTemplateParser().parse(new JSONObject(AdsApi.template().toString()));
        RelativeLayout box = new RelativeLayout(activity);

        MaterialUtil.setupContainer(activity, template, box, 1);
        MaterialManager.getInstance(activity).render(template, box);

        assertEquals(3, template.getItems().size());
        assertEquals(AdConfig.adWidth, box.getLayoutParams().width);
        assertEquals((int) (80 * AdConfig.density), box.getLayoutParams().height);
        assertTrue(box.findViewById(1) instanceof TextView);
        assertTrue(box.findViewById(3) instanceof NightAwareView);
        assertEquals("Visit", ((Button) box.findViewById(11)).getText().toString());
    }
}
