/* Adapter standing for minified library code: Composer.Companion as R8 left it, its Empty marker
   as a static field (compared with rememberedValue() in every remember block). */
package androidx.compose.runtime;

public final class l_2 {
    public static final Object b = Composer.Companion.getEmpty();

    private l_2() {
    }
}
