/*
 * Function1 whose behavior is chosen by an int kind fixed at construction; 23 shared constants
 * cover kinds 0 to 22. Instances hold no other state, so the constants can be reused from
 * anywhere. The public constructor accepts any int, and values outside 0 to 22 fall into the
 * toString branch. For example, TO_STRING_A.invoke(42) yields "42", while NULL_FIRST.invoke(42)
 * yields null.
 */
package aldalin.diaodu;

// kind 为 0 和 1 时返回 null，其余返回对象的字符串形式
public final class ToStringFunction implements kotlin.jvm.functions.Function1 {
    /**
     * NULL_FIRST and NULL_SECOND behave identically; callers can tell them apart only by identity
     * or kind.
     */
    public static final ToStringFunction NULL_FIRST = new ToStringFunction(0);
    public static final ToStringFunction NULL_SECOND = new ToStringFunction(1);
    /**
     * TO_STRING_A through TO_STRING_U use kinds 2 to 22, and all of them return the same result
     * for the same argument.
     */
    public static final ToStringFunction TO_STRING_A = new ToStringFunction(2);
    public static final ToStringFunction TO_STRING_B = new ToStringFunction(3);
    public static final ToStringFunction TO_STRING_C = new ToStringFunction(4);
    public static final ToStringFunction TO_STRING_D = new ToStringFunction(5);
    public static final ToStringFunction TO_STRING_E = new ToStringFunction(6);
    public static final ToStringFunction TO_STRING_F = new ToStringFunction(7);
    public static final ToStringFunction TO_STRING_G = new ToStringFunction(8);
    public static final ToStringFunction TO_STRING_H = new ToStringFunction(9);
    public static final ToStringFunction TO_STRING_I = new ToStringFunction(10);
    public static final ToStringFunction TO_STRING_J = new ToStringFunction(11);
    public static final ToStringFunction TO_STRING_K = new ToStringFunction(12);
    public static final ToStringFunction TO_STRING_L = new ToStringFunction(13);
    public static final ToStringFunction TO_STRING_M = new ToStringFunction(14);
    public static final ToStringFunction TO_STRING_N = new ToStringFunction(15);
    public static final ToStringFunction TO_STRING_O = new ToStringFunction(16);
    public static final ToStringFunction TO_STRING_P = new ToStringFunction(17);
    public static final ToStringFunction TO_STRING_Q = new ToStringFunction(18);
    public static final ToStringFunction TO_STRING_R = new ToStringFunction(19);
    public static final ToStringFunction TO_STRING_S = new ToStringFunction(20);
    public static final ToStringFunction TO_STRING_T = new ToStringFunction(21);
    public static final ToStringFunction TO_STRING_U = new ToStringFunction(22);
    /**
     * Read on every invoke; it never changes after construction.
     */
    public final int kind;

    public ToStringFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                // The argument is ignored here, so even a null argument yields null without an
                // exception.
                return null;
            case 1:
                return null;
            case 2:
                // A null argument throws NullPointerException in every kind from 2 upward.
                return value.toString();
            case 3:
                return value.toString();
            case 4:
                return value.toString();
            case 5:
                return value.toString();
            case 6:
                return value.toString();
            case 7:
                return value.toString();
            case 8:
                return value.toString();
            case 9:
                return value.toString();
            case 10:
                return value.toString();
            case 11:
                return value.toString();
            case 12:
                return value.toString();
            case 13:
                return value.toString();
            case 14:
                return value.toString();
            case 15:
                return value.toString();
            case 16:
                return value.toString();
            case 17:
                return value.toString();
            case 18:
                return value.toString();
            case 19:
                return value.toString();
            case 20:
                return value.toString();
            case 21:
                return value.toString();
            // Kind 22, which is TO_STRING_U, lands here, as does any kind outside 0 to 21.
            default:
                return value.toString();
        }
    }
}
