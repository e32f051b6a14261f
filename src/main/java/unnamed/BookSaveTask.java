/*
 * Loads one book by id and saves it to the book database, updating the row if the database already
 * has that id and inserting it otherwise. The book stays in ConfigManager.currentBook, and the
 * task-manager message is sent only when the load returned a book.
 */
package unnamed;

class BookSaveTask implements Runnable {

    private final String bookId;

    BookSaveTask(String bookId) {
        this.bookId = bookId;
    }

    @Override
    public void run() {
        // The loaded book, or null, replaces currentBook even when the load fails.
        ConfigManager.currentBook = DownloadManager.getBook(ConfigManager.context, bookId);
        if (ConfigManager.currentBook != null) {
            if (ConfigManager.getBookDatabase().hasBook(bookId)) {
                AppLogger.log("DB have this book\uff1a " + bookId, "updata this all");
                AppLogger.log("bigimageurl++", ConfigManager.currentBook.bigImageUrl);
                ConfigManager.bookDatabase.update(ConfigManager.currentBook);
            } else {
                ConfigManager.bookDatabase.insert(ConfigManager.currentBook);
            }
            // The shelf shows its books again, so the one saved is there when the reader returns.
            ConfigManager.getTaskManager().sendMessage(262166);
        }
    }
}
