/*
 * Main-thread step of a recommendation refresh. It picks three indexes into the activity's
 * recommendation list and stores them in the activity's shared index array. It then fills three
 * title, author and note text views and three cover image views from the chosen entries, and
 * attaches the three open-recommendation listeners. Those listeners read the same index array when
 * clicked, so they open whatever the latest pick is. An empty list instead hides the
 * recommendation area.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.wellevio.R;
import com.wellevio.ui.bookshelf.OnlineReadingActivity;

import java.util.Random;

/**
 * Created only by RecommendationRefreshTask, which hands over its own views; parent.activity is
 * the activity whose state this code reads and writes.
 */
class RecommendationBinder implements Runnable {
    final RecommendationRefreshTask parent;
    private final TextView title1;
    private final TextView author1;
    private final TextView title2;
    private final TextView author2;
    private final TextView title3;
    private final TextView author3;
    private final TextView note1;
    private final TextView note2;
    private final TextView note3;

    RecommendationBinder(RecommendationRefreshTask parent, TextView title1, TextView author1, TextView title2, TextView author2, TextView title3, TextView author3, TextView note1, TextView note2, TextView note3) {
        this.parent = parent;
        this.title1 = title1;
        this.author1 = author1;
        this.title2 = title2;
        this.author2 = author2;
        this.title3 = title3;
        this.author3 = author3;
        this.note1 = note1;
        this.note2 = note2;
        this.note3 = note3;
    }

