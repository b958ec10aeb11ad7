/*
 * Builds one of four Compose UI bodies, chosen by caseIndex, each time Compose calls invoke with a
 * Composer and a changed bitmask. Case 0 builds a column with three text fields for email, code
 * and password. Case 1 builds a status column; for the THREADS rule outside editing mode it adds a
 * row with a topology chip, an app-count chip and a field count. Case 2 builds a single text field
 * bound to state, and the default case builds a button around a remembered LoginAction3. The
 * constructor used must match the case, because each case casts the untyped captured fields to its
 * own types.
 */
package aldalin.diaodu;

import android.app.Activity;

import java.util.ArrayList;

/**
 * The four captured fields are typed Object and cast inside invoke, so what each one must hold
 * depends on caseIndex. A mismatch shows up only as a ClassCastException at composition time.
 */
public final class ComposeFormLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 have their own cases, while 3 and any other value
     * fall to the default case.
     */
    public final int caseIndex;
    /**
     * Case 0 holds the busy flag, case 1 the custom summary string state, case 2 a MutableState
     * used only as a remember key, and the default case the Function0 action.
     */
    public final Object capturedF;
    /**
     * Case 0 holds the code text state, case 1 the state holding the ExtraConfigVisualState, case
     * 2 a second remember-key MutableState, and the default case the first
     * ManagedActivityResultLauncher.
     */
    public final Object capturedG;
    /**
     * Case 0 holds the password text state, case 1 the custom status string state, case 2 the
     * RuleKind, and the default case the second ManagedActivityResultLauncher.
     */
    public final Object capturedH;
    /**
     * Case 0 holds the Function1 forwarded each email edit, case 1 the RuleKind, case 2 the String
     * key used only in changed(), and the default case the Activity.
     */
    public final Object capturedI;
    /**
     * Case 0 holds the email text, case 1 the editing flag, case 2 the text field's value, and the
     * default case a state handed on to LoginAction3.
     */
    public final androidx.compose.runtime.MutableState state;

    /**
     * This constructor takes caseIndex from the caller and is the one whose argument types fit
     * cases 0 and 1. The captured argument must be a Function1 for case 0 or a RuleKind for case
     * 1, since it lands in capturedI.
     */
    public ComposeFormLambda(Object captured, androidx.compose.runtime.MutableState state,
            androidx.compose.runtime.MutableState first, androidx.compose.runtime.MutableState second,
            androidx.compose.runtime.MutableState third, int caseIndex) {
        this.caseIndex = caseIndex;
        this.capturedI = captured;
        this.state = state;
        this.capturedF = first;
        this.capturedG = second;
        this.capturedH = third;
    }

    /**
     * Fixes caseIndex at 3, which reaches the default branch. The argument order differs from the
     * field order: the action goes to capturedF and the activity to capturedI.
     */
    public ComposeFormLambda(kotlin.jvm.functions.Function0 action, Activity activity, androidx.activity.compose.ManagedActivityResultLauncher launcher,
            androidx.activity.compose.ManagedActivityResultLauncher secondLauncher, androidx.compose.runtime.MutableState state) {
        this.caseIndex = 3;
        this.capturedI = activity;
        this.capturedF = action;
        this.capturedG = launcher;
        this.capturedH = secondLauncher;
        this.state = state;
    }

    /**
     * Fixes caseIndex at 2. The key goes to capturedI and the RuleKind to capturedH, which is
     * where case 2 reads them.
     */
    public ComposeFormLambda(androidx.compose.runtime.MutableState state, androidx.compose.runtime.MutableState first,
            androidx.compose.runtime.MutableState second, String key, RuleKind ruleKind) {
        this.caseIndex = 2;
        this.state = state;
        this.capturedF = first;
        this.capturedI = key;
        this.capturedH = ruleKind;
        this.capturedG = second;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        switch (this.caseIndex) {
            case 0: {
                // Password reset form: e-mail, verification code and new password fields.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                // When the low two bits of changed equal 2 and getSkipping() returns true, skipToGroupEnd()
                // is called and the whole body is skipped, so no fields are emitted on that pass. The same
                // skip check opens every case.
                if ((((Number) changed).intValue() & 3) == 2) {
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        break;
                    }
                }
                // These casts hold only when the six-argument constructor was given index 0 with a
                // Function1 first.
                final kotlin.jvm.functions.Function1 onEmailChanged = (kotlin.jvm.functions.Function1) this.capturedI;
                final androidx.compose.runtime.MutableState busyState = (androidx.compose.runtime.MutableState) this.capturedF;
                androidx.compose.runtime.MutableState codeState = (androidx.compose.runtime.MutableState) this.capturedG;
                androidx.compose.runtime.MutableState passwordState = (androidx.compose.runtime.MutableState) this.capturedH;
                androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                androidx.compose.foundation.layout.Arrangement.Vertical arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
                androidx.compose.ui.Alignment.Companion.getClass();
                // A top arrangement with start alignment stacks the children downward, aligned to
                // the leading edge.
                androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                // The Long from s_2.t is folded to an int with Long.hashCode and later handed to
                // the node through getSetCompositeKeyHash.
                int compositeKeyHash = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                // The modifier is materialized against this composer before it is set on the node,
                // so composed modifiers resolve in the current composition.
                androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                // The node is built with createNode when getInserting() is set and reused through useNode
                // otherwise. The five setter calls after it must follow this start and come before any child
                // content.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                androidx.compose.runtime.s_2.w(composer, compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                androidx.compose.material3.A1_2.b("请输入注册邮箱，先发送验证码，再填写新密码完成重置。", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                u.b_2.d(composer, u.v0_2.e(modifier, 16));
                String email = (String) this.state.getValue();
                // The email field's enabled flag comes from LoginActivity.isBusy on the busy
                // state. The code and password fields negate the state's Boolean directly, so all
                // three are gated by the same state.
                boolean emailEnabled = !LoginActivity.isBusy(busyState);
                androidx.compose.foundation.text.b0_2 emailKeyboard = new androidx.compose.foundation.text.b0_2(6, 0, 123);
                androidx.compose.ui.Modifier emailModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
                composerImpl.startReplaceGroup(-1633490746);
                // changed(onEmailChanged) compares against the value recorded on the previous
                // pass, so passing a new callback instance forces a new email lambda that forwards
                // to it.
                boolean callbackChanged = composerImpl.changed(onEmailChanged);
                Object emailChange = composerImpl.rememberedValue();
                // The email callback is rebuilt when onEmailChanged differs from last time, or
                // when the slot holds the Composer.Companion.getEmpty() sentinel. Otherwise the stored
                // instance is reused.
                if (callbackChanged || emailChange == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // The state is written before the text is forwarded, so onEmailChanged already
                    // sees the new value in this.state when it runs.
                    emailChange = (kotlin.jvm.functions.Function1) text -> {
                        this.state.setValue(text);
                        onEmailChanged.invoke(text);
                        return kotlin.Unit.INSTANCE;
                    };
                    composerImpl.updateRememberedValue(emailChange);
                }
                kotlin.jvm.functions.Function1 emailCallback = (kotlin.jvm.functions.Function1) emailChange;
                composerImpl.endReplaceGroup();
                androidx.compose.material3.u0_2.b(email, emailCallback, emailModifier, emailEnabled, null, ComposableLambdas2.lambda19, null, null, emailKeyboard, null, true, 0, 0, null, null, composer, 1573248, 12779520, 8224688);
                // Between fields the gap argument is 8, while the intro text was followed by 16.
                float spacing = 8;
                u.b_2.d(composer, u.v0_2.e(modifier, spacing));
                String code = (String) codeState.getValue();
                boolean codeEnabled = !((Boolean) busyState.getValue()).booleanValue();
                androidx.compose.foundation.text.b0_2 codeKeyboard = new androidx.compose.foundation.text.b0_2(3, 0, 123);
                androidx.compose.ui.Modifier codeModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
                composerImpl.startReplaceGroup(5004770);
                Object codeChange = composerImpl.rememberedValue();
                androidx.compose.runtime.Composer.Companion.getClass();
                // The code lambda has no changed() key, so it is built on the first pass and
                // reused afterwards. It keeps writing to the codeState captured at that time.
                if (codeChange == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    codeChange = (kotlin.jvm.functions.Function1) text -> {
                        codeState.setValue(text);
                        return kotlin.Unit.INSTANCE;
                    };
                    composerImpl.updateRememberedValue(codeChange);
                }
                kotlin.jvm.functions.Function1 codeCallback = (kotlin.jvm.functions.Function1) codeChange;
                composerImpl.endReplaceGroup();
                androidx.compose.material3.u0_2.b(code, codeCallback, codeModifier, codeEnabled, null, ComposableLambdas2.lambda20, null, null, codeKeyboard, null, true, 0, 0, null, null, composer, 1573296, 12779520, 8224688);
                u.b_2.d(composer, u.v0_2.e(modifier, spacing));
                String password = (String) passwordState.getValue();
                boolean passwordEnabled = !((Boolean) busyState.getValue()).booleanValue();
                // A fresh PasswordVisualTransformation goes into the password field, while
                // passwordState itself keeps the typed text unchanged.
                androidx.compose.ui.text.input.PasswordVisualTransformation passwordTransformation = new androidx.compose.ui.text.input.PasswordVisualTransformation();
                androidx.compose.foundation.text.b0_2 passwordKeyboard = new androidx.compose.foundation.text.b0_2(7, 0, 123);
                androidx.compose.ui.Modifier passwordModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
                composerImpl.startReplaceGroup(5004770);
                Object passwordChange = composerImpl.rememberedValue();
                // Like the code lambda, this one is keyed only on the empty sentinel and keeps the
                // passwordState captured on the first pass.
                if (passwordChange == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    passwordChange = (kotlin.jvm.functions.Function1) text -> {
                        passwordState.setValue(text);
                        return kotlin.Unit.INSTANCE;
                    };
                    composerImpl.updateRememberedValue(passwordChange);
                }
                kotlin.jvm.functions.Function1 passwordCallback = (kotlin.jvm.functions.Function1) passwordChange;
                composerImpl.endReplaceGroup();
                androidx.compose.material3.u0_2.b(password, passwordCallback, passwordModifier, passwordEnabled, null, ComposableLambdas2.lambda21, null, passwordTransformation, passwordKeyboard, null, true, 0, 0, null, null, composer, 1573296, 12779520, 8208304);
                // Closes the column node opened at 75. Each startReplaceGroup above is paired with its own
                // endReplaceGroup(), so this is the only true close in the case.
                composerImpl.endNode();
                break;
            }
            case 1: {
                // Config status header; the THREADS rule adds a topology chip and counters.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                if ((((Number) changed).intValue() & 3) == 2) {
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        break;
                    }
                }
                androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                // The value 14 is passed together with 16 to u.b_2.p for the column modifier, and
                // later to x.e_2.a for each chip's RoundedCornerShape.
                float chipRadius = 14;
                androidx.compose.ui.Modifier paddedModifier = u.b_2.p(modifier, 16, chipRadius);
                float spacing = 8;
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical columnArrangement = u.h_2.g(spacing);
                // The editing flag decides whether the header shows the custom summary and status
                // states or the values from the ExtraConfigVisualState.
                final androidx.compose.runtime.MutableState editingState = this.state;
                RuleKind ruleKind = (RuleKind) this.capturedI;
                androidx.compose.runtime.State customSummaryState = (androidx.compose.runtime.MutableState) this.capturedF;
                androidx.compose.runtime.State visualState = (androidx.compose.runtime.MutableState) this.capturedG;
                androidx.compose.runtime.State customStatusState = (androidx.compose.runtime.MutableState) this.capturedH;
                androidx.compose.ui.Alignment.Companion.getClass();
                androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(columnArrangement, androidx.compose.ui.Alignment.Companion.getStart(), composer, 6);
                int compositeKeyHash = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                androidx.compose.runtime.s_2.w(composer, compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                String summary;
                // While editing, the summary comes from customSummaryState. Otherwise it comes
                // from the visual state's summary text, and the loading placeholder is used when
                // the state or its text is null.
                if (app.cpufreq.AppStrategyScreenKt.readBoolean(editingState)) {
                    summary = (String) customSummaryState.getValue();
                } else {
                    ExtraConfigVisualState summaryState = (ExtraConfigVisualState) visualState.getValue();
                    if (summaryState != null) {
                        summary = summaryState.getSummaryText();
                        if (summary == null) {
                            summary = "正在读取配置...";
                        }
                    } else {
                        summary = "正在读取配置...";
                    }
                }
                String status;
                // The status follows the same choice but reads the Boolean directly. A null visual
                // state or a null status text gives the path-loading placeholder.
                if (((Boolean) editingState.getValue()).booleanValue()) {
                    status = (String) customStatusState.getValue();
                } else {
                    ExtraConfigVisualState statusState = (ExtraConfigVisualState) visualState.getValue();
                    if (statusState != null) {
                        status = statusState.getStatusText();
                        if (status == null) {
                            status = "路径加载中...";
                        }
                    } else {
                        status = "路径加载中...";
                    }
                }
                // StatusText takes the status string first and the summary second, which is the
                // reverse of the order in which they were computed.
                FasScreensKt.StatusText(status, summary, composer, 0, 0);
                // This group wraps everything that is shown only for the THREADS rule outside
                // editing mode.
                composerImpl.startReplaceGroup(867141298);
                // The early exit has to close the same groups as the normal path. endReplaceGroup() closes
                // the group opened at 205 and endNode() closes the column. If these drift apart from
                // the closes at the end of the case, the composer's group nesting breaks.
                if (ruleKind != RuleKind.THREADS || ((Boolean) editingState.getValue()).booleanValue()) {
                    composerImpl.endReplaceGroup();
                    composerImpl.endNode();
                    break;
                }
                // The topology name starts as an empty string, so the name chip stays hidden until
                // TopologyNameLoader writes a non-blank value into this state.
                composerImpl.startReplaceGroup(1849434622);
                Object rememberedName = composerImpl.rememberedValue();
                androidx.compose.runtime.Composer.Companion.getClass();
                if (rememberedName == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    rememberedName = androidx.compose.runtime.s_2.x("");
                    composerImpl.updateRememberedValue(rememberedName);
                }
                androidx.compose.runtime.MutableState topologyNameState = (androidx.compose.runtime.MutableState) rememberedName;
                // The loader is created once, and the effect is keyed on the constant kotlin.Unit.INSTANCE.
                // That key never changes between recompositions, so the effect is not relaunched
                // by them.
                Object rememberedLoader = A0.l_2.j(composerImpl, false, 5004770);
                if (rememberedLoader == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // The loader receives topologyNameState so that it can write the name, and
                    // null as its second argument.
                    rememberedLoader = new TopologyNameLoader(topologyNameState, null);
                    composerImpl.updateRememberedValue(rememberedLoader);
                }
                kotlin.jvm.functions.Function2 loadEffect = (kotlin.jvm.functions.Function2) rememberedLoader;
                composerImpl.endReplaceGroup();
                androidx.compose.runtime.s_2.e(loadEffect, composer, kotlin.Unit.INSTANCE);
                ExtraConfigVisualState countState = (ExtraConfigVisualState) visualState.getValue();
                // The count covers items flagged isHeader whose jsonPath passes kotlin.text.z_2.k1
                // against "apps[". For example, three such headers give 3, which shows the count
                // chip with RuleCountLabel(3).
                int appHeaderCount = 0;
                if (countState != null && !countState.items.isEmpty()) {
                    ArrayList items = countState.items;
                    int size = items.size();
                    for (int index = 0; index < size; index++) {
                        ConfigItem item = (ConfigItem) items.get(index);
                        if (item.isHeader && kotlin.text.z_2.k1(item.jsonPath, "apps[")) {
                            appHeaderCount++;
                            // This branch runs only after the count has wrapped past
                            // Integer.MAX_VALUE. It calls kotlin.collections.CollectionsKt.throwCountOverflow() and throws instead of
                            // letting a negative count go on to the chip check.
                            if (appHeaderCount < 0) {
                                kotlin.collections.CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                }
                androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowArrangement = u.h_2.g(spacing);
                androidx.compose.ui.Alignment.Companion.getClass();
                // The row uses the same spacing of 8 and centers its children vertically. Its node
                // is opened inside the column, so it must be closed before the column is.
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(rowArrangement, androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer, 54);
                int rowKeyHash = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                androidx.compose.runtime.CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 rowConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(rowConstructor);
                } else {
                    composerImpl.useNode();
                }
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, rowLocalMap);
                androidx.compose.runtime.s_2.w(composer, rowKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, rowMaterialized);
                // The group holds the name chip, emitted only when the loaded name is not blank.
                composerImpl.startReplaceGroup(355498878);
                if (!kotlin.text.StringsKt.isBlank((String) topologyNameState.getValue())) {
                    androidx.compose.foundation.shape.RoundedCornerShape chipShape = x.e_2.a(chipRadius);
                    androidx.compose.material3.n1_2.a(null, chipShape, ((androidx.compose.material3.w_2) composerImpl.consume(androidx.compose.material3.y_2.b)).c, 0.0F, 0.0F, null, L.r_2.d(1352508007, (kotlin.jvm.functions.Function2<Object, Object, Object>) (chipComposer, chipChanged) -> {
                        // The topology chip's text: the topology name and 核.
                        androidx.compose.runtime.Composer textComposer = (androidx.compose.runtime.Composer) chipComposer;
                        androidx.compose.material3.A1_2.b(topologyNameState.getValue() + "核", u.b_2.p(androidx.compose.ui.Modifier.Companion, 10, 6), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((androidx.compose.material3.G1_2) textComposer.consume(androidx.compose.material3.I1_2.b)).o, textComposer, 48, 0, 131068);
                        return kotlin.Unit.INSTANCE;
                    }, composer), composer, 12582912, 121);
                }
                composerImpl.endReplaceGroup();
                // A separate group holds the count chip, so that one chip appearing or
                // disappearing leaves the other's slots in place.
                composerImpl.startReplaceGroup(355525393);
                // A zero count, which includes a null or empty visual state, leaves out the count
                // chip.
                if (appHeaderCount > 0) {
                    androidx.compose.foundation.shape.RoundedCornerShape chipShape = x.e_2.a(chipRadius);
                    androidx.compose.material3.n1_2.a(null, chipShape, ((androidx.compose.material3.w_2) composerImpl.consume(androidx.compose.material3.y_2.b)).l, 0.0F, 0.0F, null, L.r_2.d(-430149360, new RuleCountLabel(appHeaderCount), composer), composer, 12582912, 121);
                }
                composerImpl.endReplaceGroup();
                if (!(1.0F > 0.0)) {
                    androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                }
                // A weight of 1.0 with fill set takes the row's leftover width, which pushes the
                // field-count text after it to the row's end.
                u.b_2.d(composer, new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true));
                ExtraConfigVisualState fieldState = (ExtraConfigVisualState) visualState.getValue();
                String fieldCountText;
                if (fieldState != null) {
                    ArrayList allItems = fieldState.items;
                    // Header items are subtracted from the total count. For example, 10 items of
                    // which 3 are headers give "7个字段".
                    int headerCount = 0;
                    if (!allItems.isEmpty()) {
                        int size = allItems.size();
                        for (int index = 0; index < size; index++) {
                            if (((ConfigItem) allItems.get(index)).isHeader) {
                                headerCount++;
                                if (headerCount < 0) {
                                    kotlin.collections.CollectionsKt.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                    }
                    fieldCountText = allItems.size() - headerCount + "个字段";
                    if (fieldCountText == null) {
                        fieldCountText = "";
                    }
                } else {
                    // Without a visual state the field-count text is empty.
                    fieldCountText = "";
                }
                androidx.compose.ui.text.TextStyle labelStyle = ((androidx.compose.material3.G1_2) composerImpl.consume(androidx.compose.material3.I1_2.b)).o;
                androidx.compose.material3.A1_2.b(fieldCountText, null, androidx.compose.ui.graphics.C.b(0.48F, ((androidx.compose.material3.w_2) composerImpl.consume(androidx.compose.material3.y_2.b)).q), 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
                // The closes run in reverse order of opening: first the row node, then the
                // THREADS-only group, then the column node.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
                composerImpl.endNode();
                break;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                int changedBits = ((Number) changed).intValue();
                // The RuleKind is read before the skip check because it is needed both as a
                // remember key and for the label.
                RuleKind ruleKind = (RuleKind) this.capturedH;
                if ((changedBits & 3) == 2) {
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        break;
                    }
                }
                String value = (String) this.state.getValue();
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                composerImpl.startReplaceGroup(-1224400529);
                // The non-short-circuit | makes every changed() call run on every pass. Each call
                // records its value in its own slot, so stopping early would shift later
                // comparisons. Using ruleKind.ordinal() means a different kind also rebuilds the
                // lambda.
                boolean inputsChanged = composerImpl.changed(this.state) | composerImpl.changed((androidx.compose.runtime.MutableState) this.capturedF) | composerImpl.changed((String) this.capturedI) | composerImpl.changed(ruleKind.ordinal()) | composerImpl.changed((androidx.compose.runtime.MutableState) this.capturedG);
                String key = (String) this.capturedI;
                androidx.compose.runtime.MutableState firstState = (androidx.compose.runtime.MutableState) this.capturedF;
                androidx.compose.runtime.MutableState secondState = (androidx.compose.runtime.MutableState) this.capturedG;
                Object rememberedChange = composerImpl.rememberedValue();
                if (inputsChanged || rememberedChange == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // The field keeps what is typed.
                    rememberedChange = (kotlin.jvm.functions.Function1) text -> {
                        this.state.setValue(text);
                        return kotlin.Unit.INSTANCE;
                    };
                    composerImpl.updateRememberedValue(rememberedChange);
                }
                kotlin.jvm.functions.Function1 onValueChange = (kotlin.jvm.functions.Function1) rememberedChange;
                composerImpl.endReplaceGroup();
                // The label content is a SearchHintLabel built from the same RuleKind used for the
                // callback.
                androidx.compose.material3.u0_2.b(value, onValueChange, u.b_2.o(u.v0_2.c, 12), false, ((androidx.compose.material3.G1_2) composerImpl.consume(androidx.compose.material3.I1_2.b)).l, L.r_2.d(-597134436, new SearchHintLabel(ruleKind, 1), composerImpl), null, null, null, null, false, 0, 0, null, null, composerImpl, 1573248, 0, 8388504);
                break;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                if ((((Number) changed).intValue() & 3) == 2) {
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        break;
                    }
                }
                // These casts match the activity constructor, which stores the Activity in
                // capturedI and the action in capturedF.
                Activity activity = (Activity) this.capturedI;
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                composerImpl.startReplaceGroup(-1224400529);
                // changedInstance compares the activity and the launchers, and changed compares
                // the action; | keeps all four checks running, as in case 2.
                boolean inputsChanged = composerImpl.changedInstance(activity) | composerImpl.changed((kotlin.jvm.functions.Function0) this.capturedF) | composerImpl.changedInstance((androidx.activity.compose.ManagedActivityResultLauncher) this.capturedG) | composerImpl.changedInstance((androidx.activity.compose.ManagedActivityResultLauncher) this.capturedH);
                Activity capturedActivity = (Activity) this.capturedI;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.capturedF;
                androidx.activity.compose.ManagedActivityResultLauncher launcher = (androidx.activity.compose.ManagedActivityResultLauncher) this.capturedG;
                androidx.activity.compose.ManagedActivityResultLauncher secondLauncher = (androidx.activity.compose.ManagedActivityResultLauncher) this.capturedH;
                final androidx.compose.runtime.MutableState capturedState = this.state;
                Object rememberedClick = composerImpl.rememberedValue();
                if (inputsChanged || rememberedClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // LoginAction3 receives all five captures but is rebuilt only when one of the
                    // four checked inputs changes. Because capturedState is not a key, the stored
                    // instance keeps the state it was built with.
                    rememberedClick = new LoginAction.LoginAction3(action, capturedActivity, launcher, secondLauncher, capturedState);
                    composerImpl.updateRememberedValue(rememberedClick);
                }
                composerImpl.endReplaceGroup();
                // The button receives the remembered action, so clicks go through the instance
                // stored with updateRememberedValue.
                androidx.compose.material3.C0_2.e((kotlin.jvm.functions.Function0) rememberedClick, null, false, null, null, null, TextButtonContent3.GO_AUTHORIZE, composerImpl, 805306368, 510);
                break;
            }
        }
        // Every branch, including the skip path, returns kotlin.Unit.INSTANCE.
        return kotlin.Unit.INSTANCE;
    }
}
