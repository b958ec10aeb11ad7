/*
 * Turns one stored object into a Function1 that hands that object back on every call.
 */
package aldalin.diaodu;

/**
 * Every branch, including default and the path after the switch, returns value. Neither variant
 * nor the argument changes the result.
 */
public final class IndexedValueProvider implements kotlin.jvm.functions.Function1 {
    public final int variant;
    /**
     * Stored as given and returned by reference, so a null value makes every call return null.
     */
    public final Object value;

    /**
     * value comes first and variant second, the reverse of the field order.
     */
    public IndexedValueProvider(Object value, int variant) {
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final Object invoke(Object arg) {
        // Even cases from 0 to 18 and values outside 0 to 19 return inside the switch, while odd
        // cases from 1 to 19 break and reach the final return with the same result.
        switch (this.variant) {
            case 0:
                return this.value;
            case 1:
                break;
            case 2:
                return this.value;
            case 3:
                break;
            case 4:
                return this.value;
            case 5:
                break;
            case 6:
                return this.value;
            case 7:
                break;
            case 8:
                return this.value;
            case 9:
                break;
            case 10:
                return this.value;
            case 11:
                break;
            case 12:
                return this.value;
            case 13:
                break;
            case 14:
                return this.value;
            case 15:
                break;
            case 16:
                return this.value;
            case 17:
                break;
            case 18:
                return this.value;
            case 19:
                break;
            default:
                return this.value;
        }
        return this.value;
    }
}