    @Override
    public void run() {
        // An empty list hides both the layout and its title and calls showMessage with an empty
        // text and 1; no views are filled.
        if (OnlineReadingActivity.getRecommendList(parent.activity).size() == 0) {
            OnlineReadingActivity.getRecommendLayout(parent.activity).setVisibility(View.GONE);
            OnlineReadingActivity.getRecommendTitle(parent.activity).setVisibility(View.GONE);
            parent.activity.showMessage("", 1);
        } else {
            Random rand;
            // Lists of 1 to 5 entries are sampled directly from the recommendation list; larger
            // lists go through the candidate list below.
            if (OnlineReadingActivity.getRecommendList(parent.activity).size() < 6) {
                rand = new Random();
                // The index array is created lazily and then reused across refreshes; the
                // listeners depend on it staying the same object.
                if (OnlineReadingActivity.getRecommendIndexes(parent.activity) == null) {
                    OnlineReadingActivity.setRecommendIndexes(parent.activity, new int[3]);
                }
                OnlineReadingActivity.getRecommendIndexes(parent.activity)[0] = rand.nextInt(OnlineReadingActivity.getRecommendList(parent.activity).size());
                // With 4 or 5 entries there are enough distinct values for both do-while loops to
                // end, giving three different indexes.
                if (OnlineReadingActivity.getRecommendList(parent.activity).size() > 3) {
                    do {
                        OnlineReadingActivity.getRecommendIndexes(parent.activity)[1] = rand.nextInt(OnlineReadingActivity.getRecommendList(parent.activity).size());
                    } while (OnlineReadingActivity.getRecommendIndexes(parent.activity)[1] == OnlineReadingActivity.getRecommendIndexes(parent.activity)[0]);
                    // Slot 2 is redrawn until it differs from both earlier slots.
                    do {
                        OnlineReadingActivity.getRecommendIndexes(parent.activity)[2] = rand.nextInt(OnlineReadingActivity.getRecommendList(parent.activity).size());
                    } while (OnlineReadingActivity.getRecommendIndexes(parent.activity)[2] == OnlineReadingActivity.getRecommendIndexes(parent.activity)[0] || OnlineReadingActivity.getRecommendIndexes(parent.activity)[2] == OnlineReadingActivity.getRecommendIndexes(parent.activity)[1]);
                } else {
                    // With 3 or fewer entries the picks are fixed and wrap by modulo. Size 3 gives
                    // 0,1,2; size 2 gives 0,1,0; size 1 gives 0,0,0, so covers repeat.
                    OnlineReadingActivity.getRecommendIndexes(parent.activity)[0] = 0;
                    OnlineReadingActivity.getRecommendIndexes(parent.activity)[1] = 1 % OnlineReadingActivity.getRecommendList(parent.activity).size();
                    OnlineReadingActivity.getRecommendIndexes(parent.activity)[2] = 2 % OnlineReadingActivity.getRecommendList(parent.activity).size();
                }
            } else {
                // The candidate list is set from the recommendation list before earlier picks are
                // filtered out of it.
                OnlineReadingActivity.setCandidateList(parent.activity, OnlineReadingActivity.getRecommendList(parent.activity));
                if (OnlineReadingActivity.getRecommendIndexes(parent.activity) == null) {
                    OnlineReadingActivity.setRecommendIndexes(parent.activity, new int[3]);
                } else {
                    // On a repeat refresh, each previous pick is removed from the candidates by
                    // value, boxed as an Integer, not by position. This is meant to avoid showing
                    // the same picks twice in a row.
                    for (int i = 0; i < OnlineReadingActivity.getRecommendIndexes(parent.activity).length; i++) {
                        AppLogger.debug("", OnlineReadingActivity.getRecommendIndexes(parent.activity)[i] + "");
                        OnlineReadingActivity.getCandidateList(parent.activity).remove(Integer.valueOf(OnlineReadingActivity.getRecommendIndexes(parent.activity)[i]));
                    }
                }
                rand = new Random();
                // Picks are drawn from 0 up to candidate size minus one but are later used to
                // index the recommendation list.
                OnlineReadingActivity.getRecommendIndexes(parent.activity)[0] = rand.nextInt(OnlineReadingActivity.getCandidateList(parent.activity).size());
                // More than 3 candidates lets the loops find three distinct values. Otherwise the
                // fixed 0,1,2 below is used; it needs the recommendation list to have at least 3
                // entries.
                if (OnlineReadingActivity.getCandidateList(parent.activity).size() > 3) {
                    do {
                        OnlineReadingActivity.getRecommendIndexes(parent.activity)[1] = rand.nextInt(OnlineReadingActivity.getCandidateList(parent.activity).size());
                    } while (OnlineReadingActivity.getRecommendIndexes(parent.activity)[1] == OnlineReadingActivity.getRecommendIndexes(parent.activity)[0]);
                    do {
                        OnlineReadingActivity.getRecommendIndexes(parent.activity)[2] = rand.nextInt(OnlineReadingActivity.getCandidateList(parent.activity).size());
                    } while (OnlineReadingActivity.getRecommendIndexes(parent.activity)[2] == OnlineReadingActivity.getRecommendIndexes(parent.activity)[0] || OnlineReadingActivity.getRecommendIndexes(parent.activity)[2] == OnlineReadingActivity.getRecommendIndexes(parent.activity)[1]);
                } else {
                    OnlineReadingActivity.getRecommendIndexes(parent.activity)[0] = 0;
                    OnlineReadingActivity.getRecommendIndexes(parent.activity)[1] = 1;
                    OnlineReadingActivity.getRecommendIndexes(parent.activity)[2] = 2;
                }
            }
            // Each entry packs four fields: a cover path before the last "/", a book id up to the
            // last "?", a title up to the last "!", and an author after it. For
            // "img/c.jpg/77?Book!Writer" the title is "Book", the author "Writer" and the cover
            // path "img/c.jpg".
            String tempbookinfo = (String) OnlineReadingActivity.getRecommendList(parent.activity).get(
                    OnlineReadingActivity.getRecommendIndexes(parent.activity)[0]);
            title1
                    .setText(tempbookinfo.substring(
                            tempbookinfo.lastIndexOf("?") + 1,
                            tempbookinfo.lastIndexOf("!")));
            author1
                    .setText(tempbookinfo
                            .substring(tempbookinfo.lastIndexOf("!") + 1));
            // Default and error images are set before the URL, so a placeholder shows while
            // loading and if loading fails.
            OnlineReadingActivity.getFirstCover(parent.activity).setErrorImageResId(
                    R.drawable.boyi_ic_cover_default);
            OnlineReadingActivity.getFirstCover(parent.activity).setDefaultImageResId(
                    R.drawable.boyi_ic_cover_default);

            String url = tempbookinfo.substring(0,
                    tempbookinfo.lastIndexOf("/"));
            // Cover paths not starting with an http or https scheme are relative and get the
            // configured "urlBookCover" base prepared in front.
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = ConfigManager.getAppConfig().getString(
                        "urlBookCover")
                        + url;
            }
            // The full URL still passes through the activity's buildCoverUrl before the image
            // loader fetches it.
            OnlineReadingActivity
                    .getFirstCover(parent.activity)
                    .setImageUrl(OnlineReadingActivity.buildCoverUrl(parent.activity, url),
                            OnlineReadingActivity.getImageLoader(parent.activity));

            tempbookinfo = (String) OnlineReadingActivity.getRecommendList(parent.activity).get(
                    OnlineReadingActivity.getRecommendIndexes(parent.activity)[1]);
            title2
                    .setText(tempbookinfo.substring(
                            tempbookinfo.lastIndexOf("?") + 1,
                            tempbookinfo.lastIndexOf("!")));
            author2
                    .setText(tempbookinfo
                            .substring(tempbookinfo.lastIndexOf("!") + 1));
            OnlineReadingActivity.getSecondCover(parent.activity).setErrorImageResId(
                    R.drawable.boyi_ic_cover_default);
            OnlineReadingActivity.getSecondCover(parent.activity).setDefaultImageResId(
                    R.drawable.boyi_ic_cover_default);

            // Same parsing as the first slot, with the entry chosen by index slot 1.
            url = tempbookinfo.substring(0, tempbookinfo.lastIndexOf("/"));
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = ConfigManager.getAppConfig().getString(
                        "urlBookCover")
                        + url;
            }
            OnlineReadingActivity
                    .getSecondCover(parent.activity)
                    .setImageUrl(OnlineReadingActivity.buildCoverUrl(parent.activity, url),
                            OnlineReadingActivity.getImageLoader(parent.activity));

