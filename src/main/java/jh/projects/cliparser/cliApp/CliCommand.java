package jh.projects.cliparser.cliApp;

import java.lang.reflect.Method;

/**
 * Represents command in CliApp
 */
interface CliCommand extends CommandInfo {
    /**
     * @return Executable method
     */
    Method getMethod();

    /**
     * @return Return true if the command receives an CliApi as last parameter
     */
    boolean receivesCliApi();

    /**
     * @return Parameters size
     *         This value is affected by receivesCliApi
     */
    int getParsSize();

    /**
     * Execute command with provided arguments
     * 
     * @param args Arguments to execute command with
     * @throws Exception Exception thrown by command execution
     */
    void run(Object[] args) throws Exception;

}
