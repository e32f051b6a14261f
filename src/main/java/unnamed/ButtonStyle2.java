/*
 * Plain holder for a button's colors and background, filled by ButtonStyleParser2, with every
 * value kept as a raw string. Normal and pressed states are kept for the whole button and
 * separately for its left and right halves. It also stores one background color, a background
 * image value, and normal and selected text colors.
 */
package unnamed;

/**
 * 按钮风格
 * */
public class ButtonStyle2{	
	/**
	 * These normal/pressed pairs are filled from the keys backnormal and backselect, with l and r
	 * prefixes for the two halves.
	 */
	private String backNormal;    /* 正常情况的背景色*/
	private String backSelect;    /* 按下时的背景色*/
	private String leftBackNormal;    /* 正常情况左半边的背景色*/
	private String leftBackSelect;    /* 按下时左半边的背景色*/
	private String rightBackNormal;    /* 正常情况右半边的背景色*/
	private String rightBackSelect;    /* 按下时右半边的背景色*/
	private String backColor;  /* 背景色*/
	private String backImg; 	/*背景图或邮件ID*/
	private String colorNormal; 	/*正常情况的字色*/
	private String colorSelect; 	/*选中时的字色*/
	
	
	public void setBackNormal(String backNormal) {
		this.backNormal = backNormal;
	}
	public void setBackSelect(String backSelect) {
		this.backSelect = backSelect;
	}
	public void setLeftBackNormal(String leftBackNormal) {
		this.leftBackNormal = leftBackNormal;
	}
	public void setLeftBackSelect(String leftBackSelect) {
		this.leftBackSelect = leftBackSelect;
	}
	public void setRightBackNormal(String rightBackNormal) {
		this.rightBackNormal = rightBackNormal;
	}
	public void setRightBackSelect(String rightBackSelect) {
		this.rightBackSelect = rightBackSelect;
	}
	public void setBackColor(String backColor) {
		this.backColor = backColor;
	}
	public String getBackImg() {
		return backImg;
	}
	public void setBackImg(String backImg) {
		this.backImg = backImg;
	}
	public String getColorNormal() {
		return colorNormal;
	}
	public void setColorNormal(String colorNormal) {
		this.colorNormal = colorNormal;
	}
	public void setColorSelect(String colorSelect) {
		this.colorSelect = colorSelect;
	}






}
