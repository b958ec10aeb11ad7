/*
 * Holds three shared composable lambdas, each built once at class load. Each wraps one content
 * object from ComposableTextLambda under a fixed integer key, with the tracking flag set to false.
 */
package aldalin.diaodu;

public abstract class CardLambdas {

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambdaFirst = new androidx.compose.runtime.internal.ComposableLambdaImpl(1075625594, false, ComposableTextLambda.EMPTY_CONTENT_2);

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambdaSecond = new androidx.compose.runtime.internal.ComposableLambdaImpl(379908302, false, ComposableTextLambda.COMPOSABLE_CONTENT);

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambdaThird = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1400440805, false, ComposableTextLambda.COMPOSABLE_CONTENT_2);
}
