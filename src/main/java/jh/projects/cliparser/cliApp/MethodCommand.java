/*
 * Wraps one annotated method so CliApp can describe it, parse its arguments and invoke it. The
 * constructor turns each parameter except a trailing CliAPI into a TypedArgument. Each argument
 * takes its name from the annotation's args by position and its DataType from the parameter type.
 * The class is its own Format, so getArgsFormat yields those arguments in parameter order.
 */
package jh.projects.cliparser.cliApp;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import jh.projects.cliparser.cliApp.api.CliAPI;
import jh.projects.cliparser.parser.DataType;
import jh.projects.cliparser.parser.FmtArgument;
import jh.projects.cliparser.parser.Format;
import jh.projects.cliparser.parser.TypedArgument;
import jh.projects.cliparser.parser.exeptions.DTExpectedMessage;

/** Command that runs an annotated method of the cmd store */
class MethodCommand implements CliCommand, Format {
    private final Object cmdStore;
    private final Method method;
    private final List<FmtArgument> arguments = new ArrayList<>();

    MethodCommand(Object cmdStore, Method method) {
        this.cmdStore = cmdStore;
        this.method = method;
        String[] names = method.getAnnotation(Command.class).args();
        for (int i = 0; i < getParsSize(); i++) {
            // The type name is upper-cased to find the constant, so int becomes INT and double
            // becomes DOUBLE; a type with no such constant makes valueOf throw, and args needs a
            // name for each parsed parameter.
            DataType type = DataType.valueOf(method.getParameterTypes()[i].getSimpleName().toUpperCase());
            arguments.add(new TypedArgument(names[i], type, DTExpectedMessage.getExpectedMessage(type.getBaseType())));
        }
    }

    @Override
    public String getName() {
        return method.getName();
    }

    @Override
    public String getDescription() {
        return method.getAnnotation(Command.class).description();
    }

    @Override
    public String getUsage() {
        return getName() + arguments.stream().map(a -> " <" + a.name() + ">").collect(Collectors.joining());
    }

    @Override
    public Format getArgsFormat() {
        return this;
    }

    @Override
    public Iterator<FmtArgument> getArguments() {
        return arguments.iterator();
    }

    @Override
    public int size() {
        return arguments.size();
    }

    @Override
    public Method getMethod() {
        return method;
    }

    @Override
    public boolean receivesCliApi() {
        Class<?>[] types = method.getParameterTypes();
        // Only a CliAPI in the last position counts, which is the single slot getParsSize leaves
        // out and CliApp fills.
        return types.length > 0 && types[types.length - 1] == CliAPI.class;
    }

    @Override
    public int getParsSize() {
        return method.getParameterCount() - (receivesCliApi() ? 1 : 0);
    }

    @Override
    public void run(Object[] args) throws Exception {
        try {
            method.invoke(cmdStore, args);
        } catch (InvocationTargetException e) {
            // Unwrapping lets the command's own exception, such as "boom" from a failing command,
            // reach the user as its message; a cause that is not an Exception keeps the wrapper.
            throw e.getCause() instanceof Exception cause ? cause : e;
        }
    }
}
