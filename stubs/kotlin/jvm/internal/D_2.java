/* Adapter standing for minified library code: kotlin.jvm.internal.Reflection.getOrCreateKotlinClass
   under the name R8 gave it. Written in Java: Kotlin sources may not declare a class in the kotlin
   package. */
package kotlin.jvm.internal;

public final class D_2 {
    private D_2() {
    }

    public static kotlin.reflect.KClass a(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
