/*
 * Holds a title bar's appearance: background style, stretch points, height with its
 * fixed-or-percent mode, position, width mode, default text, font settings, icon rectangle,
 * spacing, corner radius, and when the bar is shown. Every setting is a raw string that
 * TitleStyleParser sets from lower-case JSON keys. Any numeric reading of codes such as position
 * or show style is left to whatever reads them.
 */
package unnamed;

/**
 * 标题风格
 *
 */
public class TitleStyle {
	private String backStyle;  /* 标题条的类型，背景色 或背景图*/
    private String scaleX;		/*拉伸的x坐标*/
    private String scaleY;       /*拉伸的y坐标*/
	private String height;  /*标题条的高度*/
	/**
	 * The JSON key read for this field is typepostion, exactly as spelled in TitleStyleParser, so
	 * any renamed key must match that literal.
	 */
	private String typePosition; 	/*标题条的位置 0顶置 1底置*/
	private String typeHeight; 	/*标题条是固定高度 还是百分比 0 固定 1 百分比*/
	private String typeWidth; 	/*0：全屏 1：页面宽度*/
	private String defaultTitle; 	/*默认标题内容*/
	private String fontName;		/*字体颜色*/
	private String fontSize;			/*字体大小*/
	private String iconX; /*图标的左上角x坐标*/
	private String iconY;          /*图标的左上角y坐标*/
	private String iconWidth;   /*图标的宽*/
	private String iconHeight;    /*图标的高*/
	private String titleSpace;  /*标题与标题之间的间隔padding*/
	private String cornerValue;  /*圆角的圆弧值 0为没有圆角*/
	private String fontBold;   /*字体加粗*/
	/*
	 * 标题条的显示方式，显示所有的标题。
	 * 或当标题有滚动广告的时候显示标题有多个时才显示
	 * 或当有标题才显示  0显示所有1 有滚动才显示。2 如果有标题就显示
	 * */
    private String showStyle;  
    
	public void setBackStyle(String backStyle) {
		this.backStyle = backStyle;
	}
	public void setScaleX(String scaleX) {
		this.scaleX = scaleX;
	}
	public void setScaleY(String scaleY) {
		this.scaleY = scaleY;
	}
	/**
	 * height, defaultTitle and fontSize are the only values that can be read back from this class.
	 */
	public String getHeight() {
		return height;
	}
	public void setHeight(String height) {
		this.height = height;
	}
	public void setTypePosition(String typePosition) {
		this.typePosition = typePosition;
	}
	public void setTypeHeight(String typeHeight) {
		this.typeHeight = typeHeight;
	}
	public void setTypeWidth(String typeWidth) {
		this.typeWidth = typeWidth;
	}
	public String getDefaultTitle() {
		return defaultTitle;
	}
	public void setDefaultTitle(String defaultTitle) {
		this.defaultTitle = defaultTitle;
	}
	
	public void setFontName(String fontName) {
		this.fontName = fontName;
	}
	public void setFontSize(String fontSize) {
		this.fontSize = fontSize;
	}
	public String getFontSize() {
		return fontSize;
	}
	public void setIconX(String iconX) {
		this.iconX = iconX;
	}
	public void setIconY(String iconY) {
		this.iconY = iconY;
	}
	public void setIconWidth(String iconWidth) {
		this.iconWidth = iconWidth;
	}
	public void setIconHeight(String iconHeight) {
		this.iconHeight = iconHeight;
	}
	public void setTitleSpace(String titleSpace) {
		this.titleSpace = titleSpace;
	}
	public void setCornerValue(String cornerValue) {
		this.cornerValue = cornerValue;
	}
	public void setFontBold(String fontBold) {
		this.fontBold = fontBold;
	}
	public void setShowStyle(String showStyle) {
		this.showStyle = showStyle;
	}




}
