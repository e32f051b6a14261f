/*
 * Submit handler for BetFragment2. It disables the button, then checks in order that a period is
 * known, the network is up, at least one number is picked, the account is online and its score
 * covers totalCost. A failed check re-enables the button and shows a toast, the login screen or a
 * dialog; the no-network case does nothing more. When every check passes it shows progress and
 * calls placeBet, leaving the button disabled until SubmitResultRunnable2 or the fragment's
 * onActivityResult enables it again.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zentetix.wificlient.LoginActivity;
import com.zentetix.wificlient.R;
import com.zentetix.wificlient.base.AccountManager;
import com.zentetix.wificlient.scoremarket.ticket.ScoreTicketActivity;

class SubmitClickListener3 implements View.OnClickListener{

		final BetFragment2 fragment;


		SubmitClickListener3(final BetFragment2 fragment){
			this.fragment = fragment;
		}
		
		@Override
		public void onClick(View v) {
			fragment.submitButton.setEnabled(false);///正在请求不能重复点击
			final ScoreTicketActivity activity = (ScoreTicketActivity)fragment.getActivity();///得到活动ScoreTicketActivity
			if(fragment.requestManager.getPeriod() == null){///如果没有期数
				ToastUtil.showMessage(activity, fragment.getResources().getString(R.string.toast1));
				AppLogger.debug("account_manager_global"
						, "投注缺少必要的参数：期数period");
				fragment.submitButton.setEnabled(true);
			}
			else if(!ToastUtil.isNetworkConnected(activity)){///如果网络连接错误
				fragment.submitButton.setEnabled(true);
			}
			else{
				// This call must come before the hasSelection check because it is what sets the
				// flag; the returned comma-joined numbers are sent with the bet.
				final String ticketNumbers = fragment.getSelectedNumbers();///字符串表示选中的单子
				if(!fragment.hasSelection){///用户没有选择
					fragment.submitButton.setEnabled(true);
					ToastUtil.showMessage(activity, fragment.getResources().getString(R.string.toast2));
				}
				/*判断用户账户是否登录*/
				else if(!AccountManager.getInstance().isOnline()){
					fragment.submitButton.setEnabled(true);
					Intent loginIntent = new Intent(activity,LoginActivity.class);
					fragment.startActivity(loginIntent);
				}
				/*判断当前的积分是否足够投注*/
				else if(AccountManager.getInstance().getScore() < fragment.totalCost){
					// The cost check uses totalCost from the last refreshTotals: a score of 50
					// against a cost of 60 opens this dialog.
					fragment.submitButton.setEnabled(true);
					new AlertDialog.Builder(activity)
						.setMessage(R.string.toast3)
						.setNegativeButton(R.string.cancel_btn, new DismissDialogListener(this))///取消按钮
						.setPositiveButton(R.string.goto_et_btn, new GoToEntertainmentListener2(this, activity))///跳转娱乐中心的按钮
						.setCancelable(false)
						.create().show();
				}else{
					activity.showProgress((Context) activity, fragment.getResources().getString(R.string.request_doing));
					// Bet arguments in order: the current period, lotteryInfo.levelCode, the
					// multiplier as a string, the joined numbers and the prize score as a string.
					fragment.requestManager.placeBet(fragment.requestManager.getPeriod(), fragment.lotteryInfo.levelCode,
					String.valueOf(fragment.multiplier), ticketNumbers, String.valueOf(fragment.lotteryInfo.score),
					new SubmitCallback3(this, ticketNumbers, activity));
				}
			}
		}
	}
