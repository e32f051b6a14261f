/*
 * Forwards pause, resume and stop to the player held in the shared AdConfig.adParams, and does
 * nothing when either the params or their player is null.
 */
package unnamed;

public final class PlayerController {

    public static void pausePlayer() {
        if (null != AdConfig.adParams && null != AdConfig.adParams.getPlayer())
            AdConfig.adParams.getPlayer().pause();
    }

    public static void resumePlayer() {
        if (null != AdConfig.adParams && null != AdConfig.adParams.getPlayer())
            AdConfig.adParams.getPlayer().resume();
    }

    public static void stopPlayer() {
        if (null != AdConfig.adParams && null != AdConfig.adParams.getPlayer())
            AdConfig.adParams.getPlayer().stop();

    }
}
