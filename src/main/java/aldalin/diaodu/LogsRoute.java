/*
 * Singleton navigation route for the logs screen whose kotlinx.serialization serializer is built
 * on first use and then cached.
 */
package aldalin.diaodu;

import java.lang.annotation.Annotation;

// Navigation route object for the logs screen
@kotlinx.serialization.Serializable
public final class LogsRoute implements AldalinNavRoute {
   public static final LogsRoute INSTANCE = new LogsRoute();
   /**
    * With PUBLICATION mode, concurrent first calls may each build a serializer, but only one is
    * kept and returned from then on.
    */
   private static final kotlin.Lazy cachedSerializerDelegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, LogsRoute::createSerializer);
   public static final int $stable = 8;

   private LogsRoute() {
   }

   private static final kotlinx.serialization.KSerializer _init_$lambda$0() {
      // The serializer encodes the object by name alone and decodes back to INSTANCE.
      return new kotlinx.serialization.internal.ObjectSerializer("aldalin.diaodu.LogsRoute", INSTANCE, new Annotation[0]);
   }

   public static kotlinx.serialization.KSerializer createSerializer() {
      return _init_$lambda$0();
   }

   private final kotlinx.serialization.KSerializer getCachedSerializer() {
      return (kotlinx.serialization.KSerializer)cachedSerializerDelegate.getValue();
   }

   /**
    * Going through the lazy cache means repeated calls return the same serializer.
    */
   public final kotlinx.serialization.KSerializer serializer() {
      return this.getCachedSerializer();
   }
}
