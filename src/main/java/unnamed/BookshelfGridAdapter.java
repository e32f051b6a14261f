/*
 * Fills the bookshelf grid from the host fragment's bookList, selectedItems and coverWidth. The
 * fragment owns that data and the adapter only reads it, except for gridLayoutParams, which
 * getView overwrites on the host on each call. getCount and getView both branch on editMode. In
 * normal mode each book cell shows its cover, name and status icons; in edit mode only books are
 * listed, each with a selection marker. setEditMode clears the host's selections when entering
 * edit mode and asks the grid to redraw.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellevio.R;

/**
 * Outside edit mode, two extra cells follow the books: a gift cell at bookList.size() and an add-book
 * cell at bookList.size() + 1.
 */
class BookshelfGridAdapter extends BaseAdapter
{
    private LayoutInflater inflater;
    final BookshelfFragment host;
    /**
     * Starts false; change it only through setEditMode so that the selection reset and the redraw
     * happen.
     */
    private boolean editMode;

    @Override
    public Object getItem(int i)
    {
        return getBook(i);
    }

    public BookshelfGridAdapter(BookshelfFragment fragment, Context context)
    {
        editMode = false;
        host = fragment;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount()
    {
        // With 5 books this gives 7 cells in normal mode and 5 in edit mode.
        return isEditMode() ? host.bookList.size() : host.bookList.size() + 2;
    }

    /**
     * Only positions below bookList.size() map to a book; the two trailing cells have none.
     */
    public BookItem getBook(int i)
    {
        return host.bookList.get(i);
    }

    @Override
    public long getItemId(int i)
    {
        // The position itself serves as the id, so an id follows the position and not the book
        // when the list changes.
        return i;
    }

    @Override
    public View getView(final int itemPosition, View itemView, ViewGroup viewGroup)
    {
        final GridItemHolder holder;
        // Child views are looked up and cached in a GridItemHolder only for a fresh view. A
        // recycled view reuses the holder stored in its tag, so every branch below must reset any
        // visibility it relies on.
        if (itemView == null)
        {
            itemView = inflater.inflate(R.layout.boyi_bookshelf_grid_item, viewGroup, false);
            holder = new GridItemHolder(this);
            holder.cover = (ImageView) itemView.findViewById(R.id.cover_niv);
            holder.coverShadow = (ImageView) itemView.findViewById(R.id.cover_shadow_iv);
            holder.coverSelect = (ImageView) itemView.findViewById(R.id.cover_select_iv);
            holder.statusIcon = (ImageView) itemView.findViewById(R.id.status_iv);
            holder.nameText = (TextView) itemView.findViewById(R.id.bookname_tv);
            holder.updateIcon = (ImageView) itemView.findViewById(R.id.status_update);
            holder.selectedIcon = (ImageView) itemView.findViewById(R.id.book_selected);
            holder.background = (RelativeLayout) itemView.findViewById(R.id.rl_bg);
            itemView.setTag(holder);
        } else {
            holder = (GridItemHolder) itemView.getTag();
        }
        if (!isEditMode()) {
            if (itemPosition == this.host.bookList.size() || itemPosition == this.host.bookList.size() + 1) {
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.VISIBLE);
            }
            // Reset here because a recycled view may still show the edit-mode shadow and selection
            // markers.
            holder.coverShadow.setVisibility(View.INVISIBLE);
            holder.selectedIcon.setVisibility(View.GONE);
            holder.coverSelect.setVisibility(View.INVISIBLE);
        } else if (itemPosition == this.host.bookList.size() || itemPosition == this.host.bookList.size() + 1) {
            itemView.setVisibility(View.GONE);
        } else {
            holder.coverShadow.setVisibility(View.VISIBLE);
            holder.coverSelect.setVisibility(View.VISIBLE);
            holder.selectedIcon.setVisibility(View.VISIBLE);
            // A position absent from selectedItems (default -1) gets boyi_unchose; any stored
            // value gets boyi_chosed.
            if (-1 == this.host.selectedItems.get(itemPosition, -1)) {
                holder.selectedIcon.setImageResource(R.drawable.boyi_unchose);
            } else {
                holder.selectedIcon.setImageResource(R.drawable.boyi_chosed);
            }
        }
        // The cover box is coverWidth wide with a 3:4 width-to-height ratio: a coverWidth of 150.7
        // truncates to 150, and 150 * 4 / 3 gives a height of 200 in integer division. The params
        // object is stored on the host, so the host keeps the params of whichever cell was laid
        // out last.
        this.host.gridLayoutParams = holder.background.getLayoutParams();
        this.host.gridLayoutParams.width = (int) this.host.coverWidth;
        this.host.gridLayoutParams.height = ((int) this.host.coverWidth) * 4 / 3;
        holder.background.setLayoutParams(this.host.gridLayoutParams);
        if (itemPosition < this.host.bookList.size()) {
            BookItem book = getBook(itemPosition);
            // localFlag -1 skips cover loading, shows the default cover and tags the view "local_txt".
            if (book.localFlag == -1) {
                holder.cover.setTag("local_txt");
                holder.cover.setImageResource(R.drawable.boyi_ic_cover_default);
                holder.statusIcon.setVisibility(View.VISIBLE);
                holder.updateIcon.setVisibility(View.GONE);
            } else {
                // coverImage is set to coverUrl before the load request is built, and the cover
                // view is tagged with the URL. coverUrl must be non-null because startsWith is
                // called on it.
                book.coverImage = book.coverUrl;
                holder.cover.setTag(book.coverUrl);
                CoverLoadRequest coverLoadRequest = new CoverLoadRequest(holder.cover, R.drawable.boyi_ic_cover_default, R.drawable.boyi_ic_cover_default, book.coverImage);
                if (book.coverUrl.startsWith("http")) {
                    // An http URL equal to the configured urlNoCover value gets a cover generated
                    // from the book name instead of a network load.
                    if (book.coverUrl.equals(ConfigManager.getConfig().getValue("urlNoCover"))) {
                        holder.cover.setImageDrawable(BookshelfFragment.getDefaultCover(host,book.name));
                    } else {
                        // Requested at 210 by 280, the same 3:4 ratio as the cover box.
                        ConfigManager.getImageLoader().get(book.coverUrl, coverLoadRequest, 210, 280);
                    }
                } else if (book.coverUrl.startsWith("asset")) {
                    String url = book.coverUrl.substring(9);
                    //读取assets文件夹下图片
                    Bitmap b = AssetImageLoader.load(this.host.context, url);
                    holder.cover.setImageBitmap(b);
                } else {
                    ConfigManager.getImageLoader().get(book.coverUrl, coverLoadRequest, 210, 280);
                }
                // With finishState 0 both icons are hidden and the update icon is shown only when
                // updateFlag is 1. With 1 both are hidden. Any other value hides the status icon
                // but keeps its space.
                if (book.finishState == 0) {
                    holder.statusIcon.setVisibility(View.GONE);
                    holder.updateIcon.setVisibility(View.GONE);
                    if (book.updateFlag == 1) {
                        holder.updateIcon.setImageResource(R.drawable.boyi_update_tubiao);
                        holder.updateIcon.setVisibility(View.VISIBLE);
                    }
                } else if (book.finishState == 1) {
                    holder.statusIcon.setVisibility(View.GONE);
                    holder.updateIcon.setVisibility(View.GONE);
                } else {
                    holder.statusIcon.setVisibility(View.INVISIBLE);
                    holder.updateIcon.setVisibility(View.GONE);
                }
            }
            // Forced visible because a recycled view may have been hidden in edit mode.
            itemView.setVisibility(View.VISIBLE);
            holder.nameText.setText(book.name);
        } else if (itemPosition == this.host.bookList.size()) {
            // The "store_gift" tag here and the "add_book" tag below mark the two trailing cells
            // on the cover view.
            holder.cover.setTag("store_gift");
            holder.cover.setImageResource(R.drawable.boyi_gift);
            holder.nameText.setText("");
            holder.statusIcon.setVisibility(View.INVISIBLE);
            holder.updateIcon.setVisibility(View.INVISIBLE);
        } else {
            holder.cover.setTag("add_book");
            holder.cover.setImageResource(R.drawable.boyi_addbook);
            holder.nameText.setText("");
            holder.statusIcon.setVisibility(View.INVISIBLE);
            holder.updateIcon.setVisibility(View.INVISIBLE);
        }
        return itemView;
    }

    public boolean isEditMode()
    {
        return editMode;
    }

    public void setEditMode(boolean flag)
    {
        // Does nothing when the mode is unchanged, so repeated calls neither clear selections nor
        // trigger a redraw.
        if (editMode != flag)
        {
            editMode = flag;
            if (editMode)
            {
                host.selectedItems.clear();
            }
            notifyDataSetChanged();
        }
    }
}
