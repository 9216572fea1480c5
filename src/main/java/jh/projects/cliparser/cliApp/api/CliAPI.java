package jh.projects.cliparser.cliApp.api;

import java.util.Iterator;

import jh.projects.cliparser.cliApp.CommandInfo;
import jh.projects.cliparser.cliApp.api.form.CliForm;
import jh.projects.cliparser.cliApp.api.table.CliTable;

/**
 * Command callback parameter.
 * 
 * Provide implementation for table & form
 */
public interface CliAPI {
    /**
     * @return Application cmd store
     */
    Object getCmdStore();

    /**
     * @return All comands inside application
     */
    Iterator<CommandInfo> getAllCommands();

    /**
     * Create a new table with provided headers
     * 
     * @param headers Table headers. Added to first row.
     * @return New table
     */
    CliTable createTable(String[] headers);

    /**
     * Create a new table with provided number of columns
     * 
     * @param columns Number of columns
     * @return New table
     */
    CliTable createTable(int columns);

    /**
     * @return New form. Check methods in {@link CliForm}
     */
    CliForm createForm();

    /**
     * Exit from CLI application
     */
    void exit();
}
