package unnamed;

/**
 * The adapter of the detail rows; the first commit holds only its row holder (DetailHolder).
 */
class DetailListAdapter {
}
