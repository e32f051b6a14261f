package unnamed;

import android.view.View;

/**
 * Keeps a row's ding, forward and comment views together with the data source they show.
 */
public class ViewRefs {

        public View dingView;
        public View forwardView;
        public View commentView;
        
        final RowDataSource params;

        public ViewRefs(RowDataSource data) {
            params = data;
        }
    }
