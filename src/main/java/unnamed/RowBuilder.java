/*
 * Builds the ordered list of row binders for one post item from adapter options, creating each
 * row's view as it goes. Rows come in a fixed order: top status, content, hot comment, label and
 * operations, each depending on an option. Each createView inflates into the same parent, so views
 * are added to it in list order; e.g. layoutType 1, spanCount 1 and all three flags set give six
 * rows.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RowBuilder {
	/**
	 * The flags are named header, footer and divider but choose the hot comment, label and
	 * operation rows.
	 */
	public static List<PostRowBinder> buildRows(Context context, ViewGroup parent, 
			AdapterOptions options, RowDataSource ds) {

		List<PostRowBinder> binders = new ArrayList<PostRowBinder>();

		addTopStatusRow(context, parent, options.layoutType, ds, binders);

		addContentRow(context, parent, options.spanCount, ds, binders);

		if (options.hasHeader) {
			addHotCommentRow(context, parent, ds, binders);
		}

		if (options.hasFooter) {
			addLabelRow(context, parent, ds, binders);
		}

		if (options.hasDivider) {
			addOperationRow(context, parent, ds, binders);
		}
		
		return binders;
	}

	private static void addOperationRow(Context context, ViewGroup parent,
			RowDataSource ds, List<PostRowBinder> binders) {
		
		OperationRow operationRow = new OperationRow(context, ds);
		// The return value is not used; inflation has already attached the view to parent.
		operationRow.createView(parent);
		binders.add(operationRow);
	}

	private static void addLabelRow(Context context, ViewGroup parent,
			RowDataSource ds, List<PostRowBinder> binders) {
		
		LabelRow labelRow = new LabelRow(context, ds);
		labelRow.createView(parent);
		binders.add(labelRow);
	}

	private static void addHotCommentRow(Context context, ViewGroup parent,
			RowDataSource ds, List<PostRowBinder> binders) {
		
		HotCommentRow hotCommentRow = new HotCommentRow(context, ds);
		hotCommentRow.createView(parent);
		binders.add(hotCommentRow);
	}

	private static void addContentRow(Context context, ViewGroup parent,
			int spanCount, RowDataSource ds, List<PostRowBinder> binders) {
		
		// Values 1, 2 and 4 add a text row first; 3, 5 and 6 add no content row, and any other
		// value only logs an error.
		switch (spanCount) {
		// text only
		case 2:
			addTextRow(context, parent, spanCount, ds, binders);
			break;
		// text with image
		case 1:
			addTextRow(context, parent, spanCount, ds, binders);
			ImageRow imageRow = new ImageRow(context, ds);
			imageRow.createView(parent);
			binders.add(imageRow);
			break;
		// text with video
		case 4:
			addTextRow(context, parent, spanCount, ds, binders);
			VideoRow videoRow = new VideoRow(context, ds);
			videoRow.createView(parent);
			binders.add(videoRow);
			break;
		case 3:
		case 5:
		case 6:
			break;
		default:
			Log.e("sample_dev", "内容类型配置错误");
			break;
		}
		
	}
	
	private static void addTextRow(Context context, ViewGroup parent,
			int spanCount, RowDataSource ds, List<PostRowBinder> binders) {
		
		TextRow textRow = new TextRow(context, ds);
		textRow.createView(parent);
		binders.add(textRow);
	}

	private static void addTopStatusRow(Context context, ViewGroup parent,
			int layoutType, RowDataSource ds, List<PostRowBinder> binders) {
		
		// Only layout type 1 adds a top status row; 2 adds none and other values log an error.
		switch (layoutType) {
		case 1:
			TopStatusRow topStatusRow = new TopStatusRow(context, ds);
			topStatusRow.createView(parent);
			binders.add(topStatusRow);
			break;
		case 2:
			break;
		default:
			Log.e("sample_dev", "顶部状态栏配置错误");
			break;
		}
	}
}
