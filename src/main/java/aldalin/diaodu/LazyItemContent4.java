/*
 * Renders one row of a lazy list. invoke takes the item scope, an index, a Composer and change
 * flags, fetches the ConfigItem at that index, and shows header items as a card and other items as
 * an editor. The callbacks for each row are built once and kept in the composition through
 * rememberedValue and updateRememberedValue. They are rebuilt only when one of their inputs
 * reports a change. ThreadConfigJson checks on the item's jsonPath and loadMode decide which
 * callbacks exist.
 */
package aldalin.diaodu;

import android.content.Context;

import java.util.List;

import app.cpufreq.AppUiHelpers;

public final class LazyItemContent4 implements kotlin.jvm.functions.Function4 {
	/**
	 * Indexed directly by the lazy index, so index must be below items.size(), or get throws.
	 */
	public final List items;
	public final Context context;
	public final androidx.compose.runtime.MutableState selectedState;
	public final String filter;
	/**
	 * Set from the constructor's final int and handed only to ApplySplitRuleAction, where it is
	 * also a remember key.
	 */
	public final int threadCount;
	public final androidx.compose.runtime.MutableState searchState;
	public final boolean showIcons;
	public final RuleKind loadMode;

	public LazyItemContent4(List list, RuleKind loadMode, androidx.compose.runtime.MutableState searchState, String filter, boolean showIcons, Context context, androidx.compose.runtime.MutableState selectedState, int n) {
		this.items = list;
		this.loadMode = loadMode;
		this.searchState = searchState;
		this.filter = filter;
		this.showIcons = showIcons;
		this.context = context;
		this.selectedState = selectedState;
		this.threadCount = n;
	}

	@Override// kotlin.jvm.functions.Function4
	public final Object invoke(Object itemScopeArg, Object indexArg, Object composerArg, Object flagsArg) {
		androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) itemScopeArg;
		int index = ((Number) indexArg).intValue();
		androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
		int flags = ((Number) flagsArg).intValue();

