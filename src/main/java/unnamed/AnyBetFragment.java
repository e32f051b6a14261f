/*
 * Fragment for a single-option bet. It reads the lottery entry and the per-bet score from its
 * arguments, wires up a toggle, a multiple input and a submit button, and keeps the shown bet
 * count and cost in step with them. AnyCheckedListener and AnyBetNumListener write count and
 * multiple into the package-visible fields and then call updateTotals. AnyBetClickListener reads
 * totalCost, toggle and betService when it submits.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.zentetix.net.HttpTool;
import com.zentetix.wificlient.MainApplication;
import com.zentetix.wificlient.widget.EnhancedEditText;

import java.text.SimpleDateFormat;

public class AnyBetFragment extends BaseFragment {
    private View rootView;
    ToggleButton toggle;
    private TextView countText;
    private TextView costText;
    private TextView headerText;
    EnhancedEditText multipleInput;

    Button betButton;

    private int lotteryScore;
    LotteryInfo lotteryInfo;

    BetService betService;
    private HttpTool httpTool;

    /**
     * These three fields are shared with the listener classes. count moves by one each time the
     * toggle flips, and totalCost is only rewritten by updateTotals.
     */
    int count = 0;
    int multiple = 1;
    int totalCost = 0;
    private SimpleDateFormat dateFormat = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss");

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        // The inflated view is kept and reused if onCreateView runs again for this instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_any_bet, container,
                    false);
        }
        // Tagged with the class name; onDestroyView cancels all of its requests, so pending bet
        // calls do not outlive the view.
        httpTool = MainApplication.getInstance().createHttpTool(
                getClass().getSimpleName());
        // Requires arguments that hold a LotteryInfo under "bundle_list_tag" and an int
        // "lottery_score"; without any arguments, getArguments() returns null and this line
        // throws.
        lotteryInfo = (LotteryInfo) getArguments().getSerializable(
                "bundle_list_tag");

        lotteryScore = getArguments().getInt("lottery_score");
        betService = BetService.create(httpTool);

        headerText = (TextView) rootView.findViewById(R.id.tv_any_getscore_txt);
        countText = (TextView) rootView.findViewById(R.id.tv_bet_count);
        costText = (TextView) rootView.findViewById(R.id.tv_integration_cost);
        multipleInput = (EnhancedEditText) rootView
                .findViewById(R.id.et_bet_multiple);
        betButton = (Button) rootView.findViewById(R.id.btn_submit);

        headerText.setText("任一开出即中" + lotteryInfo.score + "积分");
        toggle = (ToggleButton) rootView.findViewById(R.id.tb_any_bet_btn);
        toggle.setOnCheckedChangeListener(new AnyCheckedListener(this));

        multipleInput.setOnNumChangeListener(new AnyBetNumListener(this));
        betButton.setOnClickListener(new AnyBetClickListener(this));
        // Run once so the labels show the starting totals, a count of 0 and a cost of 0 on first
        // creation, before any input.
        updateTotals();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        httpTool.cancelAllRequest();
    }

    final void updateTotals() {
        // The label shows count × multiple, not count. For example, count 1, lotteryScore 20 and
        // multiple 3 give a label count of 3 and a totalCost of 60.
        totalCost = count * lotteryScore * multiple;
        countText.setText("共" + count * multiple + "注");
        costText.setText("花费" + totalCost + "积分");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
        // Request code 1 is the one used to open the ticket record screen after a successful bet.
        // That path leaves the button disabled, so it is re-enabled here on return.
        case 1:
            betButton.setEnabled(true);
            break;
        }
    }
}
