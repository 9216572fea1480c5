/*
 * A named argument whose parse delegates to its DataType and attaches itself to any
 * BadArgumentException, so the message can name the argument, as in "<b>".
 */
package jh.projects.cliparser.parser;

import jh.projects.cliparser.parser.exeptions.BadArgumentException;

/** Argument parsed by its data type */
public record TypedArgument(String name, DataType type, String description) implements FmtArgument {
    @Override
    public Object parse(String text) throws BadArgumentException {
        try {
            return type.parse(text);
        } catch (BadArgumentException e) {
            e.setArgument(this);
            throw e;
        }
    }
}
