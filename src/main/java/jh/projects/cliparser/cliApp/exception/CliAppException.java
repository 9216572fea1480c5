package jh.projects.cliparser.cliApp.exception;

/** Error whose message is shown to the user */
public class CliAppException extends Exception {
    public CliAppException() {
    }

    public CliAppException(String message) {
        super(message);
    }
}
