/*
 * Builds a table mapping FieldType ordinals to case numbers 1 through 7 for switches over
 * FieldType. Each entry sits in its own try block, so a constant missing at run time is skipped
 * and its slot stays 0.
 */
package aldalin.diaodu;

public abstract class ModeSwitchMap2 {

	public static final int[] $SwitchMap$aldalin$diaodu$FieldType;

	static {
		// Sized from values(), so every ordinal has a slot; constants not listed below read 0.
		int[] values = new int[FieldType.values().length];
		try {
			values[FieldType.TEXT.ordinal()] = 1;
		} catch (NoSuchFieldError unused) {
		}
		try {
			values[FieldType.MULTILINE.ordinal()] = 2;
		} catch (NoSuchFieldError unused2) {
		}
		try {
			values[FieldType.GOVERNOR_PARAM.ordinal()] = 3;
		} catch (NoSuchFieldError unused3) {
		}
		try {
			values[FieldType.APP_PICKER.ordinal()] = 4;
		} catch (NoSuchFieldError unused4) {
		}
		try {
			values[FieldType.GOVERNOR.ordinal()] = 5;
		} catch (NoSuchFieldError unused5) {
		}
		try {
			values[FieldType.FREQUENCY.ordinal()] = 6;
		} catch (NoSuchFieldError unused6) {
		}
		try {
			values[FieldType.MODE.ordinal()] = 7;
		} catch (NoSuchFieldError unused7) {
		}
		$SwitchMap$aldalin$diaodu$FieldType = values;
	}
}
