/*
 * Holds rows of text cells with a fixed column count. add fills the last row left to right, and
 * set overwrites an existing cell. Printing pads each cell to the widest text in its column and
 * puts that column's delimiter after every column except the last.
 */
package jh.projects.cliparser.cliApp.api.table;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/** Table of text cells printed in columns aligned to their widest cell */
public class Table implements CliTable {
    private final List<String[]> rows = new ArrayList<>();
    private final String[] delimiters;
    private int filled;

    public Table(int columns) {
        delimiters = new String[columns];
        setDelimiter(" ");
    }

    @Override
    public int rows() {
        return rows.size();
    }

    @Override
    public int cols() {
        return delimiters.length;
    }

    @Override
    public void add(Object... objects) {
        // With two columns, add("a", 1) then add("b") gives rows [a,1] and [b,null]; a later
        // add(2) completes the second row.
        if (rows.isEmpty() || filled == cols()) {
            rows.add(new String[cols()]);
            filled = 0;
        }
        for (Object o : objects) {
            // Cells stored before the overflow stay in the row.
            if (filled == cols())
                throw new RuntimeException("No column left");
            rows.get(rows.size() - 1)[filled++] = String.valueOf(o);
        }
    }

    @Override
    public void set(int row, int col, String o) {
        rows.get(row)[col] = Objects.requireNonNull(o);
    }

    @Override
    public void setDelimiter(int col, String delimiter) {
        delimiters[col] = delimiter;
    }

    @Override
    public void setDelimiter(String delimiter) {
        Arrays.fill(delimiters, delimiter);
    }

    @Override
    public void print() {
        for (int row = 0; row < rows(); row++)
            printRow(row);
    }

    @Override
    public void printRow(int row) {
        StringBuilder line = new StringBuilder();
        for (int col = 0; col < cols(); col++) {
            int width = 0;
            // Width is measured over all rows on every call, so a row printed alone lines up with
            // the whole table; null cells count as empty.
            for (String[] cells : rows)
                width = Math.max(width, Objects.toString(cells[col], "").length());
            String cell = Objects.toString(rows.get(row)[col], "");
            line.append(cell).append(" ".repeat(width - cell.length()));
            if (col < cols() - 1)
                line.append(delimiters[col]);
        }
        System.out.println(line);
    }
}
