/*
 * Holds one value of any type with three strings, zhCn, enUs and viVn, all fixed at construction
 * and read through getters.
 */
package author.lostinlinearpast.hojojutsu;

public class SubtitleEntry<T> {
    private final T value;
    private final String zhCn;
    private final String enUs;
    private final String viVn;

    /**
     * viVn gets the enUs string, so getViVn returns the same text as getEnUs.
     */
    public SubtitleEntry(T value, String zhCn, String enUs) {
        this(value, zhCn, enUs, enUs);
    }

    public SubtitleEntry(T value, String zhCn, String enUs, String viVn) {
        this.value = value;
        this.zhCn = zhCn;
        this.enUs = enUs;
        this.viVn = viVn;
    }

    public T getValue() {
        return value;
    }

    public String getZhCn() {
        return zhCn;
    }

    public String getEnUs() {
        return enUs;
    }

    public String getViVn() {
        return viVn;
    }
}
