/*
 * Declares no members; implementing types share only the RouteMarker type.
 */
package aldalin.diaodu;

public abstract interface RouteMarker {

}
