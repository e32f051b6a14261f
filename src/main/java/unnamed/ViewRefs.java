package unnamed;

import android.view.View;

/**
 * Keeps a row's title, content and footer views together with the data source they show.
 */
public class ViewRefs {

        public View titleView;
        public View contentView;
        public View footerView;
        
        final RowDataSource params;

        public ViewRefs(RowDataSource data) {
            params = data;
        }
    }
