/*
 * Subclasses TypeToken so the full generic type CommonData<RechargeRecord> survives erasure and
 * can be handed to Gson by RechargeRecordParseTask.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zentetix.wificlient.exchangetime.ExchangeData.CommonData;
import com.zentetix.wificlient.exchangetime.ExchangeData.RechargeRecord;

class RechargeRecordTypeToken extends
		TypeToken<CommonData<RechargeRecord>> {

	final RechargeRecordParseTask task;

	RechargeRecordTypeToken(RechargeRecordParseTask task) {
		this.task = task;
	}
}
