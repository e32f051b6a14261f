/*
 * Click handler for the list footer that shows its progress bar and hides its text; it does not
 * start any loading.
 */
package unnamed;

import android.view.View;

class FooterClickListener2 implements View.OnClickListener {

    final XListView2 outer;

    FooterClickListener2(XListView2 outer){
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        outer.loadMoreProgress.setVisibility(View.VISIBLE);
        outer.loadMoreText.setVisibility(View.GONE);

    }

}
