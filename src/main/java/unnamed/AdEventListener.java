/*
 * Reports ad exposures and clicks to StatisticsUtils. Each callback reads its event name from a
 * string resource through the fragment's context and labels it with a fixed prefix followed by the
 * result message.
 */
package unnamed;

import com.drararel.www.R;

class AdEventListener
	implements AdViewListener
{
	final PostsFeaturesFragment fragment;

	AdEventListener(PostsFeaturesFragment paramPostsFeaturesFragment)
	{
		fragment = paramPostsFeaturesFragment;
	}

	public void onAdExposed(ResultInfo paramResultInfo)
	{
		StatisticsUtils.onEvent(fragment.context.getString(R.string.bdj_event_show_ad), "\u4fe1\u606f\u6d41|" + paramResultInfo.message);
	}

	public void onAdClicked(ResultInfo paramResultInfo)
	{
		StatisticsUtils.onEvent(fragment.context.getString(R.string.bdj_event_click_ad), "\u4fe1\u606f\u6d41|" + paramResultInfo.message);
	}
}
