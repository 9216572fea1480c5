package jh.projects.cliparser.parser;

import java.util.Iterator;

/**
 * Represents a command arguments format
 * 
 * Parse a text based on format
 */
public interface Format {
    /**
     * @return arguments that define the format
     */
    Iterator<FmtArgument> getArguments();

    /**
     * @return Number of arguments
     */
    int size();
}
