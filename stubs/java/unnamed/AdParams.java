package unnamed;

/**
 * Stands in for the immob ad SDK's ad parameters (no registry serves the SDK): the ad type
 * (1 banner of the framework's size, 2 and 3 full width, 4 ad wall).
 */
public class AdParams {
    public int adType;
}
