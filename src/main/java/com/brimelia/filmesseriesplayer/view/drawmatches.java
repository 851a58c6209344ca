/*
 * Rewrites a string with two literal replacements whose targets and replacements are built from
 * character-code arrays on each call. The first pair is applied to the whole input, then the
 * second pair to that result.
 */
package com.brimelia.filmesseriesplayer.view;

public class drawmatches {
    public static String pawillo(String string) {
        int[] firstReplacementCodes = new int[]{97, 106, 111, 114};
        int[] firstTargetCodes = new int[]{109, 105, 97, 115};
        int[] secondReplacementCodes = new int[]{97, 112, 105};
        int[] secondTargetCodes = new int[]{109, 97, 105, 110, 115};


        String firstReplacement = "";
        String firstTarget = "";
        String secondReplacement = "";
        String secondTarget = "";

        // Each loop casts an int code to char and appends it, so the strings have four, four,
        // three and five characters.
        for (int i : firstReplacementCodes) {
            firstReplacement += (char) i;
        }
        for (int i : firstTargetCodes) {
            firstTarget += (char) i;
        }
        for (int i : secondReplacementCodes) {
            secondReplacement += (char) i;
        }

        for (int i : secondTargetCodes) {
            secondTarget += (char) i;
        }

        // The second replace sees the output of the first, so their order matters. String.replace
        // substitutes every non-overlapping match from left to right, and a null input throws
        // NullPointerException.
        return string.replace(firstTarget, firstReplacement).replace(secondTarget, secondReplacement);
    }
}
