package jh.projects.cliparser.cliApp.api.form;

/**
 * CLI form captured input.
 * 
 * Contain the captured value.
 */
public class CliFormValue {
    private final Object value;

    CliFormValue(Object value) {
        this.value = value;
    }

    /**
     * @return Converted value to int
     */
    public int toInt() {
        // Each getter only casts, so it throws ClassCastException unless the stored object is
        // exactly that boxed type, and unboxing null throws NullPointerException.
        return (Integer) value;
    }

    /**
     * @return Converted value to long
     */
    public long toLong() {
        return (Long) value;
    }

    /**
     * @return Converted value to float
     */
    public float toFloat() {
        return (Float) value;
    }

    /**
     * @return Converted value to double
     */
    public double toDouble() {
        return (Double) value;
    }

    @Override
    public String toString() {
        return (String) value;
    }
}
