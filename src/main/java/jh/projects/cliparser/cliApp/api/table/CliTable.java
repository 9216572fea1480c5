package jh.projects.cliparser.cliApp.api.table;

/**
 * Represents a table in the console
 */
public interface CliTable {
    /**
     * @return Number of rows
     */
    int rows();

    /**
     * @return Number of columns
     */
    int cols();

    /**
     * Append values to the end of the last row on the table.
     * 
     * Throw exception if there are no more columns to add data to.
     */
    void add(Object... objects);

    /**
     * Set value to specific position
     * 
     * @param row Y coordinate
     * @param col X coordinate
     * @param o   Value to add
     * @throws RuntimeException If coordinates are out of range or no data type
     *                          given
     */
    void set(int row, int col, String o);

    /**
     * Set column delimiter
     * 
     * @param col       Column
     * @param delimiter New delimiter
     * @throws RuntimeException If position is out of range
     */
    void setDelimiter(int col, String delimiter);

    /**
     * Set delimiter for all columns. Puts it in between spaces introduced by padding the values.
     * 
     * @param delimiter New delimiter
     * @throws RuntimeException If position is out of range
     */
    void setDelimiter(String delimiter);

    /**
     * Print all rows
     */
    void print();

    /**
     * Print provided row
     * 
     * @param row Row to print
     */
    void printRow(int row);
}
