/*
 * Adapter standing for minified library code: the kotlin.text.StringsKt statics under the name R8
 * gave the merged facade (x1 isBlank, n1 contains, H1 substringAfter, I1 substringAfterLast, M1 trim).
 * Written in Java: Kotlin sources may not declare a class in the kotlin package.
 */
package kotlin.text;

public final class s_2 {
    private s_2() {
    }

    public static boolean x1(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean n1(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static String H1(String text, String delimiter, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    public static String I1(String text, char delimiter, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    public static CharSequence M1(CharSequence text) {
        return StringsKt.trim(text);
    }
}
