package unnamed;

/**
 * A row of the award screen's winner grid.
 */
public class AwardWinner {
    public String name;
}
