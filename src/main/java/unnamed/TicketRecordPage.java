package unnamed;

import java.util.List;

/**
 * One page of the user's bets and their total.
 */
public class TicketRecordPage {
    public int totalCount;
    public List<TicketRecord> array;
}
