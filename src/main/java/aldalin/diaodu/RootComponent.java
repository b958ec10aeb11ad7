package aldalin.diaodu;

public final class RootComponent implements B2.c_2, D2.a_2, AldalinMarker {
   public final RootComponent self = this;
   public final C2.a_2 dependencies;

   /**
    * d is stored as given, with no null check. self always refers to this instance.
    */
   public RootComponent(final C2.a_2 d) {
      this.dependencies = d;
   }
}