            tempbookinfo = (String) OnlineReadingActivity.getRecommendList(parent.activity).get(
                    OnlineReadingActivity.getRecommendIndexes(parent.activity)[2]);
            title3
                    .setText(tempbookinfo.substring(
                            tempbookinfo.lastIndexOf("?") + 1,
                            tempbookinfo.lastIndexOf("!")));
            author3
                    .setText(tempbookinfo
                            .substring(tempbookinfo.lastIndexOf("!") + 1));
            OnlineReadingActivity.getThirdCover(parent.activity).setErrorImageResId(
                    R.drawable.boyi_ic_cover_default);
            OnlineReadingActivity.getThirdCover(parent.activity).setDefaultImageResId(
                    R.drawable.boyi_ic_cover_default);

            // Same parsing as the other slots, with the entry chosen by index slot 2.
            url = tempbookinfo.substring(0, tempbookinfo.lastIndexOf("/"));
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = ConfigManager.getAppConfig().getString(
                        "urlBookCover")
                        + url;
            }
            OnlineReadingActivity
                    .getThirdCover(parent.activity)
                    .setImageUrl(OnlineReadingActivity.buildCoverUrl(parent.activity, url),
                            OnlineReadingActivity.getImageLoader(parent.activity));

            // 更新推荐简述,暂无
            note1.setText("");
            // The notes are cleared on every refresh so text from an earlier binding never stays.
            note2.setText("");
            note3.setText("");

            // New listeners are attached on each run; they keep only this binder, and the index
            // array is read at click time.
            OnlineReadingActivity.getSecondCover(parent.activity).setOnClickListener(new OpenSecondRecommendationListener(this));

            OnlineReadingActivity.getThirdCover(parent.activity).setOnClickListener(new OpenThirdRecommendationListener(this));

            OnlineReadingActivity.getFirstCover(parent.activity).setOnClickListener(new OpenFirstRecommendationListener(this));
        }
    }
}
