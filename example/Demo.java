/*
 * Runs three annotated methods as commands typed at a prompt: main hands a Demo instance to
 * CliApp, which reads lines from standard input until input ends or the exit command runs.
 */
import jh.projects.cliparser.cliApp.CliApp;
import jh.projects.cliparser.cliApp.Command;
import jh.projects.cliparser.cliApp.api.CliAPI;

/** Store of three commands run as a command-line application */
public class Demo {
    @Command(description = "Adds two integers", args = { "a", "b" })
    public void add(int a, int b) {
        System.out.println(a + b);
    }

    @Command(description = "Lists the commands")
    public void help(CliAPI api) {
        // Commands arrive sorted by method name, so add is listed first, as "add <a> <b>  Adds two
        // integers".
        api.getAllCommands().forEachRemaining(c -> System.out.println(c.getUsage() + "  " + c.getDescription()));
    }

    @Command(description = "Leaves")
    public void exit(CliAPI api) {
        api.exit();
    }

    public static void main(String[] args) {
        new CliApp(new Demo()).run();
    }
}
