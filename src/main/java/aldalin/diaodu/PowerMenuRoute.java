package aldalin.diaodu;

import java.lang.annotation.Annotation;

@F2.a_2
@g3.g_2
public final class PowerMenuRoute implements AldalinNavRoute {
   public static final PowerMenuRoute INSTANCE;
   private static final F2.f_2 cachedSerializerDelegate;
   public static final int $stable = 8;

   static {
      // INSTANCE is assigned before the delegate is built, because newSerializer wraps INSTANCE
      // and needs it set.
      PowerMenuRoute route = new PowerMenuRoute();
      INSTANCE = route;
      cachedSerializerDelegate = a.a_2.D(F2.h_2.PUBLICATION, new androidx.compose.material3.H0_2(29));
   }

   private PowerMenuRoute() {
   }

   private static final g3.a_2 _init_$_anonymous_() {
      return new k3.L_2("aldalin.diaodu.PowerMenuRoute", INSTANCE, new Annotation[0]);
   }

   /**
    * This builds a new serializer on every call, while serializer() returns the cached one.
    */
   public static g3.a_2 newSerializer() {
      return _init_$_anonymous_();
   }

   private final g3.a_2 getCachedSerializer() {
      return (g3.a_2)cachedSerializerDelegate.getValue();
   }

   public final g3.a_2 serializer() {
      return this.getCachedSerializer();
   }
}
