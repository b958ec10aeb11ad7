package aldalin.diaodu;

/**
 * Declares no members, so implementing it adds no methods or obligations to a class.
 */
public interface AldalinMarker {
    // Marker interface - no members
}
