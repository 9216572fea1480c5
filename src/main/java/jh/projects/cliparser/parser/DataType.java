/*
 * Pairs each supported type with its boxed class and a text parser. parse turns a
 * NumberFormatException into a BadArgumentException carrying the text, and STRING, which returns
 * its text unchanged, never fails.
 */
package jh.projects.cliparser.parser;

import java.util.function.Function;

import jh.projects.cliparser.parser.exeptions.BadArgumentException;

/** Data types an argument text parses to */
public enum DataType {
    INT(Integer.class, Integer::valueOf), LONG(Long.class, Long::valueOf), FLOAT(Float.class, Float::valueOf),
    DOUBLE(Double.class, Double::valueOf), STRING(String.class, text -> text);

    private final Class<?> baseType;
    private final Function<String, Object> parser;

    DataType(Class<?> baseType, Function<String, Object> parser) {
        this.baseType = baseType;
        this.parser = parser;
    }

    public Class<?> getBaseType() {
        return baseType;
    }

    public Object parse(String text) throws BadArgumentException {
        try {
            // "4.5" fails for INT but parses for FLOAT and DOUBLE.
            return parser.apply(text);
        } catch (NumberFormatException e) {
            throw new BadArgumentException(text);
        }
    }
}
