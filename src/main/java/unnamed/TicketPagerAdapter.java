package unnamed;

import java.util.List;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zentetix.wificlient.scoremarket.ticket.ScoreTicketActivity;

/**
 * The bet pages of the ticket screen. Tab index 0 holds the two-dice bet types (two different,
 * two same multiple, two same single), 1 the three-dice ones (three different, three same any,
 * three in a row any, three same single), each page with its LotteryInfo and its cost per bet.
 */
public class TicketPagerAdapter extends FragmentPagerAdapter {
    final ScoreTicketActivity activity;
    /** The tab index this adapter was made for; a switch makes a new adapter. */
    final int tabIndex;

    public TicketPagerAdapter(ScoreTicketActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
        this.tabIndex = ScoreTicketActivity.getTabIndex(activity);
    }

    private List<LotteryInfo> tickets() {
        return tabIndex == 0 ? ScoreTicketActivity.getPrimaryTickets(activity)
                : ScoreTicketActivity.getSecondaryTickets(activity);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        if (tabIndex == 0) {
            fragment = position == 0 ? new BetFragment() : position == 1 ? new SimpleBetFragment() : new BetFragment2();
        } else {
            fragment = position == 0 ? new DifferentBetFragment() : position == 1 ? new CommonBetFragment()
                    : position == 2 ? new AnyBetFragment() : new MultiBetFragment();
        }
        Bundle args = new Bundle();
        args.putSerializable("bundle_list_tag", tickets().get(position));
        args.putInt("lottery_score", tickets().get(position).cost);
        fragment.setArguments(args);
        return fragment;
    }

    /** Each tab index has its own page ids, so the fragment manager keeps the two groups apart. */
    @Override
    public long getItemId(int position) {
        return tabIndex * 10 + position;
    }

    @Override
    public int getCount() {
        return tickets().size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tickets().get(position).name;
    }
}
