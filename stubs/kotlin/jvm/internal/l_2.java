/* Adapter standing for minified library code: kotlin.jvm.internal.ArrayIteratorKt.iterator under the
   name R8 gave it. Written in Java: Kotlin sources may not declare a class in the kotlin package. */
package kotlin.jvm.internal;

public final class l_2 {
    private l_2() {
    }

    public static <T> java.util.Iterator<T> i(T[] array) {
        return ArrayIteratorKt.iterator(array);
    }
}
