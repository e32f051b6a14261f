package unnamed;

import java.util.List;

/**
 * One page of the user's award records and their total.
 */
public class AwardRecordPage {
    public int totalCount;
    public int count;
    public List<AwardRecordItem> array;
}
