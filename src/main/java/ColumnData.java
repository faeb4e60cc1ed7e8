/**
 * A simple utility class for creating table columns.
 */
class ColumnData {
    String colTitle;
    int colWidth;
    int colAlignment;

    /**
     * Stores the heading text, width and alignment exactly as passed, without any checks; each
     * getter below returns the same stored value unchanged.
     */
    ColumnData(String column, int width, int alignment) {
        colTitle = column;
        colWidth = width;
        colAlignment = alignment;
    }

    String getTitle() {
      return colTitle;
    }

    int getWidth() {
      return colWidth;
    }

    int getAlignment() {
      return colAlignment;
    }

}
