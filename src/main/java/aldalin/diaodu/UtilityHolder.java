package aldalin.diaodu;

/**
 * Declares no members, so it holds no state and no behaviour.
 */
public final class UtilityHolder {}
