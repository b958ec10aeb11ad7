package aldalin.diaodu;

/**
 * 点击回调：kind 为 0 或 1 时把配置项路径写入状态，其余情况把规则序号回传给 source。
 */
public final class SetValueAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object source;
    public final Object target;

    public SetValueAction(int kind, Object source, Object target) {
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 run identical code. Any other kind needs source to be an kotlin.jvm.functions.Function1 and target
        // an ExtraConfigRuleListItem, or the casts throw ClassCastException.
        switch (this.kind) {
            default: {
                ((kotlin.jvm.functions.Function1)this.source).invoke(((ExtraConfigRuleListItem)this.target).ruleIndex);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState)this.target;
                String jsonPath = ((ConfigItem)this.source).jsonPath;
                state.setValue(jsonPath);
                return kotlin.Unit.INSTANCE;
            }
            case 0: 
        }
        androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState)this.target;
        String jsonPath = ((ConfigItem)this.source).jsonPath;
        state.setValue(jsonPath);
        return kotlin.Unit.INSTANCE;
    }
}
