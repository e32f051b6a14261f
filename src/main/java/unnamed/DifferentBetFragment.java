/*
 * Shows a multi-choice bet screen with twenty number toggles, a multiplier field, and labels for
 * bet count and cost. The fragment is itself the check-change listener of every toggle. It keeps a
 * map from each toggle's label to its checked state and a running count of selected toggles, and
 * updateTotals turns count, price and multiplier into the labels and totalCost.
 * DifferentSubmitListener calls buildSelectedNumbers to get the comma-joined selection and the
 * hasSelection flag before it places the bet. The submit button is re-enabled when the record
 * screen started with request code 1 returns.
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

public class DifferentBetFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener {

	private View rootView;
	private TextView prizeText;
	private ToggleButton toggle1;
	private ToggleButton toggle2;
	private ToggleButton toggle3;
	private ToggleButton toggle4;
	private ToggleButton toggle5;
	private ToggleButton toggle6;
	private ToggleButton toggle7;
	private ToggleButton toggle8;
	private ToggleButton toggle9;
	private ToggleButton toggle10;
	private ToggleButton toggle11;
	private ToggleButton toggle12;
	private ToggleButton toggle13;
	private ToggleButton toggle14;
	private ToggleButton toggle15;
	private ToggleButton toggle16;
	private ToggleButton toggle17;
	private ToggleButton toggle18;
	private ToggleButton toggle19;
	private ToggleButton toggle20;
	private TextView betCountText;
	private TextView costText;
	private EnhancedEditText numInput;
	Button submitButton;
	/**
	 * Running number of checked toggles, kept by onCheckedChanged adding or removing one per
	 * change; it is not recounted from the map.
	 */
	private int selectedCount = 0;
	/**
	 * Price in points of one bet, read from the lottery_score argument.
	 */
	private int lotteryScore;
	/**
	 * How many times each selection is placed; it stays 1 until the number field or a toggle
	 * change reads a new value.
	 */
	int multiplier = 1;
	/**
	 * Cost in points as last computed by updateTotals; the submit listener compares it with the
	 * account's score.
	 */
	int totalCost = 0;
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	private HttpTool httpTool;
	LotteryInfo bet;
	/**
	 * Set only by buildSelectedNumbers, so it reflects the map only after that method has run; the
	 * submit listener therefore calls it before reading this flag.
	 */
	boolean hasSelection = false;
	/**
	 * Maps each toggle's on-label to whether it is checked. The on-label is both the key and the
	 * text sent in the bet, so two toggles with the same label would share one entry.
	 */
	private Map<String, Boolean> selections = new HashMap<String, Boolean>();
	BetService service;

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		// The inflated view is kept and reused if the view is created again for the same fragment
		// instance.
		if (this.rootView == null) {
			this.rootView = inflater.inflate(R.layout.ticket_bet_child, container, false);
		}
		// Requires arguments carrying the bet under bundle_list_tag and the price of one bet in
		// points under lottery_score.
		this.bet = (LotteryInfo) this.getArguments().getSerializable("bundle_list_tag");
		this.lotteryScore = this.getArguments().getInt("lottery_score");
		this.httpTool = MainApplication.getInstance().getHttpTool(this.getClass().getSimpleName());
		this.service = BetService.getInstance(this.httpTool);
		this.prizeText = (TextView) this.rootView.findViewById(R.id.prize_text);
		this.betCountText = (TextView) this.rootView.findViewById(R.id.bet_count_text);
		this.costText = (TextView) this.rootView.findViewById(R.id.cost_text);
		this.numInput = (EnhancedEditText) this.rootView.findViewById(R.id.info_num);
		this.submitButton = (Button) this.rootView.findViewById(R.id.submit_bet_button);
		// bet.score is the number of points shown as the prize. The cost of each bet comes from
		// lotteryScore instead.
		this.prizeText.setText("中奖" + this.bet.score + "积分");

		toggle1 = (ToggleButton) this.rootView.findViewById(R.id.toggle_bet_num1);
		toggle2 = (ToggleButton) this.rootView.findViewById(R.id.toggle_bet_num2);
		toggle3 = (ToggleButton) this.rootView.findViewById(R.id.toggle_bet_num3);
		toggle4 = (ToggleButton) this.rootView.findViewById(R.id.toggle_bet_num4);
		toggle5 = (ToggleButton) this.rootView.findViewById(R.id.toggle_bet_num5);
		toggle6 = (ToggleButton) this.rootView.findViewById(R.id.toggle_bet_num6);
		toggle7 = (ToggleButton) this.rootView.findViewById(R.id.toggle_bet_num7);
		toggle8 = (ToggleButton) this.rootView.findViewById(R.id.toggle_bet_num8);
		toggle9 = (ToggleButton) this.rootView.findViewById(R.id.toggle_bet_num9);
		toggle10 = (ToggleButton) this.rootView.findViewById(R.id.toggle_bet_num10);
		toggle11 = (ToggleButton) this.rootView.findViewById(R.id.toggle_bet_num11);
		toggle12 = (ToggleButton) this.rootView.findViewById(R.id.toggle_bet_num12);
		toggle13 = (ToggleButton) this.rootView.findViewById(R.id.toggle_bet_num13);
		toggle14 = (ToggleButton) this.rootView.findViewById(R.id.toggle_bet_num14);
		toggle15 = (ToggleButton) this.rootView.findViewById(R.id.toggle_bet_num15);
		toggle16 = (ToggleButton) this.rootView.findViewById(R.id.toggle_bet_num16);
		toggle17 = (ToggleButton) this.rootView.findViewById(R.id.toggle_bet_num17);
		toggle18 = (ToggleButton) this.rootView.findViewById(R.id.toggle_bet_num18);
		toggle19 = (ToggleButton) this.rootView.findViewById(R.id.toggle_bet_num19);
		toggle20 = (ToggleButton) this.rootView.findViewById(R.id.toggle_bet_num20);

		// Every toggle reports to onCheckedChanged below, which keeps the map and selectedCount in
		// step.
		toggle1.setOnCheckedChangeListener(this);
		toggle2.setOnCheckedChangeListener(this);
		toggle3.setOnCheckedChangeListener(this);
		toggle4.setOnCheckedChangeListener(this);
		toggle5.setOnCheckedChangeListener(this);
		toggle6.setOnCheckedChangeListener(this);
		toggle7.setOnCheckedChangeListener(this);
		toggle8.setOnCheckedChangeListener(this);
		toggle9.setOnCheckedChangeListener(this);
		toggle10.setOnCheckedChangeListener(this);
		toggle11.setOnCheckedChangeListener(this);
		toggle12.setOnCheckedChangeListener(this);
		toggle13.setOnCheckedChangeListener(this);
		toggle14.setOnCheckedChangeListener(this);
		toggle15.setOnCheckedChangeListener(this);
		toggle16.setOnCheckedChangeListener(this);
		toggle17.setOnCheckedChangeListener(this);
		toggle18.setOnCheckedChangeListener(this);
		toggle19.setOnCheckedChangeListener(this);
		toggle20.setOnCheckedChangeListener(this);

		// Seeds the map with every toggle's current checked state, so buildSelectedNumbers sees
		// all twenty labels even if a toggle is never changed.
		this.selections.put(toggle1.getTextOn().toString(), toggle1.isChecked());
		this.selections.put(toggle2.getTextOn().toString(), toggle2.isChecked());
		this.selections.put(toggle3.getTextOn().toString(), toggle3.isChecked());
		this.selections.put(toggle4.getTextOn().toString(), toggle4.isChecked());
		this.selections.put(toggle5.getTextOn().toString(), toggle5.isChecked());
		this.selections.put(toggle6.getTextOn().toString(), toggle6.isChecked());
		this.selections.put(toggle7.getTextOn().toString(), toggle7.isChecked());
		this.selections.put(toggle8.getTextOn().toString(), toggle8.isChecked());
		this.selections.put(toggle9.getTextOn().toString(), toggle9.isChecked());
		this.selections.put(toggle10.getTextOn().toString(), toggle10.isChecked());
		this.selections.put(toggle11.getTextOn().toString(), toggle11.isChecked());
		this.selections.put(toggle12.getTextOn().toString(), toggle12.isChecked());
		this.selections.put(toggle13.getTextOn().toString(), toggle13.isChecked());
		this.selections.put(toggle14.getTextOn().toString(), toggle14.isChecked());
		this.selections.put(toggle15.getTextOn().toString(), toggle15.isChecked());
		this.selections.put(toggle16.getTextOn().toString(), toggle16.isChecked());
		this.selections.put(toggle17.getTextOn().toString(), toggle17.isChecked());
		this.selections.put(toggle18.getTextOn().toString(), toggle18.isChecked());
		this.selections.put(toggle19.getTextOn().toString(), toggle19.isChecked());
		this.selections.put(toggle20.getTextOn().toString(), toggle20.isChecked());

		this.numInput.setOnNumChangeListener(new DifferentNumChangeListener(this));
		this.submitButton.setOnClickListener(new DifferentSubmitListener(this));
		// On first creation selectedCount is 0, so both labels start at zero.
		this.updateTotals();
		return this.rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Cancels outstanding requests on this fragment's HttpTool when its view goes away.
		this.httpTool.cancelAllRequest();
	}

	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		// Request code 1 is the record screen opened after a successful bet. Returning from it
		// re-enables submit, which has stayed disabled since the click.
		if (requestCode == 1) {
			this.submitButton.setEnabled(true);
		}
	}

	@Override
	public void onCheckedChanged(final CompoundButton button, final boolean isChecked) {
		// Records the new state under the toggle's on-label. The cast holds because only the
		// twenty ToggleButtons register this listener.
		this.selections.put(((ToggleButton) button).getTextOn().toString(), isChecked);
		// Re-reads the number field so that the totals use its current value.
		this.multiplier = this.numInput.getNum();
		// For example, checking three toggles and then unchecking one leaves selectedCount at 2.
		this.selectedCount = isChecked ? this.selectedCount + 1 : this.selectedCount - 1;
		this.updateTotals();
	}

	final void updateTotals() {
		// For example, 2 selections, lotteryScore 5 and multiplier 4 give a totalCost of 40 and a
		// label showing 8 bets.
		this.totalCost = this.selectedCount * this.lotteryScore * this.multiplier;
		this.betCountText.setText("共" + (this.selectedCount * this.multiplier) + "注");
		this.costText.setText("花费" + this.totalCost + "积分");
	}

	// comma-separated list of the selected numbers; also records whether any was selected
	final String buildSelectedNumbers() {
		// Walks the map in HashMap iteration order, so the joined labels do not follow the toggle
		// order; each checked label is appended with a trailing comma.
		final StringBuilder builder = new StringBuilder();
		for (final Map.Entry<String, Boolean> entry : this.selections.entrySet()) {
			if (entry.getValue()) {
				builder.append(entry.getKey() + ",");
			}
		}
		// With nothing checked, the empty string is returned and hasSelection is cleared.
		if (builder.length() == 0) {
			this.hasSelection = false;
			return builder.toString();
		} else {
			this.hasSelection = true;
			// Drops the final comma. For example, checked labels 3 and 7 build "3,7," and return
			// "3,7", or "7,3" depending on map order.
			return builder.substring(0, builder.length() - 1).toString();
		}
	}
}
