package jh.projects.cliparser.parser.exeptions;

/** Tells the user what text a base type expects */
public class DTExpectedMessage {
    public static String getExpectedMessage(Class<?> baseType) {
        if (baseType == Integer.class || baseType == Long.class)
            return "an integer";
        return baseType == String.class ? "a text" : "a decimal number";
    }
}
