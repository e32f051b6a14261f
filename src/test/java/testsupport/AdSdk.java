package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;

import com.sprite.sdk.ReportService;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import unnamed.AdConfig;

/** Gives each test a fresh ad SDK: its singletons of earlier tests are dropped, and a bind of its report service gets a running service. */
public final class AdSdk {

    private AdSdk() {
    }

    public static ReportService reset() throws Exception {
        for (String name : new String[] {"SpriteSdkManager", "SwitchCache", "SwitchCallback", "HttpManager", "ContextStore",
                "ImageCache", "ImageLoader2", "MaterialManager", "AdManager"}) {
            Field instance = Class.forName("unnamed." + name).getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        AdConfig.adInfoMap.clear();
        AdConfig.adPositions.clear();
        Application app = RuntimeEnvironment.getApplication();
        ReportService service = Robolectric.setupService(ReportService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ReportService.class), service.onBind(null));
        return service;
    }
}
