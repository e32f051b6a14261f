package com.zentetix.wificlient.action.discover;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zentetix.wificlient.R;
import com.zentetix.wificlient.model.AdvertPager;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageOptionsBuilder;

/**
 * The discover tab's banner: a pager with one image per advert.
 */
public class ImageAPLayout extends FrameLayout {
    private final ViewPager pager;
    private final List<AdvertPager.ImageInfo> adverts = new ArrayList<AdvertPager.ImageInfo>();
    private final DisplayImageOptions options = new ImageOptionsBuilder().setPlaceholder(R.drawable.advert_default)
            .cacheInMemory(true).cacheOnDisk(true).build();

    public ImageAPLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return adverts.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.FIT_XY);
                ImageLoader.getInstance().displayImage(adverts.get(position).url, image, options);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdvertUrl(List<AdvertPager.ImageInfo> advertList) {
        adverts.clear();
        adverts.addAll(advertList);
        pager.getAdapter().notifyDataSetChanged();
    }
}
