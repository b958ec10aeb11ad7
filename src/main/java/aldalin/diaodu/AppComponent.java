package aldalin.diaodu;

/**
 * Each AppComponent builds its own ViewModelFactory and stores it in an E2.a_2 whose b starts as
 * E2.a_2.c.
 */
public final class AppComponent implements B2.a_2, B2.e_2, D2.a_2 {
   public final AppComponent self = this;
   public final RootComponent rootComponent;
   public final E2.d_2 holder;

   public AppComponent(final RootComponent rootComponent) {
      this.rootComponent = rootComponent;
      final ViewModelFactory factory = new ViewModelFactory();
      final E2.a_2 cached = new E2.a_2();
      cached.b = E2.a_2.c;
      cached.a = factory;
      this.holder = cached;
   }
}
