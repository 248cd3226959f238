/*
 * Replaces each run of characters outside the given delimiter set with a randomly chosen
 * replacement string, leaving the delimiters where they were; subclasses supply the delimiters and
 * the word list.
 */
package author.lostinlinearpast.hojojutsu;

import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class AbstractWordReplacer implements StringTransform{
    protected static String replaceWords(String str, String delimiters, String[] replacements){
        // The delimiters are pasted inside a negated character class, so callers must pass them in
        // regex character-class syntax.
        Pattern pattern = Pattern.compile("[^" + delimiters + "]+");
        Matcher wordMatcher = pattern.matcher(str);
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        while (wordMatcher.find())
            wordMatcher.appendReplacement(sb, replacements[random.nextInt(replacements.length)]);
        wordMatcher.appendTail(sb);
        return sb.toString();
    }
}
