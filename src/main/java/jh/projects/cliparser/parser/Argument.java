package jh.projects.cliparser.parser;

/**
 * Represents a command argument
 */
public interface Argument {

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
