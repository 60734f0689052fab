package app.list;

public abstract class ItemTypeBase {

    /**
     * Decides which of the two item-type codes getItemType returns.
     */
    public abstract boolean isHeader();

    // Header rows use -99, every other row -100.
    public int getItemType() {
        if (isHeader()) {
            return -99;
        } else {
            return -100;
        }
    }
}
