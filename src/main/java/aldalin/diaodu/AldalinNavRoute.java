/*
 * Serializable navigation key type whose Companion field exposes one shared companion instance.
 */
package aldalin.diaodu;

@kotlinx.serialization.Serializable
public interface AldalinNavRoute extends androidx.navigation3.runtime.NavKey {
    AldalinNavRouteCompanion Companion = AldalinNavRouteCompanion.INSTANCE;
}
