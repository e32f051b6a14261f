package unnamed;

import android.content.Context;
import android.view.WindowManager;

/**
 * Stands in for the immob ad SDK's sensor bridge "LMSensorControllerBridge" (no registry serves the
 * SDK): the screen's rotation, and the motion events of its MotionSensorListener passed to the ad's
 * page as change events.
 */
public class SensorCallback extends BaseController {
    private final MotionSensorListener listener;

    public SensorCallback(AdWebView webView, Context context) {
        super(webView, context);
        listener = new MotionSensorListener(context, this);
    }

    /** The screen's rotation in degrees. */
    public int getOrientation() {
        return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation() * 90;
    }

    public void releaseSensor() {
        listener.reset();
    }

    public void pauseSensor() {
        listener.reset();
    }

    private void fire(String json) {
        webView.injectJavascript("window.immobview.fireChangeEvent(" + json + ")");
    }

    public void onAzimuthChanged(float azimuth) {
        fire("{heading: " + azimuth + "}");
    }

    public void onShake() {
        fire("{shake: true}");
    }

    public void onAccelerationChanged(float x, float y, float z) {
        fire("{tilt: {x: " + x + ", y: " + y + ", z: " + z + "}}");
    }

    public void onRawAcceleration(float x, float y, float z) {
        fire("{acceleration: {x: " + x + ", y: " + y + ", z: " + z + "}}");
    }
}
