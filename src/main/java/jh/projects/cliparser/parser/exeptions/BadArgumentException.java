package jh.projects.cliparser.parser.exeptions;

import jh.projects.cliparser.cliApp.exception.CliAppException;
import jh.projects.cliparser.parser.FmtArgument;

/**
 * Thrown when a text fails to parse to the argument's data type
 * 
 * Provides a useful message for user to fix the problem
 */
public class BadArgumentException extends CliAppException {
    /**
     * ANSI escapes show the name in bold white, then reset; the expected-type hint goes on a
     * second line.
     */
    private static final String MSG = "Bad argument for \033[1;37m<%s>\033[0m: '%s'\nExpected %s";

    private final String provided;
    private FmtArgument argument;

    public BadArgumentException(String text) {
        this.provided = text;
    }

    public void setArgument(FmtArgument argument) {
        this.argument = argument;
    }

    /**
     * @return Provided argument text
     */
    public String getProvided() {
        return provided;
    }

    /**
     * @return Argument that caused exception.
     */
    public FmtArgument getArgument() {
        return argument;
    }

    @Override
    public String getMessage() {
        // Before setArgument is called the argument name and type are unknown, so the superclass
        // message is used.
        if (argument == null)
            return super.getMessage();

        return String.format(MSG, argument.name(), provided, DTExpectedMessage.getExpectedMessage(argument.type().getBaseType()));
    }

}
