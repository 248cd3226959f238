/*
 * Holds a string array set in one fluent call; getValues returns null until withValues is called.
 */
package author.lostinlinearpast.hojojutsu;

public class StringListBuilder {
    private String[] values;

    public static StringListBuilder create() {
        return new StringListBuilder();
    }

    public StringListBuilder withValues(String... values) {
        // The varargs array is stored as given, so an array passed in directly is shared with the
        // caller.
        this.values = values;
        return this;
    }

    public String[] getValues() {
        return values;
    }
}
