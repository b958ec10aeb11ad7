package aldalin.diaodu;

/** What the activity component injects into the main window: nothing but the check that it is one. */
public interface AldalinComposeActivityInjector {
    void injectAldalinComposeActivity(AldalinComposeActivity activity);
}
