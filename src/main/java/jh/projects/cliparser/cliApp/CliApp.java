/*
 * Turns the public @Command methods of any object into commands read from standard input. The
 * constructor indexes them by method name. run then reads one line at a time, looks up the first
 * word and parses the remaining words through that command's argument format. It invokes the
 * method, adding this object when the method takes a CliAPI. Commands call back through CliAPI to
 * list commands, build tables and forms, or stop the loop. Forms read from the same Scanner, so
 * their input lines come straight after the command line.
 */
package jh.projects.cliparser.cliApp;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.TreeMap;

import jh.projects.cliparser.cliApp.api.CliAPI;
import jh.projects.cliparser.cliApp.api.form.CliForm;
import jh.projects.cliparser.cliApp.api.form.Form;
import jh.projects.cliparser.cliApp.api.table.CliTable;
import jh.projects.cliparser.cliApp.api.table.Table;
import jh.projects.cliparser.cliApp.exception.WrongNumberOfArgsException;
import jh.projects.cliparser.parser.FmtArgument;

/** Command-line application that runs the commands of a cmd store from standard input */
public class CliApp implements CliAPI {
    private final Object cmdStore;
    /**
     * TreeMap keeps names sorted, which fixes the order getAllCommands lists; methods sharing a
     * name overwrite one another, leaving one entry.
     */
    private final Map<String, CliCommand> commands = new TreeMap<>();
    private final Scanner scanner = new Scanner(System.in);
    private boolean running;

    public CliApp(Object cmdStore) {
        this.cmdStore = cmdStore;
        for (Method method : cmdStore.getClass().getMethods())
            if (method.isAnnotationPresent(Command.class))
                commands.put(method.getName(), new MethodCommand(cmdStore, method));
    }

    /** Reads and runs commands until the end of input or exit */
    public void run() {
        running = true;
        while (running) {
            System.out.print("> ");
            // End of input ends the loop without exit being called.
            if (!scanner.hasNextLine())
                return;
            String[] words = scanner.nextLine().trim().split("\\s+");
            // A blank or all-space line splits into one empty word and is skipped.
            if (words[0].isEmpty())
                continue;
            CliCommand command = commands.get(words[0]);
            if (command == null) {
                System.out.println("Unknown command: " + words[0]);
                continue;
            }
            try {
                int size = command.getParsSize();
                if (words.length - 1 != size)
                    throw new WrongNumberOfArgsException(size, words.length - 1);
                // For "add 4 0.5", size is 2 and "4" and "0.5" parse to an int and a double; the
                // array has one more slot, the last, only when the method takes a CliAPI, and that
                // slot gets this.
                Object[] args = new Object[command.getMethod().getParameterCount()];
                Iterator<FmtArgument> format = command.getArgsFormat().getArguments();
                for (int i = 0; i < size; i++)
                    args[i] = format.next().parse(words[i + 1]);
                if (command.receivesCliApi())
                    args[size] = this;
                command.run(args);
            } catch (Exception e) {
                System.out.println(e.getMessage());
            }
        }
    }

    @Override
    public Object getCmdStore() {
        return cmdStore;
    }

    @Override
    public Iterator<CommandInfo> getAllCommands() {
        return List.<CommandInfo>copyOf(commands.values()).iterator();
    }

    @Override
    public CliTable createTable(String[] headers) {
        CliTable table = new Table(headers.length);
        table.add((Object[]) headers);
        return table;
    }

    @Override
    public CliTable createTable(int columns) {
        return new Table(columns);
    }

    @Override
    public CliForm createForm() {
        return new Form(scanner);
    }

    @Override
    public void exit() {
        running = false;
    }
}
