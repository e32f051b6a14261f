package unnamed;

/**
 * Counts the reader's events (event id and label) in the app log.
 */
public class StatisticsUtils {

    public static void onEvent(String eventId, String label) {
        AppLogger.info("StatisticsUtils", eventId + "|" + label);
    }
}
