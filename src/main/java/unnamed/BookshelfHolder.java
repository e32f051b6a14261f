/*
 * Stores a bookshelf fragment as a BookshelfCallback, declaring no methods itself.
 */
package unnamed;

class BookshelfHolder implements BookshelfCallback
{
    final BookshelfFragment host;

    BookshelfHolder(BookshelfFragment fragment)
    {
        host = fragment;
    }
}
