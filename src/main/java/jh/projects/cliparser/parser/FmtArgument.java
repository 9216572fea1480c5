package jh.projects.cliparser.parser;

import jh.projects.cliparser.parser.exeptions.BadArgumentException;

/**
 * Represents a text argument with arguments name, type and description
 */
public interface FmtArgument extends Argument {
    /**
     * Parse given text to argument
     * 
     * @param text Text to parse
     * @return Parsed instance
     * @throws BadArgumentException If it cannot the text to binded DataType
     */
    Object parse(String text) throws BadArgumentException;

    /**
     * @return Argument name
     */
    String name();

    /**
     * @return Argument type
     */
    DataType type();

    /**
     * @return Argument description
     */
    String description();
}
