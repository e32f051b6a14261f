/*
 * Six-option bet screen that follows the same steps as BetFragment: the arguments give the bet
 * data and per-bet score, each toggle change adjusts selectedCount, and updateSummary redraws the
 * count and cost and stores totalCost for SimpleSubmitClickListener. Unlike BetFragment, toggles
 * are keyed by their displayed text, and getSelectedText drops the last character of each checked
 * key before joining the keys with commas. getSelectedText also sets hasSelection, so it must run
 * before that flag is read.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.zentetix.net.HttpTool;
import com.zentetix.wificlient.MainApplication;
import com.zentetix.wificlient.R;
import com.zentetix.wificlient.widget.EnhancedEditText;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class SimpleBetFragment extends BaseFragment implements OnCheckedChangeListener {

	private View rootView;

	private ToggleButton numberToggle1;
	private ToggleButton numberToggle2;
	private ToggleButton numberToggle3;
	private ToggleButton numberToggle4;
	private ToggleButton numberToggle5;
	private ToggleButton numberToggle6;

	private TextView totalCountView;
	private TextView costView;
	private TextView winningScoreView;
	private EnhancedEditText numberInput;

	// submit
	Button submitButton;

	// score per bet
	private int lotteryScore;

	// currently selected items which user have not submit
	private int selectedCount = 0;

	/**
	 * Multiplier, written by SimpleNumChangeListener and re-read from numberInput on each toggle
	 * change.
	 */
	int multiple = 1;

	/** the score the user should pay */
	int totalCost = 0;

	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	/** 是否有选号 */
	boolean hasSelection = false;

	/** 传入的投注彩种数据 */
	LotteryInfo lotteryInfo;

	private HttpTool httpTool;

	/** 投注接口 */
	BetService ticketService;

	// 选择号码面板相关
	/**
	 * 用ToggleButton当前的文字作为Map的key<br>
	 * 与方法 {@code String getSelectedText() } 配合使用
	 * 
	 * */
	private Map<String, Boolean> selectedItems = new HashMap<String, Boolean>();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		if (rootView == null) {
			// Inflates only once; later calls reuse the view tree but repeat the lookups and
			// registrations below.
			rootView = inflater.inflate(R.layout.lottery_bet_two, container, false);
		}

		// A missing arguments bundle or a null LotteryInfo throws a NullPointerException; a
		// missing lottery_score reads as 0.
		lotteryInfo = (LotteryInfo) getArguments().getSerializable("bundle_list_tag");
		lotteryScore = getArguments().getInt("lottery_score");

		httpTool = MainApplication.getInstance().getHttpTool(getClass().getSimpleName());
		ticketService = BetService.getInstance(httpTool);

		totalCountView = (TextView) rootView.findViewById(R.id.tickets_count);
		costView = (TextView) rootView.findViewById(R.id.tickets_cost);
		winningScoreView = (TextView) rootView.findViewById(R.id.bet_two_payout);
		
		numberInput = (EnhancedEditText) rootView.findViewById(R.id.number_input);
		submitButton = (Button) rootView.findViewById(R.id.submit);
		
		winningScoreView.setText("中奖" + lotteryInfo.score + "积分");

		numberToggle1 = (ToggleButton) rootView.findViewById(R.id.bet_two_option_1);
		numberToggle2 = (ToggleButton) rootView.findViewById(R.id.bet_two_option_2);
		numberToggle3 = (ToggleButton) rootView.findViewById(R.id.bet_two_option_3);
		numberToggle4 = (ToggleButton) rootView.findViewById(R.id.bet_two_option_4);
		numberToggle5 = (ToggleButton) rootView.findViewById(R.id.bet_two_option_5);
		numberToggle6 = (ToggleButton) rootView.findViewById(R.id.bet_two_option_6);

		numberToggle1.setOnCheckedChangeListener(this);
		numberToggle2.setOnCheckedChangeListener(this);
		numberToggle3.setOnCheckedChangeListener(this);
		numberToggle4.setOnCheckedChangeListener(this);
		numberToggle5.setOnCheckedChangeListener(this);
		numberToggle6.setOnCheckedChangeListener(this);

		// Keys are the text each toggle shows when this runs, not its fixed on-text as in
		// BetFragment.
		selectedItems.put(numberToggle1.getText().toString(), numberToggle1.isChecked());
		selectedItems.put(numberToggle2.getText().toString(), numberToggle2.isChecked());
		selectedItems.put(numberToggle3.getText().toString(), numberToggle3.isChecked());
		selectedItems.put(numberToggle4.getText().toString(), numberToggle4.isChecked());
		selectedItems.put(numberToggle5.getText().toString(), numberToggle5.isChecked());
		selectedItems.put(numberToggle6.getText().toString(), numberToggle6.isChecked());

		numberInput.setOnNumChangeListener(new SimpleNumChangeListener(this));

		submitButton.setOnClickListener(new SimpleSubmitClickListener(this));
		updateSummary();

		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		httpTool.cancelAllRequest();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 1 matches the record screen opened by SimpleSubmitResultRunnable after a
		// successful bet, so the submit button is re-enabled on return.
		if (requestCode == 1) {
			submitButton.setEnabled(true);
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		ToggleButton cb = (ToggleButton) buttonView;
		selectedItems.put(cb.getText().toString(), isChecked);
		
		multiple = numberInput.getNum();
		
		// Each check adds 1 and each uncheck subtracts 1 from a count that starts at 0.
		selectedCount = isChecked ? selectedCount + 1 : selectedCount - 1;

		updateSummary();
	}

	/** update ticket count and score summary */
	final void updateSummary() {
		// Example: 2 options checked, lotteryScore 5 and multiple 3 give totalCost 30 and a count
		// of 6 tickets.
		totalCost = selectedCount * lotteryScore * multiple;

		totalCountView.setText("共" + selectedCount * multiple + "注");
		costView.setText("花费" + totalCost + "积分");
	}

	/**
	 * Walks checked entries in HashMap iteration order, trims one character off each key and joins
	 * the results with commas; with nothing checked it returns an empty string and clears
	 * hasSelection.
	 */
	final String getSelectedText() {
		StringBuilder sb = new StringBuilder();
		Set<Map.Entry<String, Boolean>> set = selectedItems.entrySet();

		for (Map.Entry<String, Boolean> entry : set) {
			if (entry.getValue().booleanValue()) {
				String toggleText = entry.getKey();
				// Example: a checked key "AB" contributes "A,"; the final trailing comma is
				// removed below, so keys "AB" and "CD" give "A,C" or "C,A".
				sb.append(toggleText.substring(0, toggleText.length() - 1) + ",");
			}
		}

		String selectedText;
		if (sb.length() == 0) {
			hasSelection = false;
			selectedText = sb.toString();
		} else {
			hasSelection = true;
			selectedText = sb.substring(0, sb.length() - 1).toString();
		}

		return selectedText;
	}
}
