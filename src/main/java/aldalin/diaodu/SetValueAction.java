package aldalin.diaodu;

/**
 * 点击回调：kind 为 0 或 1 时把配置项路径写入状态，其余情况把规则序号回传给 source。
 */
public final class SetValueAction implements R2.a_2 {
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
        // Kinds 0 and 1 run identical code. Any other kind needs source to be an R2.c_2 and target
        // an ExtraConfigRuleListItem, or the casts throw ClassCastException.
        switch (this.kind) {
            default: {
                ((R2.c_2)this.source).invoke(((ExtraConfigRuleListItem)this.target).ruleIndex);
                return F2.I_2.a;
            }
            case 1: {
                androidx.compose.runtime.h0_2 state = (androidx.compose.runtime.h0_2)this.target;
                String jsonPath = ((ConfigItem)this.source).jsonPath;
                state.setValue(jsonPath);
                return F2.I_2.a;
            }
            case 0: 
        }
        androidx.compose.runtime.h0_2 state = (androidx.compose.runtime.h0_2)this.target;
        String jsonPath = ((ConfigItem)this.source).jsonPath;
        state.setValue(jsonPath);
        return F2.I_2.a;
    }
}
