package jh.projects.cliparser.cliApp.api.form;

import jh.projects.cliparser.parser.Argument;
import jh.projects.cliparser.parser.DataType;

/**
 * Represents a user interface for CLI application.
 */
public interface CliForm {
    /**
     * Add field to form with default message of data type
     * 
     * @param name     Name of the field
     * @param datatype Data type of the field
     * @return This form
     */
    CliForm addField(String name, DataType datatype);

    /**
     * Add field to form
     * 
     * @param name     Name of the field
     * @param datatype Datatype of the field
     * @param message  Message of the input
     * @return This form
     * @throws RuntimeException If form is already running
     */
    CliForm addField(String name, DataType datatype, String message);

    /**
     * Run form and capture values input
     * 
     * @return Values capured from standar input
     */
    CliFormValue[] run();

    /**
     * Return bad argument that caused form error when executed
     * 
     * @return Bad argument
     */
    Argument getErrorCause();
}
