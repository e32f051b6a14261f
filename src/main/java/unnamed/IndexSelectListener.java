package unnamed;

//索引选择听
public interface IndexSelectListener {
	
	//索引选择
	void onSelect(int index);

}
