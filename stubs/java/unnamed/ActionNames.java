package unnamed;

import android.content.Context;

/**
 * Stands in for the immob ad SDK's broadcast action names (no registry serves the SDK): each names
 * the app, the event and the ad unit (or the download's address).
 */
public class ActionNames {

    private static String action(Context context, String name, String id) {
        return context.getPackageName() + ".immob." + name + "." + id;
    }

    public static String getCloseAdAction(Context context, String adUnitId) {
        return action(context, "close", adUnitId);
    }

    public static String getRetinaAction(Context context, String adUnitId) {
        return action(context, "retina", adUnitId);
    }

    public static String getInstallAction(Context context, String adUnitId) {
        return action(context, "install", adUnitId);
    }

    public static String getUpdateAction(Context context, String adUnitId) {
        return action(context, "update", adUnitId);
    }

    public static String getCancelUpdateAction(Context context, String adUnitId) {
        return action(context, "cancelupdate", adUnitId);
    }

    public static String getAutoUpdateAction(Context context, String adUnitId) {
        return action(context, "autoupdate", adUnitId);
    }

    public static String getFrameworkReadyAction(Context context, String adUnitId) {
        return action(context, "fwready", adUnitId);
    }

    public static String getTurnOffAdAction(Context context, String adUnitId) {
        return action(context, "turnoff", adUnitId);
    }

    public static String getRequestErrorAction(Context context, String adUnitId) {
        return action(context, "requesterror", adUnitId);
    }

    public static String getDownloadStateAction(Context context, String url) {
        return action(context, "downloadstate", url);
    }

    public static String getReportInstallAction(Context context) {
        return action(context, "reportinstall", "");
    }
}
