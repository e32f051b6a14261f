package unnamed;

import java.util.List;

/**
 * The latest winners.
 */
public class AwardWinnerList {
    public List<AwardWinner> array;
}
