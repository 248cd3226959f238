/*
 * Replaces each word of a message, split on single spaces, with a pattern built from M, m, p and h
 * according to each character's position. The characters listed in SPECIAL_CHARS are kept
 * unchanged.
 */
package author.lostinlinearpast.hojojutsu;

public class LeetTranslator implements StringTransform {
    static String[] SPECIAL_CHARS = {"!", "?", ".", ">", "<", "/", "\\", "^"};

    @Override
    public String transform(String str) {
        if (str.isEmpty()) {
            return "";
        }

        // not worrying about stripping punctuation
        var strArr = str.split(" ");
        var strBuilder = new StringBuilder();

        for (var s : strArr) {
            strBuilder.append(translateWord(s)).append(" ");
        }

        // pop off remaining trailing space from the end
        return strBuilder.substring(0, Math.max(0, strBuilder.length() - 1));
    }

    private String translateWord(String s) {
        if (s.isEmpty()) {
            return "";
        }

        var strBuilder = new StringBuilder();

        // mapping the first, middle, and last segment
        var middle = (int) Math.floor(s.length() / 3.0);
        var last = middle * 2;

        String[] strArr = s.split("");
        for (var i = 0; i < strArr.length; i++) {
            // whether the character is punctuation that is kept as-is
            var isPunctuation = false;
            for (var special : SPECIAL_CHARS) {
                // Punctuation still takes up its index, so in "?ab" the "?" is kept and no "M" is
                // written.
                if (strArr[i].contains(special)) {
                    strBuilder.append(strArr[i]);
                    isPunctuation = true;
                    break;
                }
            }

            if (!isPunctuation) {
                // first character
                if (i == 0) {
                    strBuilder.append("M");
                } else if (i < middle) {
                    strBuilder.append("m");
                } else if (i < last) {
                    strBuilder.append("p");
                } else {
                    strBuilder.append("h");
                }
            }
        }

        return strBuilder.toString();
    }
}
