/*
 * Hands out the serializer singleton of CpuModeEditorRoute, from any holder instance.
 */
package aldalin.diaodu;

public final class RouteSerializerHolder {
   public final kotlinx.serialization.KSerializer serializer() {
      return CpuModeEditorRoute.$serializer.INSTANCE;
   }
}
