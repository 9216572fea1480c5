package jh.projects.cliparser.cliApp;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Makes a public method of the cmd store a command named as the method */
@Retention(RetentionPolicy.RUNTIME)
public @interface Command {
    String description();

    String[] args() default {};
}
