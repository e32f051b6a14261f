/*
 * Applies one loaded page of award records. It hides the footer, then either shows a load error or
 * parses the page with Gson. After parsing it updates the paging counters, appends the records and
 * sets the empty view's state.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zentetix.wificlient.R;
import com.zentetix.wificlient.scoremarket.award.AwardRecordActivity;

import java.lang.reflect.Type;

class AwardRecordUpdateTask implements Runnable {
    final AwardRecordLoadCallback host;
    final String json;
    final boolean append;

    AwardRecordUpdateTask(AwardRecordLoadCallback host, boolean append, String json) {
        this.host = host;
        this.append = append;
        this.json = json;
    }

    @Override
    public void run() {
        AwardRecordActivity.hideFooterFor(host.activity);
        // When append is false, the json string itself is passed to showLoadErrorFor as the error
        // text.
        if (!append) {
            AwardRecordActivity.showLoadErrorFor(host.activity, json);
        } else {
            try {
                Type type = new AwardRecordTypeToken(this).getType();
                ResponseWrapper<AwardRecordPage> response = new Gson().fromJson(json, type);
                // A load from offset 0 replaces the list, so the old records are cleared first.
                if (host.offset == 0) {
                    AwardRecordActivity.getAdapter(host.activity).clear();
                }
                // totalCount becomes the start index and count is added to the offset. For
                // example, receiving 20 of 35 moves the offset from 0 to 20, and the scroll
                // listener loads more while the offset stays below 35.
                AwardRecordActivity.setStartIndex(host.activity, response.data.totalCount);
                AwardRecordActivity.addOffset(host.activity, response.data.count);
                AwardRecordActivity.getAdapter(host.activity).addItems(response.data.array);
                AwardRecordActivity.getAdapter(host.activity).notifyDataSetChanged();

                if (AwardRecordActivity.getOffset(host.activity) > 0) {
                    AwardRecordActivity.getEmptyView(host.activity).setState(LoadState.Gone);
                } else {
                    AwardRecordActivity.getEmptyView(host.activity).setState(LoadState.Empty);
                    AwardRecordActivity.getEmptyView(host.activity).setMessage("当前没有奖励记录，赶紧去刮奖吧...");
                    AwardRecordActivity.getEmptyView(host.activity).setIcon(R.drawable.emptyview_award);
                }
            } catch (JsonSyntaxException e) {
                AwardRecordActivity.showLoadErrorFor(host.activity, "服务器返回数据错误！");
                e.printStackTrace();
            }
        }
    }
}
