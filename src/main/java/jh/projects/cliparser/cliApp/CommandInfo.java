package jh.projects.cliparser.cliApp;

import jh.projects.cliparser.parser.Format;

/**
 * Command basic information
 */
public interface CommandInfo {
    /**
     * @return Command name
     */
    String getName();

    /**
     * @return Command description
     */
    String getDescription();

    /**
     * @return Command usage
     */
    String getUsage();

    /**
     * @return Command arguments format
     */
    Format getArgsFormat();
}
