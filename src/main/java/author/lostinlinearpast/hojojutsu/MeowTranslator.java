/*
 * Chat transform that swaps each word for a sound drawn uniformly from twelve fixed meow strings,
 * each word drawn independently.
 */
package author.lostinlinearpast.hojojutsu;

class MeowTranslator extends AbstractWordReplacer{
    private static final String[] MEOW_SOUNDS = {
            "mrr",
            "mhhrr",
            "meow",
            "myaw",
            "nya",
            "mew",
            "mraow",
            "miew",
            "myah",
            "miow",
            "myaow",
            "miaow"
    };
    public static final String DELIMITER_PATTERN = "[!?.></\\\\^~ ]";
    @Override
    public String transform(String string) {
        return replaceWords(string, DELIMITER_PATTERN, MEOW_SOUNDS);
    }
}
