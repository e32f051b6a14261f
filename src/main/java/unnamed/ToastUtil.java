package unnamed;

/**
 * Texts and toasts shown to the user.
 */
public class ToastUtil {

    /** A time span in whole minutes (the strings that show it name the unit). */
    public static String formatDuration(long ms) {
        return String.valueOf(ms / 60000);
    }
}
