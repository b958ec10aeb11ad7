/*
 * Serializable singleton navigation route whose serializer is built on the first request and
 * reused afterwards, so every call to serializer() returns the one cached instance.
 */
package aldalin.diaodu;

import java.lang.annotation.Annotation;

@kotlin.Deprecated(message = "")
@kotlinx.serialization.Serializable
public final class PowerMenuRoute implements AldalinNavRoute {
   public static final PowerMenuRoute INSTANCE;
   private static final kotlin.Lazy cachedSerializerDelegate;
   public static final int $stable = 8;

   static {
      PowerMenuRoute route = new PowerMenuRoute();
      INSTANCE = route;
      // PUBLICATION mode lets racing first calls each build a serializer, but only one is kept.
      // INSTANCE is already assigned above, so the serializer never holds null.
      cachedSerializerDelegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, PowerMenuRoute::newSerializer);
   }

   private PowerMenuRoute() {
   }

   private static final kotlinx.serialization.KSerializer _init_$_anonymous_() {
      // The serial name is the fully qualified class name.
      return new kotlinx.serialization.internal.ObjectSerializer("aldalin.diaodu.PowerMenuRoute", INSTANCE, new Annotation[0]);
   }

   public static kotlinx.serialization.KSerializer newSerializer() {
      return _init_$_anonymous_();
   }

   private final kotlinx.serialization.KSerializer getCachedSerializer() {
      return (kotlinx.serialization.KSerializer)cachedSerializerDelegate.getValue();
   }

   public final kotlinx.serialization.KSerializer serializer() {
      return this.getCachedSerializer();
   }
}
