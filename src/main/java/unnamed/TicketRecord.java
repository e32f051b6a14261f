package unnamed;

/**
 * One bet of the user: period number, bet type and number, bets bought, status (-1 lost, 1 won,
 * 0 not drawn yet) and the score one winning bet pays.
 */
public class TicketRecord {
    public String number;
    public String name;
    public int buyNumber;
    public int status;
    public int score;
}
