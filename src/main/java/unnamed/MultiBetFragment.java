/*
 * Fragment for betting on any of six options. Each ToggleButton's on-text is a key in
 * selectedOptions, and checking or unchecking a toggle updates that map and the running betCount.
 * The fragment is the toggles' change listener, BetNumListener feeds in the multiple, and
 * updateTotals recomputes totalCost and the labels after either change. BetClickListener calls
 * buildSelectionString, which both returns the comma-joined checked keys and sets hasSelection,
 * and then reads totalCost and betService to submit.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.zentetix.net.HttpTool;
import com.zentetix.wificlient.MainApplication;
import com.zentetix.wificlient.widget.EnhancedEditText;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

public class MultiBetFragment extends BaseFragment implements
        android.widget.CompoundButton.OnCheckedChangeListener {
    private View rootView;
    private ToggleButton firstToggle;
    private ToggleButton secondToggle;
    private ToggleButton thirdToggle;
    private ToggleButton fourthToggle;
    private ToggleButton fifthToggle;
    private ToggleButton sixthToggle;
    private TextView countText;
    private TextView costText;
    private TextView scoreText;
    private EnhancedEditText multipleInput;
    Button betButton;

    private int lotteryScore;
    LotteryInfo lotteryInfo;

    private HttpTool httpTool;
    BetService betService;

    /**
     * multiple and totalCost are read by BetClickListener and the callbacks. betCount stays
     * private and moves by one on each toggle change.
     */
    int multiple = 1;
    private int betCount = 0;
    int totalCost = 0;
    /**
     * Maps each toggle's on-text to whether it is checked. Because this is a HashMap, its
     * iteration order, and so the order in the bet string, is not the toggles' layout order.
     */
    private Map<String, Boolean> selectedOptions = new HashMap<String, Boolean>();

    private SimpleDateFormat dateFormat = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss");

    /**
     * Only meaningful right after buildSelectionString, which overwrites it on every call; it
     * starts false.
     */
    Boolean hasSelection = false;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
            Bundle savedInstanceState) {

        // The inflated view is kept and reused if onCreateView runs again for this fragment
        // instance.
        if (rootView == null) {
            rootView = inflater
                    .inflate(R.layout.fragment_triple_bet, container, false);
        }
        // Requires arguments with a LotteryInfo under "bundle_list_tag" and an int
        // "lottery_score"; if there are no arguments, getArguments() returns null and this line
        // throws.
        lotteryInfo = (LotteryInfo) getArguments().getSerializable(
                "bundle_list_tag");
        lotteryScore = getArguments().getInt("lottery_score");
        // All requests made through this tool are cancelled in onDestroyView.
        httpTool = MainApplication.getInstance().createHttpTool(
                getClass().getSimpleName());
        betService = BetService.create(httpTool);

        multipleInput = (EnhancedEditText) rootView
                .findViewById(R.id.et_bet_multiple);
        betButton = (Button) rootView.findViewById(R.id.btn_submit);
        countText = (TextView) rootView.findViewById(R.id.tv_bet_count);
        costText = (TextView) rootView.findViewById(R.id.tv_integration_cost);
        scoreText = (TextView) rootView
                .findViewById(R.id.tv_triple_getscore_title);
        scoreText.setText("中奖" + lotteryInfo.score + "积分");

        firstToggle = (ToggleButton) rootView
                .findViewById(R.id.tb_triple_1st_btn);
        secondToggle = (ToggleButton) rootView
                .findViewById(R.id.tb_triple_2nd_btn);
        thirdToggle = (ToggleButton) rootView
                .findViewById(R.id.tb_triple_3rd_btn);
        fourthToggle = (ToggleButton) rootView
                .findViewById(R.id.tb_triple_4rd_btn);
        fifthToggle = (ToggleButton) rootView
                .findViewById(R.id.tb_triple_5rd_btn);
        sixthToggle = (ToggleButton) rootView
                .findViewById(R.id.tb_triple_6rd_btn);

        // The listeners are attached before the map is seeded; the seeding below reads isChecked
        // directly and triggers no change events.
        firstToggle.setOnCheckedChangeListener(this);
        secondToggle.setOnCheckedChangeListener(this);
        thirdToggle.setOnCheckedChangeListener(this);
        fourthToggle.setOnCheckedChangeListener(this);
        fifthToggle.setOnCheckedChangeListener(this);
        sixthToggle.setOnCheckedChangeListener(this);

        // Seeds one entry per toggle with its starting state. If two toggles shared an on-text
        // they would share one key, and the later put would win.
        selectedOptions
                .put(firstToggle.getTextOn().toString(), firstToggle.isChecked());
        selectedOptions.put(secondToggle.getTextOn().toString(),
                secondToggle.isChecked());
        selectedOptions
                .put(thirdToggle.getTextOn().toString(), thirdToggle.isChecked());
        selectedOptions
                .put(fourthToggle.getTextOn().toString(), fourthToggle.isChecked());
        selectedOptions
                .put(fifthToggle.getTextOn().toString(), fifthToggle.isChecked());
        selectedOptions
                .put(sixthToggle.getTextOn().toString(), sixthToggle.isChecked());

        multipleInput.setOnNumChangeListener(new BetNumListener(this));
        betButton.setOnClickListener(new BetClickListener(this));
        // Shows the starting totals before any toggle or multiple change.
        updateTotals();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        httpTool.cancelAllRequest();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
        // Request code 1 is used to open the ticket record screen after a successful bet.
        // Returning from it re-enables the button that the successful submission left disabled.
        case 1:
            betButton.setEnabled(true);
            break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ToggleButton toggle = (ToggleButton) buttonView;
        // The key is the on-text, the same key seeded in onCreateView, so this overwrites that
        // toggle's existing entry.
        selectedOptions.put(toggle.getTextOn().toString(), isChecked);

        // The multiple is re-read from the input so the cost matches the field even before a
        // number-change event arrives.
        multiple = multipleInput.getNum();

        if (isChecked) {
            betCount++;
        } else {
            betCount--;
        }
        updateTotals();

    }

    final void updateTotals() {
        // For example, two options checked, lotteryScore 10 and multiple 2 give a totalCost of 40
        // and a label count of 4, which is betCount × multiple.
        totalCost = betCount * lotteryScore * multiple;
        countText.setText("共" + betCount * multiple + "注");
        costText.setText("花费" + totalCost + "积分");
    }

    /**
     * Appends each checked key followed by a comma, then drops the last comma: checked keys "A"
     * and "C" give "A,C" in map order. When nothing is checked, nothing is appended and
     * hasSelection becomes false.
     */
    final String buildSelectionString() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Boolean> entry : selectedOptions.entrySet()) {
            if (entry.getValue()) {
                sb.append(entry.getKey() + ",");
            }
        }
        String result;
        if (sb.length() == 0) {
            hasSelection = false;
            result = sb.toString();
        } else {
            hasSelection = true;
            // This branch only runs after at least one key and comma were appended, so trimming
            // one character removes exactly the trailing comma.
            result = sb.substring(0, sb.length() - 1).toString();
        }
        return result;
    }
}
