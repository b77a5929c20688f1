package cf.lunacc.announceex;

public class Replace {

    /**
     * Drops the '&' colour codes, which only the in-game notice translates.
     */
    public static String rep(String text) {
        return text.replaceAll("(?i)&[0-9a-fk-or]", "");
    }
}
