/*
 * Adapter standing for minified library code: kotlin.text.StringsKt.startsWith$default (ignoreCase
 * = false) as the app calls it, z_2.k1(string, prefix). Written in Java: Kotlin sources may not
 * declare a class in the kotlin package. Hands on to StringsKt.startsWith(string, prefix, false).
 */
package kotlin.text;

public final class z_2 {
    private z_2() {
    }

    public static boolean k1(String string, String prefix) {
        return StringsKt.startsWith(string, prefix, false);
    }
}
