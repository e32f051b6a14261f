/*
 * Lets the user check any of fifteen number toggles and choose a multiplier, keeps a live ticket
 * count and point cost on screen, and hands the pick to SubmitClickListener2. onCreateView reads
 * the bet data and per-bet score from the fragment arguments, wires every toggle to
 * onCheckedChanged, and seeds selectedItems with each toggle's state. Each toggle or multiplier
 * change updates selectedCount or multiple and then calls updateSummary, which also stores
 * totalCost for the submit listener's balance check. getSelectedText builds the comma-joined
 * selection sent with the bet and sets hasSelection as a side effect, so it must run before
 * hasSelection is read.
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

public class BetFragment extends BaseFragment implements OnCheckedChangeListener {
	private View rootView;

	private ToggleButton numberToggle1;
	private ToggleButton numberToggle2;
	private ToggleButton numberToggle3;
	private ToggleButton numberToggle4;
	private ToggleButton numberToggle5;
	private ToggleButton numberToggle6;
	private ToggleButton numberToggle7;
	private ToggleButton numberToggle8;
	private ToggleButton numberToggle9;
	private ToggleButton numberToggle10;
	private ToggleButton numberToggle11;
	private ToggleButton numberToggle12;
	private ToggleButton numberToggle13;
	private ToggleButton numberToggle14;
	private ToggleButton numberToggle15;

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
	 * Multiplier: NumChangeListener writes it on each input change, onCheckedChanged re-reads it
	 * from numberInput, and updateSummary multiplies both the ticket count and the cost by it.
	 */
	int multiple = 1;

	/** the score the user should pay */
	int totalCost = 0;

	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	/** 是否有选号 */
	boolean hasSelection;

	/** 传入的投注彩种数据 */
	LotteryInfo lotteryInfo;

	private HttpTool httpTool;

	/** 投注接口 */
	BetService ticketService;

	// 选择号码面板相关
	/**
	 * 用ToggleButton的TextOn文字作为Map的key<br>
	 * 与方法 {@code String getSelectedText() } 配合使用
	 * 
	 * */
	private Map<String, Boolean> selectedItems = new HashMap<String, Boolean>();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// Inflates only on the first call; a later call reuses the same view tree but still
		// repeats every lookup, listener registration and map entry below.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.lottery_bet_three, container, false);
		}

		// A missing arguments bundle or a null LotteryInfo throws a NullPointerException here or
		// at the setText below; a missing lottery_score reads as 0, which makes every cost 0.
		lotteryInfo = (LotteryInfo) getArguments().getSerializable("bundle_list_tag");
		lotteryScore = getArguments().getInt("lottery_score");

		httpTool = MainApplication.getInstance().getHttpTool(getClass().getSimpleName());
		ticketService = BetService.getInstance(httpTool);

		totalCountView = (TextView) rootView.findViewById(R.id.tickets_count);
		costView = (TextView) rootView.findViewById(R.id.tickets_cost);
		winningScoreView = (TextView) rootView.findViewById(R.id.lottery_type);
		
		numberInput = (EnhancedEditText) rootView.findViewById(R.id.number_input);
		submitButton = (Button) rootView.findViewById(R.id.submit);

		winningScoreView.setText("中奖" + lotteryInfo.score + "积分");

		numberToggle1 = (ToggleButton) rootView.findViewById(R.id.number_toggle_1);
		numberToggle2 = (ToggleButton) rootView.findViewById(R.id.number_toggle_2);
		numberToggle3 = (ToggleButton) rootView.findViewById(R.id.number_toggle_3);
		numberToggle4 = (ToggleButton) rootView.findViewById(R.id.number_toggle_4);
		numberToggle5 = (ToggleButton) rootView.findViewById(R.id.number_toggle_5);
		numberToggle6 = (ToggleButton) rootView.findViewById(R.id.number_toggle_6);
		numberToggle7 = (ToggleButton) rootView.findViewById(R.id.number_toggle_7);
		numberToggle8 = (ToggleButton) rootView.findViewById(R.id.number_toggle_8);
		numberToggle9 = (ToggleButton) rootView.findViewById(R.id.number_toggle_9);
		numberToggle10 = (ToggleButton) rootView.findViewById(R.id.number_toggle_10);
		numberToggle11 = (ToggleButton) rootView.findViewById(R.id.number_toggle_11);
		numberToggle12 = (ToggleButton) rootView.findViewById(R.id.number_toggle_12);
		numberToggle13 = (ToggleButton) rootView.findViewById(R.id.number_toggle_13);
		numberToggle14 = (ToggleButton) rootView.findViewById(R.id.number_toggle_14);
		numberToggle15 = (ToggleButton) rootView.findViewById(R.id.number_toggle_15);

		numberToggle1.setOnCheckedChangeListener(this);
		numberToggle2.setOnCheckedChangeListener(this);
		numberToggle3.setOnCheckedChangeListener(this);
		numberToggle4.setOnCheckedChangeListener(this);
		numberToggle5.setOnCheckedChangeListener(this);
		numberToggle6.setOnCheckedChangeListener(this);
		numberToggle7.setOnCheckedChangeListener(this);
		numberToggle8.setOnCheckedChangeListener(this);
		numberToggle9.setOnCheckedChangeListener(this);
		numberToggle10.setOnCheckedChangeListener(this);
		numberToggle11.setOnCheckedChangeListener(this);
		numberToggle12.setOnCheckedChangeListener(this);
		numberToggle13.setOnCheckedChangeListener(this);
		numberToggle14.setOnCheckedChangeListener(this);
		numberToggle15.setOnCheckedChangeListener(this);

		// Keys are each toggle's on-text, which does not change with the checked state, so a
		// toggle keeps one entry; toggles sharing an on-text would share a key.
		selectedItems.put(numberToggle1.getTextOn().toString(), numberToggle1.isChecked());
		selectedItems.put(numberToggle2.getTextOn().toString(), numberToggle2.isChecked());
		selectedItems.put(numberToggle3.getTextOn().toString(), numberToggle3.isChecked());
		selectedItems.put(numberToggle4.getTextOn().toString(), numberToggle4.isChecked());
		selectedItems.put(numberToggle5.getTextOn().toString(), numberToggle5.isChecked());
		selectedItems.put(numberToggle6.getTextOn().toString(), numberToggle6.isChecked());
		selectedItems.put(numberToggle7.getTextOn().toString(), numberToggle7.isChecked());
		selectedItems.put(numberToggle8.getTextOn().toString(), numberToggle8.isChecked());
		selectedItems.put(numberToggle9.getTextOn().toString(), numberToggle9.isChecked());
		selectedItems.put(numberToggle10.getTextOn().toString(), numberToggle10.isChecked());
		selectedItems.put(numberToggle11.getTextOn().toString(), numberToggle11.isChecked());
		selectedItems.put(numberToggle12.getTextOn().toString(), numberToggle12.isChecked());
		selectedItems.put(numberToggle13.getTextOn().toString(), numberToggle13.isChecked());
		selectedItems.put(numberToggle14.getTextOn().toString(), numberToggle14.isChecked());
		selectedItems.put(numberToggle15.getTextOn().toString(), numberToggle15.isChecked());

		numberInput.setOnNumChangeListener(new NumChangeListener(this));

		submitButton.setOnClickListener(new SubmitClickListener2(this));
		// Draws the first summary; with selectedCount 0 it shows 0 tickets and 0 points.
		updateSummary();

		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Cancels the requests of this fragment's HttpTool once its view is destroyed.
		httpTool.cancelAllRequest();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 1 is used when the ticket record screen opens after a successful bet, so
		// the submit button, disabled since the click, is turned back on when that screen returns;
		// resultCode and data are ignored.
		if (requestCode == 1) {
			submitButton.setEnabled(true);
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		ToggleButton cb = (ToggleButton) buttonView;
		selectedItems.put(cb.getTextOn().toString(), isChecked);

		// Refreshes the multiplier from the input before the summary is redrawn.
		multiple = numberInput.getNum();

		// Counts events rather than reading the map: each check adds 1 and each uncheck subtracts
		// 1, starting from 0.
		selectedCount = isChecked ? selectedCount + 1 : selectedCount - 1;

		updateSummary();
	}

	/** update ticket count and score summary */
	final void updateSummary() {

		// Example: 3 checked numbers, lotteryScore 10 and multiple 2 give totalCost 60 and the
		// text shows 6 tickets; the submit listener compares this totalCost with the account
		// score.
		totalCost = selectedCount * lotteryScore * multiple;

		totalCountView.setText("共" + selectedCount * multiple + "注");
		costView.setText("花费" + totalCost + "积分");
	}

	/**
	 * Joins the keys of checked entries with commas in HashMap iteration order, which need not
	 * match the on-screen order. Example: checked keys "3" and "7" build "3,7," or "7,3," and the
	 * trailing comma is cut; with none checked it returns an empty string and clears hasSelection.
	 */
	final String getSelectedText() {
		StringBuilder sb = new StringBuilder();
		Set<Map.Entry<String, Boolean>> set = selectedItems.entrySet();

		for (Map.Entry<String, Boolean> entry : set) {
			if (entry.getValue().booleanValue()) {
				sb.append(entry.getKey() + ",");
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
