/*
 * Pairs a row type with its data for AppContentAdapter: type 0 with an Advert, type 1 with an
 * AppInfo.
 */
package unnamed;

class ContentItem {

    final AppContentAdapter adapter;

    public ContentItem(AppContentAdapter adapter, int type, Object data) {
        this.adapter = adapter;
        this.type = type;
        this.data = data;
    }

    public int type;
    public Object data;
}
