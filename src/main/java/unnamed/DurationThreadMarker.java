package unnamed;

/**
 * The marker parameter of DurationCheckThread's public constructor; callers pass null.
 */
public class DurationThreadMarker {
}
