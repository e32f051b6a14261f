/*
 * Opens the advert shown in one advert row when its container is tapped, passing the owning
 * adapter's context to ToastUtil.openAdvert.
 */
package unnamed;

import android.view.View;

import com.zentetix.wificlient.model.Advert;

class AdvertClickListener implements View.OnClickListener {

    final AppContentAdapter adapter;
    final Advert advert;

    AdvertClickListener(AppContentAdapter adapter, Advert advert) {
        this.adapter = adapter;
        this.advert = advert;
    }

    @Override
    public void onClick(View v) {
        ToastUtil.openAdvert(adapter.context, advert);
    }
}
