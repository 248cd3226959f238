/*
 * Holds a maximum, a minimum and a value class for a config option. The constructor takes max
 * before min, so arguments given in min-first order come out swapped.
 */
package author.lostinlinearpast.hojojutsu;

public class ConfigValidator<T> {
    private final T max;
    private final T min;
    private final Class<T> type;

    public ConfigValidator(T max, T min, Class<T> type) {
        this.max = max;
        this.min = min;
        this.type = type;
    }

    public T getMax() {
        return max;
    }

    public T getMin() {
        return min;
    }
}
