/*
 * Presents an SdkHeader through the AppInfo3 interface.
 */
package unnamed;

public class AdvertInfoWrapper
  implements AppInfo3
{
  /**
   * Must be non-null: every delegating getter dereferences it.
   */
  private SdkHeader info;

  /**
   * Keeps the given header as is, so later changes to it show through the getters.
   */
  public AdvertInfoWrapper(SdkHeader info)
  {
    this.info = info;
  }

  @Override
  public String getAppId()
  {
    return this.info.getAppId();
  }

  @Override
  public String getAppName()
  {
    return this.info.getAppName();
  }

  @Override
  public String getPackageName()
  {
    return this.info.getPackageName();
  }

  @Override
  public String getPlaceholderN()
  {
	// Like the other two placeholder getters, this returns an empty string and never reads the
	// header.
	return "";
  }

  @Override
  public String getOsVersion()
  {
    return this.info.getOsVersion();
  }

  @Override
  public String getDeviceModel()
  {
    return this.info.getDeviceModel();
  }

  @Override
  public String getPlaceholderM()
  {
    return "";
  }

  @Override
  public String getSdkVersion()
  {
    return this.info.getSdkVersion();
  }

  @Override
  public String getPlaceholderO()
  {
	return "";
  }

  @Override
  public String getLanguage()
  {
    return this.info.getLanguage();
  }

  @Override
  public String getCountry()
  {
    return this.info.getCountry();
  }

  @Override
  public String getNetworkType()
  {
    return this.info.getNetworkType();
  }

  @Override
  public String getScreenSize()
  {
    return this.info.getScreenSize();
  }

  @Override
  public String getUserAgent()
  {
    return this.info.getUserAgent();
  }

  @Override
  public String getMacAddress()
  {
    return this.info.getMacAddress();
  }
}
