/*
 * Drives CliApp end to end by feeding scripted text as standard input and comparing everything
 * printed, including each "> " prompt. Store supplies commands covering typed arguments, failures,
 * forms, tables and exit. run installs the streams before building the app, because CliApp wraps
 * System.in in its Scanner when constructed.
 */
package jh.projects.cliparser.cliApp;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import jh.projects.cliparser.cliApp.api.CliAPI;
import jh.projects.cliparser.cliApp.api.form.CliForm;
import jh.projects.cliparser.cliApp.api.form.CliFormValue;
import jh.projects.cliparser.cliApp.api.table.CliTable;
import jh.projects.cliparser.parser.DataType;

public class CliAppTest {
    public static class Store {
        @Command(description = "adds", args = { "a", "b" })
        public void add(int a, double b) {
            System.out.println(a + b);
        }

        @Command(description = "fails")
        public void fail() {
            throw new IllegalStateException("boom");
        }

        @Command(description = "form")
        public void form(CliAPI api) {
            CliForm form = api.createForm().addField("n", DataType.INT).addField("d", DataType.DOUBLE, "d? ");
            CliFormValue[] values = form.run();
            System.out.println(values == null ? "cause " + form.getErrorCause().name()
                    : values[0].toInt() + values[1].toDouble());
        }

        @Command(description = "leaves")
        public void quit(CliAPI api) {
            System.out.println(api.getCmdStore() == this);
            api.exit();
        }

        @Command(description = "table")
        public void table(CliAPI api) {
            CliTable table = api.createTable(new String[] { "name", "age" });
            table.setDelimiter("|");
            table.add("bob", 7);
            table.add("al");
            table.add(30);
            table.set(2, 0, "alice");
            table.print();
            table.printRow(1);
        }
    }

    /**
     * Runs until input ends and restores System.out, while System.in keeps the scripted stream.
     */
    private static String run(String input) {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(input.getBytes()));
        System.setOut(new PrintStream(bytes));
        new CliApp(new Store()).run();
        System.setOut(out);
        return bytes.toString();
    }

    @Test
    public void runsCommandsWithTypedArguments() {
        // The blank line yields a prompt and is skipped, and the end of input yields the last
        // prompt; 4 + 0.5 prints 4.5.
        assertEquals("> 4.5\n> > ", run("add 4 0.5\n\n"));
    }

    @Test
    public void printsWhatWentWrong() {
        // There is one line per failure: an unknown name, a wrong count, a bad double for b and
        // the exception thrown inside fail; none of them stops the loop.
        assertEquals("> Unknown command: sub\n> Expected 2 args but provided 1 args.\n"
                + "> Bad argument for \033[1;37m<b>\033[0m: 'x'\nExpected a decimal number\n> boom\n> ",
                run("sub\nadd 1\nadd 1 x\nfail\n"));
    }

    @Test
    public void listsCommandsWithUsageAndFormat() {
        List<String> lines = new ArrayList<>();
        new CliApp(new Store()).getAllCommands().forEachRemaining(
                c -> lines.add(c.getUsage() + ": " + c.getDescription()));
        // Commands are listed in name order, and add's first argument is an int, hence "an
        // integer".
        assertEquals(List.of("add <a> <b>: adds", "fail: fails", "form: form", "quit: leaves", "table: table"),
                lines);
        assertEquals("an integer",
                new CliApp(new Store()).getAllCommands().next().getArgsFormat().getArguments().next().description());
    }

    @Test
    public void printsAlignedTables() {
        // The headers fill row 0, "bob",7 make row 1, and "al" then 30 make row 2, which set
        // renames "alice". Widths are 5 and 3, so cells are padded, and printRow(1) repeats bob.
        assertEquals("> name |age\nbob  |7  \nalice|30 \nbob  |7  \n> ", run("table\n"));
    }

    @Test
    public void tableRejectsCellsOutOfRange() {
        CliTable table = new CliApp(new Store()).createTable(2);
        // The third value overflows a two-column row, leaving only row 0, so column 2 and row 1
        // are out of range; null cells are refused.
        assertThrows(RuntimeException.class, () -> table.add(1, 2, 3));
        assertThrows(RuntimeException.class, () -> table.set(0, 2, "x"));
        assertThrows(RuntimeException.class, () -> table.set(1, 0, "x"));
        assertThrows(RuntimeException.class, () -> table.set(0, 0, null));
    }

    @Test
    public void formReadsTypedValuesOrNamesTheBadField() {
        assertEquals("> n (an integer): d? 4.5\n> ", run("form\n4\n0.5\n"));
        // After "abc" fails for n, the form returns null without reading d, so the next line runs
        // as a command: int 1 plus double 1 prints 2.0.
        assertEquals("> n (an integer): Bad argument for \033[1;37m<n>\033[0m: 'abc'\nExpected an integer\n"
                + "cause n\n> 2.0\n> ", run("form\nabc\nadd 1 1\n"));
    }

    @Test
    public void addFieldWhileFormRunsThrows() {
        CliForm[] form = new CliForm[1];
        // The stream calls addField from inside the form's read, the only time the form is
        // running, and the exception escapes run.
        System.setIn(new InputStream() {
            @Override
            public int read() {
                form[0].addField("late", DataType.INT);
                return -1;
            }
        });
        form[0] = new CliApp(new Store()).createForm().addField("n", DataType.INT);
        assertEquals("Form is already running", assertThrows(RuntimeException.class, form[0]::run).getMessage());
    }

    @Test
    public void exitEndsTheRunAndReachesTheStore() {
        // exit stops the loop before the next prompt, so "add 1 1" is never read.
        assertEquals("> true\n", run("quit\nadd 1 1\n"));
    }
}
