/*
 * Single-method contract turning one input string into an output string.
 */
package author.lostinlinearpast.hojojutsu;

public interface StringTransform {
    String transform(String input);

}
