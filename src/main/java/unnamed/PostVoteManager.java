package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the user's dings, cais and likes by post or comment id, so a reloaded list shows them.
 */
public class PostVoteManager {

    private static PostVoteManager instance;
    private final SharedPreferences prefs;

    private PostVoteManager() {
        prefs = AdManager.getInstance().context.getSharedPreferences("post_votes", Context.MODE_PRIVATE);
    }

    public static synchronized PostVoteManager getInstance() {
        if (instance == null) {
            instance = new PostVoteManager();
        }
        return instance;
    }

    public VoteState getVoteState(String id) {
        return VoteState.valueOf(prefs.getString(id, VoteState.NONE.name()));
    }

    public void addDing(String id) {
        prefs.edit().putString(id, VoteState.TOP.name()).commit();
    }

    public void addCai(String id) {
        prefs.edit().putString(id, VoteState.DOWN.name()).commit();
    }

    public void addLike(String id) {
        addDing(id);
    }

    public void removeLike(String id) {
        prefs.edit().remove(id).commit();
    }
}
