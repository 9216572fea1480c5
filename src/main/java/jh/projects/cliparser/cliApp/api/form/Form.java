/*
 * Collects typed values by prompting for each field in the order added, reading one line per field
 * from the Scanner it was given. A run stops at the first value that fails to parse. It prints the
 * error, remembers that field for getErrorCause and returns null, leaving later fields unread.
 */
package jh.projects.cliparser.cliApp.api.form;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import jh.projects.cliparser.parser.Argument;
import jh.projects.cliparser.parser.DataType;
import jh.projects.cliparser.parser.TypedArgument;
import jh.projects.cliparser.parser.exeptions.BadArgumentException;
import jh.projects.cliparser.parser.exeptions.DTExpectedMessage;

/** Form that reads one typed value a field from the application's input */
public class Form implements CliForm {
    private final Scanner scanner;
    private final List<TypedArgument> fields = new ArrayList<>();
    private boolean running;
    private Argument errorCause;

    public Form(Scanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public CliForm addField(String name, DataType datatype) {
        // The default prompt reads like "n (an integer): ".
        return addField(name, datatype,
                name + " (" + DTExpectedMessage.getExpectedMessage(datatype.getBaseType()) + "): ");
    }

    @Override
    public CliForm addField(String name, DataType datatype, String message) {
        // The flag is set only inside run, so this throws only for a call made while run is
        // reading.
        if (running)
            throw new RuntimeException("Form is already running");
        fields.add(new TypedArgument(name, datatype, message));
        return this;
    }

    @Override
    public CliFormValue[] run() {
        running = true;
        errorCause = null;
        try {
            List<CliFormValue> values = new ArrayList<>();
            for (TypedArgument field : fields) {
                System.out.print(field.description());
                try {
                    values.add(new CliFormValue(field.parse(scanner.nextLine())));
                } catch (BadArgumentException e) {
                    System.out.println(e.getMessage());
                    errorCause = field;
                    return null;
                }
            }
            return values.toArray(new CliFormValue[0]);
        } finally {
            // Clearing in finally lets fields be added again even after a read throws, such as at
            // end of input.
            running = false;
        }
    }

    @Override
    public Argument getErrorCause() {
        return errorCause;
    }
}
