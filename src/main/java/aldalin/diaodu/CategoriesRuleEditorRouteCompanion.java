/*
 * Hands out the single $serializer instance of CategoriesRuleEditorRoute as its KSerializer.
 */
package aldalin.diaodu;

public final class CategoriesRuleEditorRouteCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return CategoriesRuleEditorRoute.$serializer.INSTANCE;
    }
}