		androidx.compose.runtime.Composer composerImpl = composer;
		// Mask 6 holds the itemScope state. When the caller left it 0, the composer is asked, and
		// 4 (changed) or 2 (same) is recorded.
		if ((flags & 6) == 0) {
			flags |= composerImpl.changed(itemScope) ? 4 : 2;
		}
		// Mask 48 holds the index state in the same way: 32 means changed, 16 means unchanged.
		if ((flags & 48) == 0) {
			flags |= composerImpl.changed(index) ? 32 : 16;
		}
		// Mask 147 keeps bits 1, 2, 16 and 128. With incoming flags 128 and both inputs unchanged,
		// flags become 146, the test is false, and the group may be skipped. With a changed index,
		// flags become 162; 162 & 147 = 130 ≠ 146, so the first argument is true.
		if (!composerImpl.shouldExecute((flags & 147) != 146, flags & 1)) {
			composerImpl.skipToGroupEnd();
		} else {
			// The element is cast to ConfigItem; an element of another type throws
			// ClassCastException.
			ConfigItem item = (ConfigItem) this.items.get(index);
			// Every startReplaceGroup on a path is closed by an endReplaceGroup() on the same path, innermost
			// first. Adding or dropping one unbalances the nesting.
			composerImpl.startReplaceGroup(509261185);
			boolean isHeader = item.isHeader;
			String jsonPath = item.jsonPath;
			androidx.compose.runtime.MutableState selectedState = this.selectedState;
			// callback stays null unless a branch below assigns it, and that null is passed on as
			// is.
			kotlin.jvm.functions.Function0 callback = null;
			androidx.compose.runtime.MutableState searchState = this.searchState;
			String filter = this.filter;
			RuleKind loadMode = this.loadMode;
			boolean showIcons = this.showIcons;
			// The sentinel a slot returns before anything is stored; the identity checks below use
			// it to detect the first composition.
			Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();

			// The two branches open outer groups with different keys, so a row that switches
			// between header and non-header replaces its group rather than reusing the other
			// branch's slots.
			if (isHeader) {
				composerImpl.startReplaceGroup(509237469);
				composerImpl.startReplaceGroup(2094640208);
				kotlin.jvm.functions.Function0 deleteAction;
				// deleteAction is built only when hasIndexSegment accepts jsonPath for this
				// loadMode. Otherwise it is null and no remembered slot is read in this group.
				if (ThreadConfigJson.INSTANCE.hasIndexSegment(jsonPath, loadMode)) {
					composerImpl.startReplaceGroup(-1224400529);
					// Uses | rather than || so every changed() call runs on each pass. Each call
					// reads and updates its own slot, and short-circuiting would skip some of
					// them. loadMode is tracked through its ordinal.
					boolean invalid = composerImpl.changed(searchState) | composerImpl.changed(filter) | composerImpl.changed(loadMode.ordinal()) | composerImpl.changedInstance(item) | composerImpl.changed(showIcons) | composerImpl.changedInstance(this.context);
					Object remembered = composerImpl.rememberedValue();
					// The stored action is rebuilt when any input changed or when nothing has been
					// stored yet (the slot holds empty).
					if (invalid || remembered == empty) {
						remembered = new DeleteItemAction(filter, loadMode, item, this.context, searchState, showIcons);
						composerImpl.updateRememberedValue(remembered);
					}
					deleteAction = (kotlin.jvm.functions.Function0) remembered;
					composerImpl.endReplaceGroup();
				} else {
					deleteAction = null;
				}
				// The surrounding conditional groups open and close even when their inner branch
				// is skipped, so the slot layout around them stays stable.
				composerImpl.endReplaceGroup();
				composerImpl.startReplaceGroup(2094679845);
				// A split-rule action is offered only in THREADS mode and only when
				// headerActionLabel has a non-whitespace character; isBlank treats an empty or
				// all-space label as blank.
				if (loadMode == RuleKind.THREADS && !kotlin.text.StringsKt.isBlank(item.headerActionLabel)) {
					composerImpl.startReplaceGroup(-1224400529);
					// The keys are split across three booleans, but all of them still run in a
					// fixed order: searchState, item, filter, selectedState, threadCount,
					// loadMode, showIcons, context.
					boolean invalid2 = composerImpl.changed(searchState) | composerImpl.changedInstance(item) | composerImpl.changed(filter);
					boolean invalid3 = composerImpl.changed(selectedState) | invalid2 | composerImpl.changed(this.threadCount);
					boolean invalid4 = composerImpl.changed(loadMode.ordinal()) | invalid3 | composerImpl.changed(showIcons) | composerImpl.changedInstance(this.context);
					Object remembered2 = composerImpl.rememberedValue();
					if (invalid4 || remembered2 == empty) {
						remembered2 = new ApplySplitRuleAction(item, filter, this.threadCount, this.context, searchState, selectedState, loadMode, showIcons);
						composerImpl.updateRememberedValue(remembered2);
					}
					callback = (kotlin.jvm.functions.Function0) remembered2;
					composerImpl.endReplaceGroup();
				}
				composerImpl.endReplaceGroup();
				AppUiHelpers.tunableCard(item, null, deleteAction, callback, composerImpl, 56, 0);
				composerImpl.endReplaceGroup();
			} else {
				composerImpl.startReplaceGroup(513674096);
				composerImpl.startReplaceGroup(-1224400529);
				// Every non-header row gets a field handler. context is not a key here because
				// FasFieldChangeHandler is not given it.
				boolean invalid5 = composerImpl.changed(searchState) | composerImpl.changed(filter) | composerImpl.changed(loadMode.ordinal()) | composerImpl.changedInstance(item) | composerImpl.changed(showIcons);
				Object remembered3 = composerImpl.rememberedValue();
				if (invalid5 || remembered3 == empty) {
					remembered3 = new FasFieldChangeHandler(filter, loadMode, item, searchState, showIcons);
					composerImpl.updateRememberedValue(remembered3);
				}
				kotlin.jvm.functions.Function1 fieldChangeHandler = (kotlin.jvm.functions.Function1) remembered3;
				composerImpl.endReplaceGroup();
				composerImpl.startReplaceGroup(2094810380);
				// Only rows whose jsonPath passes isPackagesPath get a SetValueAction, built with
				// kind 0, the item and selectedState; other rows pass a null callback.
				if (ThreadConfigJson.INSTANCE.isPackagesPath(jsonPath, loadMode)) {
					composerImpl.startReplaceGroup(-1633490746);
					boolean invalid6 = composerImpl.changed(selectedState) | composerImpl.changedInstance(item);
					Object remembered4 = composerImpl.rememberedValue();
					if (invalid6 || remembered4 == empty) {
						remembered4 = new SetValueAction(0, item, selectedState);
						composerImpl.updateRememberedValue(remembered4);
					}
					callback = (kotlin.jvm.functions.Function0) remembered4;
					composerImpl.endReplaceGroup();
				}
				composerImpl.endReplaceGroup();
				AppUiHelpers.tunableEditor(item, fieldChangeHandler, null, callback, composerImpl, 24968);
				composerImpl.endReplaceGroup();
			}
			composerImpl.endReplaceGroup();
		}
		return kotlin.Unit.INSTANCE;
	}
}
