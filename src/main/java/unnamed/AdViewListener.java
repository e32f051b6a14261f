package unnamed;

/**
 * 监听接口
 * 
 */
public interface AdViewListener
{
	/**
	 * 展示广告监听
	 * 
	 * @param results
	 *            展示广告返回标识
	 */
	public void onAdExposed(ResultInfo results);

	/**
	 * 点击广告监听
	 * 
	 * @param results
	 *            点击广告返回标识
	 */
	public void onAdClicked(ResultInfo results);
}
