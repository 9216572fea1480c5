package jh.projects.cliparser.cliApp.exception;

/**
 * Thrown when user provides an invalid number of arguments
 */
public class WrongNumberOfArgsException extends CliAppException {
    private static final String MSG = "Expected %d args but provided %d args.";

    private final int expected;
    private final int provided;

    public WrongNumberOfArgsException(int expected, int provided) {
        // Expected 2 and provided 3 give "Expected 2 args but provided 3 args."
        super(String.format(MSG, expected, provided));
        this.expected = expected;
        this.provided = provided;
    }

    /**
     * @return Expected arguments
     */
    int expectedArgs() {
        return expected;
    }

    /**
     * @return Provided arguments
     */
    int provided() {
        return provided;
    }

}
