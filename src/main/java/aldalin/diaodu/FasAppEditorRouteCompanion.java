/*
 * Returns FasAppEditorRoute.$serializer.INSTANCE as this route's KSerializer.
 */
package aldalin.diaodu;

public final class FasAppEditorRouteCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return FasAppEditorRoute.$serializer.INSTANCE;
    }
}
