package com.brimelia.filmesseriesplayer.view;

public class drawmatches {
    /**
     * Each int array becomes a string, one char per code.
     */
    public static String pawillo(String string) {
        int[] decimal = new int[]{97, 106, 111, 114};
        int[] chars2 = new int[]{109, 105, 97, 115};
        int[] chars3 = new int[]{97, 112, 105};
        int[] dec5 = new int[]{109, 97, 105, 110, 115};


        String toReplace = "";
        String toReplaceWith = "";
        String toRemove = "";
        String secondTarget = "";

        for (int i : decimal) {
            char character = (char) i;
            String str = Character.toString(character);
            toReplace += str;
        }
        for (int i : chars2) {
            char character = (char) i;
            String str = Character.toString(character);
            toReplaceWith += str;
        }
        for (int i : chars3) {
            char character = (char) i;
            String str = Character.toString(character);
            toRemove += str;
        }

        for (int i : dec5) {
            char character = (char) i;
            String str = Character.toString(character);
            secondTarget += str;
        }

        // Order matters, because the second replace also sees text produced by the first. A null
        // input throws NullPointerException.
        return string.replace(toReplaceWith, toReplace).replace(secondTarget, toRemove);
    }
}
