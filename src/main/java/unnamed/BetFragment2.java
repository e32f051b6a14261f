/*
 * Drives a number-picking screen with thirty toggle buttons. onCreateView binds the views,
 * registers this fragment as the listener of every toggle, and seeds selectedBalls with each
 * toggle's on-text and checked state. Each toggle change, and each change in the multiplier input
 * through BetNumChangeListener, updates selectedCount or multiplier and then calls refreshTotals,
 * which recomputes totalCost and the two summary labels. SubmitClickListener3 reads the
 * package-private fields (multiplier, totalCost, lotteryInfo, requestManager, submitButton,
 * hasSelection) to place a bet. getSelectedNumbers must run before hasSelection is read, because
 * it is the only code that sets that flag.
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
import com.zentetix.wificlient.R;
import com.zentetix.wificlient.widget.EnhancedEditText;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

public class BetFragment2 extends BaseFragment
			implements CompoundButton.OnCheckedChangeListener{

	/**
	 * Kept across view re-creation: onCreateView inflates it only when it is null, but still
	 * repeats every lookup and listener registration on the same view each time.
	 */
	private View rootView;

	private TextView scoreView;
	private TextView betCountView;
	private TextView costView;
	/**
	 * Source of the multiplier: onCheckedChanged reads it with getNum and BetNumChangeListener
	 * receives its change events, so both paths keep multiplier equal to the input's value.
	 */
	private EnhancedEditText multiplierInput;

	/**
	 * Thirty toggles, one per pickable number; each is looked up by its R.id.number_N id and
	 * reports its changes to onCheckedChanged.
	 */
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
	private ToggleButton numberToggle16;
	private ToggleButton numberToggle17;
	private ToggleButton numberToggle18;
	private ToggleButton numberToggle19;
	private ToggleButton numberToggle20;
	private ToggleButton numberToggle21;
	private ToggleButton numberToggle22;
	private ToggleButton numberToggle23;
	private ToggleButton numberToggle24;
	private ToggleButton numberToggle25;
	private ToggleButton numberToggle26;
	private ToggleButton numberToggle27;
	private ToggleButton numberToggle28;
	private ToggleButton numberToggle29;
	private ToggleButton numberToggle30;

	/**
	 * 每注花费积分
	 * */
	private int lotteryScore;
	/**
	 * 已选数量
	 * */
	private int selectedCount = 0;
	/**
	 * 注数
	 * */
	int multiplier = 1;
	/**
	 * 花费积分
	 * */
	int totalCost = 0;
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	/**
	 * Disabled while a submission is in flight; SubmitClickListener3 re-enables it on each early
	 * exit, SubmitResultRunnable2 on failure, and onActivityResult after the record screen
	 * returns.
	 */
	Button submitButton;
	private HttpTool httpTool;////表示网络
	/**
	 * Shared BetService obtained with this fragment's HttpTool; it also supplies the current
	 * period, which the submit path requires to be non-null.
	 */
	BetService requestManager;///表示请求管理
	/**
	 * Read from the arguments under "bundle_list_tag"; its score is shown as the prize and sent
	 * with the bet, and its levelCode is passed to placeBet.
	 */
	LotteryInfo lotteryInfo;
	/**
	 * Written only by getSelectedNumbers: true when at least one ball is checked, false otherwise.
	 */
	boolean hasSelection;
	/**
	 * Checked state keyed by each toggle's on-text, so the keys are exactly what gets sent as
	 * ticket numbers; two toggles with the same on-text would share one entry.
	 */
	private Map<String,Boolean> selectedBalls = new HashMap<String, Boolean>();
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if(rootView == null)
			rootView = inflater.inflate(R.layout.number_pick_fragment, container, false);
		// One HttpTool per fragment class name; onDestroyView cancels its requests.
		httpTool = MainApplication.getInstance().getHttpTool(getClass().getSimpleName());
		// getArguments() must not be null and must hold "bundle_list_tag", or the score label
		// below throws; a missing "lottery_score" reads as 0, which makes every cost 0.
		lotteryInfo = (LotteryInfo)getArguments().getSerializable("bundle_list_tag");
		lotteryScore = getArguments().getInt("lottery_score");
		requestManager = BetService.getInstance(httpTool);
        scoreView = (TextView) rootView.findViewById(R.id.score2);
        betCountView = (TextView) rootView.findViewById(R.id.count2);
        costView = (TextView) rootView.findViewById(R.id.money2);
        multiplierInput = (EnhancedEditText) rootView.findViewById(R.id.times2);
        submitButton = (Button) rootView.findViewById(R.id.ok2);
        scoreView.setText("中奖" + lotteryInfo.score + "积分");
		/*用于设置号码选择*/
		numberToggle1 = (ToggleButton) rootView.findViewById(R.id.number_1);
		numberToggle2 = (ToggleButton) rootView.findViewById(R.id.number_2);
		numberToggle3 = (ToggleButton) rootView.findViewById(R.id.number_3);
		numberToggle4 = (ToggleButton) rootView.findViewById(R.id.number_4);
		numberToggle5 = (ToggleButton) rootView.findViewById(R.id.number_5);
		numberToggle6 = (ToggleButton) rootView.findViewById(R.id.number_6);
		numberToggle7 = (ToggleButton) rootView.findViewById(R.id.number_7);
		numberToggle8 = (ToggleButton) rootView.findViewById(R.id.number_8);
		numberToggle9 = (ToggleButton) rootView.findViewById(R.id.number_9);
		numberToggle10 = (ToggleButton) rootView.findViewById(R.id.number_10);
		numberToggle11 = (ToggleButton) rootView.findViewById(R.id.number_11);
		numberToggle12 = (ToggleButton) rootView.findViewById(R.id.number_12);
		numberToggle13 = (ToggleButton) rootView.findViewById(R.id.number_13);
		numberToggle14 = (ToggleButton) rootView.findViewById(R.id.number_14);
		numberToggle15 = (ToggleButton) rootView.findViewById(R.id.number_15);
		numberToggle16 = (ToggleButton) rootView.findViewById(R.id.number_16);
		numberToggle17 = (ToggleButton) rootView.findViewById(R.id.number_17);
		numberToggle18 = (ToggleButton) rootView.findViewById(R.id.number_18);
		numberToggle19 = (ToggleButton) rootView.findViewById(R.id.number_19);
		numberToggle20 = (ToggleButton) rootView.findViewById(R.id.number_20);
		numberToggle21 = (ToggleButton) rootView.findViewById(R.id.number_21);
		numberToggle22 = (ToggleButton) rootView.findViewById(R.id.number_22);
		numberToggle23 = (ToggleButton) rootView.findViewById(R.id.number_23);
		numberToggle24 = (ToggleButton) rootView.findViewById(R.id.number_24);
		numberToggle25 = (ToggleButton) rootView.findViewById(R.id.number_25);
		numberToggle26 = (ToggleButton) rootView.findViewById(R.id.number_26);
		numberToggle27 = (ToggleButton) rootView.findViewById(R.id.number_27);
		numberToggle28 = (ToggleButton) rootView.findViewById(R.id.number_28);
		numberToggle29 = (ToggleButton) rootView.findViewById(R.id.number_29);
		numberToggle30 = (ToggleButton) rootView.findViewById(R.id.number_30);
		/*监听号码选择变化*/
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
		numberToggle16.setOnCheckedChangeListener(this);
		numberToggle17.setOnCheckedChangeListener(this);
		numberToggle18.setOnCheckedChangeListener(this);
		numberToggle19.setOnCheckedChangeListener(this);
		numberToggle20.setOnCheckedChangeListener(this);
		numberToggle21.setOnCheckedChangeListener(this);
		numberToggle22.setOnCheckedChangeListener(this);
		numberToggle23.setOnCheckedChangeListener(this);
		numberToggle24.setOnCheckedChangeListener(this);
		numberToggle25.setOnCheckedChangeListener(this);
		numberToggle26.setOnCheckedChangeListener(this);
		numberToggle27.setOnCheckedChangeListener(this);
		numberToggle28.setOnCheckedChangeListener(this);
		numberToggle29.setOnCheckedChangeListener(this);
		numberToggle30.setOnCheckedChangeListener(this);
		/*将选择结果放在变量表里面*/
		selectedBalls.put(numberToggle1.getTextOn().toString(), numberToggle1.isChecked());
		selectedBalls.put(numberToggle2.getTextOn().toString(), numberToggle2.isChecked());
		selectedBalls.put(numberToggle3.getTextOn().toString(), numberToggle3.isChecked());
		selectedBalls.put(numberToggle4.getTextOn().toString(), numberToggle4.isChecked());
		selectedBalls.put(numberToggle5.getTextOn().toString(), numberToggle5.isChecked());
		selectedBalls.put(numberToggle6.getTextOn().toString(), numberToggle6.isChecked());
		selectedBalls.put(numberToggle7.getTextOn().toString(), numberToggle7.isChecked());
		selectedBalls.put(numberToggle8.getTextOn().toString(), numberToggle8.isChecked());
		selectedBalls.put(numberToggle9.getTextOn().toString(), numberToggle9.isChecked());
		selectedBalls.put(numberToggle10.getTextOn().toString(), numberToggle10.isChecked());
		selectedBalls.put(numberToggle11.getTextOn().toString(), numberToggle11.isChecked());
		selectedBalls.put(numberToggle12.getTextOn().toString(), numberToggle12.isChecked());
		selectedBalls.put(numberToggle13.getTextOn().toString(), numberToggle13.isChecked());
		selectedBalls.put(numberToggle14.getTextOn().toString(), numberToggle14.isChecked());
		selectedBalls.put(numberToggle15.getTextOn().toString(), numberToggle15.isChecked());
		selectedBalls.put(numberToggle16.getTextOn().toString(), numberToggle16.isChecked());
		selectedBalls.put(numberToggle17.getTextOn().toString(), numberToggle17.isChecked());
		selectedBalls.put(numberToggle18.getTextOn().toString(), numberToggle18.isChecked());
		selectedBalls.put(numberToggle19.getTextOn().toString(), numberToggle19.isChecked());
		selectedBalls.put(numberToggle20.getTextOn().toString(), numberToggle20.isChecked());
		selectedBalls.put(numberToggle21.getTextOn().toString(), numberToggle21.isChecked());
		selectedBalls.put(numberToggle22.getTextOn().toString(), numberToggle22.isChecked());
		selectedBalls.put(numberToggle23.getTextOn().toString(), numberToggle23.isChecked());
		selectedBalls.put(numberToggle24.getTextOn().toString(), numberToggle24.isChecked());
		selectedBalls.put(numberToggle25.getTextOn().toString(), numberToggle25.isChecked());
		selectedBalls.put(numberToggle26.getTextOn().toString(), numberToggle26.isChecked());
		selectedBalls.put(numberToggle27.getTextOn().toString(), numberToggle27.isChecked());
		selectedBalls.put(numberToggle28.getTextOn().toString(), numberToggle28.isChecked());
		selectedBalls.put(numberToggle29.getTextOn().toString(), numberToggle29.isChecked());
		selectedBalls.put(numberToggle30.getTextOn().toString(), numberToggle30.isChecked());
		/**
		 * 监听注数输入框变化事件
		 */
		multiplierInput.setOnNumChangeListener(new BetNumChangeListener(this));
		/**
		 * 监听确定按钮
		 */
		submitButton.setOnClickListener(new SubmitClickListener3(this));
		// On first creation selectedCount is 0, so the labels start at zero bets and zero cost.
		refreshTotals();
		return rootView;
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Drops the outstanding requests of this fragment's HttpTool once the view is gone.
		httpTool.cancelAllRequest();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 1 is the one SubmitResultRunnable2 uses to open TicketRecordActivity after
		// a successful bet; result code and data are ignored, and returning simply re-enables
		// submit.
		if(requestCode == 1){
			submitButton.setEnabled(true);
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		ToggleButton button = (ToggleButton)buttonView;
		// Update the map before counting so a later getSelectedNumbers reflects this change.
		selectedBalls.put(button.getTextOn().toString(), isChecked);
		// Re-read the multiplier on each toggle so the totals below use the input's current value.
		multiplier = multiplierInput.getNum();///设置注数
		/*根据不同选择情况计算数量*/
		if(isChecked){
			selectedCount++;
		}else{
			selectedCount--;
		}
		refreshTotals();
	}

	final void refreshTotals(){
		// Example: 3 numbers at lotteryScore 10 with multiplier 2 give totalCost 3*10*2 = 60, and
		// the labels read 共6注 and 花费60积分.
		totalCost = selectedCount * lotteryScore * multiplier;
		betCountView.setText("共" + selectedCount * multiplier + "注");
		costView.setText("花费" + totalCost + "积分");
	}
	
	/**
	 * 获取每个选中的项
	 * */
	final String getSelectedNumbers(){
		// Join the keys of all checked entries, each followed by a comma; the order follows
		// HashMap iteration, not necessarily numeric order.
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, Boolean> entry : selectedBalls.entrySet()) {
			if(entry.getValue() == true){
				sb.append(entry.getKey() + ",");
			}
		}
		String tickets = null;
		/*处理用户选择情况*/
		if(sb.length() == 0){
			// Nothing checked: return the empty builder contents and flag no selection, which
			// SubmitClickListener3 turns into a toast.
			hasSelection = false;
			tickets = sb.toString();
		}else{
			hasSelection = true;
			// Drop the trailing comma: checked keys 3 and 12 build "3,12," and return "3,12".
			tickets = sb.substring(0, sb.length()-1).toString();
		}
		return tickets;
	}
}
