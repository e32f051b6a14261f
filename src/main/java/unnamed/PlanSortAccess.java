package unnamed;

/**
 * Marker type of PlanOrderComparator's public constructor.
 */
public class PlanSortAccess {
}
