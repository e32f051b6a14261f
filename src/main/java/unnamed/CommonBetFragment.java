/*
 * Shows a single-choice bet screen: one toggle selects the bet, a number field sets how many times
 * it is placed, and two labels show the bet count and the cost. The listener classes installed
 * here write count and multiplier directly and then call updateTotals. The submit listener reads
 * totalCost, bet, toggle and service when it places the bet. The submit button is disabled during
 * submission and is re-enabled here when the record screen started with request code 1 returns.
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

public class CommonBetFragment extends BaseFragment {

	private View rootView;
	private TextView hintText;
	ToggleButton toggle;
	private TextView countText;
	private TextView costText;
	EnhancedEditText numInput;
	Button submitButton;
	/**
	 * Starts at 0 and moves up or down by one on each check change of the toggle.
	 */
	int count = 0;
	int multiplier = 1;
	int totalCost = 0;
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	private int lotteryScore;
	private HttpTool httpTool;
	LotteryInfo bet;
	BetService service;

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		// The inflated view is kept and reused if the view is created again for the same fragment
		// instance.
		if (this.rootView == null) {
			this.rootView = inflater.inflate(R.layout.ticket_bet_child_1, container, false);
		}
		// Requires arguments carrying the bet under bundle_list_tag and the price of one bet in
		// points under lottery_score.
		this.bet = (LotteryInfo) this.getArguments().getSerializable("bundle_list_tag");
		this.lotteryScore = this.getArguments().getInt("lottery_score");
		this.httpTool = MainApplication.getInstance().getHttpTool(this.getClass().getSimpleName());
		this.service = BetService.getInstance(this.httpTool);
		this.countText = (TextView) this.rootView.findViewById(R.id.bet_count_text);
		this.costText = (TextView) this.rootView.findViewById(R.id.cost_text);
		this.hintText = (TextView) this.rootView.findViewById(R.id.hint_text);
		this.numInput = (EnhancedEditText) this.rootView.findViewById(R.id.info_num);
		this.submitButton = (Button) this.rootView.findViewById(R.id.submit_bet_button);
		this.hintText.setText("任一开出即中" + this.bet.score + "积分");
		this.toggle = (ToggleButton) this.rootView.findViewById(R.id.toggle_bet);
		this.toggle.setOnCheckedChangeListener(new CommonToggleListener(this));
		this.numInput.setOnNumChangeListener(new CommonNumChangeListener(this));
		this.submitButton.setOnClickListener(new CommonSubmitListener(this));
		// On first creation count is 0, so both labels start at zero.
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

	final void updateTotals() {
		// Cost is count × price × multiplier. For example, count 1, lotteryScore 10 and multiplier
		// 3 give 30 points, and the label shows 3 bets.
		this.totalCost = this.count * this.lotteryScore * this.multiplier;
		this.countText.setText("共" + (this.count * this.multiplier) + "注");
		this.costText.setText("花费" + this.totalCost + "积分");
	}
}
