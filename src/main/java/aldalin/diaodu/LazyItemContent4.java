package aldalin.diaodu;

import android.content.Context;

import java.util.List;

import app.cpufreq.AppUiHelpers;

/**
 * Draws one lazy-list row per index. A header item gets delete and split actions, and any other
 * item gets field-change and value actions.
 */
public final class LazyItemContent4 implements R2.g_2 {
	public final List items;
	public final Context context;
	public final androidx.compose.runtime.h0_2 selectedState;
	public final String filter;
	public final int threadCount;
	public final androidx.compose.runtime.h0_2 searchState;
	public final boolean showIcons;
	public final RuleKind loadMode;

	public LazyItemContent4(List list, RuleKind loadMode, androidx.compose.runtime.h0_2 searchState, String filter, boolean showIcons, Context context, androidx.compose.runtime.h0_2 selectedState, int n) {
		this.items = list;
		this.loadMode = loadMode;
		this.searchState = searchState;
		this.filter = filter;
		this.showIcons = showIcons;
		this.context = context;
		this.selectedState = selectedState;
		// threadCount comes from the trailing constructor argument and is used only by the
		// split-rule action.
		this.threadCount = n;
	}

	@Override// R2.g_2
	public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
		androidx.compose.foundation.lazy.c_2 itemScope = (androidx.compose.foundation.lazy.c_2) p0;
		int index = ((Number) p1).intValue();
		androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) p2;
		int flags = ((Number) p3).intValue();

		androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
		// Bits 1–2 and bits 5–6 of flags are filled only when the caller left both bits of that
		// pair clear.
		if ((flags & 6) == 0) {
			flags |= composerImpl.f(itemScope) ? 4 : 2;
		}
		if ((flags & 48) == 0) {
			flags |= composerImpl.d(index) ? 32 : 16;
		}
		// The second argument is false only when flags & 147 equals 146. For example, flags
		// 2|16|128 = 146 gives false.
		if (!composerImpl.T(flags & 1, (flags & 147) != 146)) {
			composerImpl.W();
		} else {
			androidx.compose.runtime.k0_2 context = androidx.compose.runtime.t_2.a;
			// index must be within items, and each element must be a ConfigItem; otherwise get or
			// the cast throws.
			ConfigItem item = (ConfigItem) this.items.get(index);
			// Every b0 on a path is closed by a p(false) on the same path, innermost first. Adding
			// or dropping one unbalances the nesting.
			composerImpl.b0(509261185);
			boolean isHeader = item.isHeader;
			String jsonPath = item.jsonPath;
			androidx.compose.runtime.h0_2 selectedState = this.selectedState;
			// Shared by both branches. It stays null unless the split action (header) or the value
			// action (field) is built.
			R2.a_2 callback = null;
			androidx.compose.runtime.h0_2 searchState = this.searchState;
			String filter = this.filter;
			RuleKind loadMode = this.loadMode;
			boolean showIcons = this.showIcons;
			androidx.compose.runtime.a0_2 R = androidx.compose.runtime.l_2.b;

			if (isHeader) {
				composerImpl.b0(509237469);
				composerImpl.b0(2094640208);
				R2.a_2 deleteAction;
				if (ThreadConfigJson.hasDeleteAction(jsonPath, loadMode)) {
					composerImpl.b0(-1224400529);
					// Each value captured by DeleteItemAction is in this check. A capture left out
					// here would keep a stale action after that value changes.
					boolean invalid = composerImpl.f(searchState) | composerImpl.f(filter) | composerImpl.d(loadMode.ordinal()) | composerImpl.h(item) | composerImpl.g(showIcons) | composerImpl.h(this.context);
					Object remembered = composerImpl.Q();
					// The stored action is rebuilt when any input changed or when nothing has been
					// stored yet (the slot holds R).
					if (invalid || remembered == R) {
						remembered = new DeleteItemAction(filter, loadMode, item, this.context, searchState, showIcons);
						composerImpl.m0(remembered);
					}
					deleteAction = (R2.a_2) remembered;
					composerImpl.p(false);
				} else {
					deleteAction = null;
				}
				composerImpl.p(false);
				composerImpl.b0(2094679845);
				// The split action exists only in THREADS mode and only when x1 rejects
				// headerActionLabel.
				if (loadMode == RuleKind.THREADS && !kotlin.text.s_2.x1(item.headerActionLabel)) {
					composerImpl.b0(-1224400529);
					boolean invalid2 = composerImpl.f(searchState) | composerImpl.h(item) | composerImpl.f(filter);
					boolean invalid3 = composerImpl.f(selectedState) | invalid2 | composerImpl.d(this.threadCount);
					boolean invalid4 = composerImpl.d(loadMode.ordinal()) | invalid3 | composerImpl.g(showIcons) | composerImpl.h(this.context);
					Object remembered2 = composerImpl.Q();
					if (invalid4 || remembered2 == R) {
						remembered2 = new ApplySplitRuleAction(item, filter, this.threadCount, this.context, searchState, selectedState, loadMode, showIcons);
						composerImpl.m0(remembered2);
					}
					callback = (R2.a_2) remembered2;
					composerImpl.p(false);
				}
				composerImpl.p(false);
				AppUiHelpers.HeaderItemRow(item, null, deleteAction, callback, composerImpl, 56, 0);
				composerImpl.p(false);
			} else {
				composerImpl.b0(513674096);
				composerImpl.b0(-1224400529);
				// All five values captured by FasFieldChangeHandler are checked. loadMode is
				// compared by ordinal.
				boolean invalid5 = composerImpl.f(searchState) | composerImpl.f(filter) | composerImpl.d(loadMode.ordinal()) | composerImpl.h(item) | composerImpl.g(showIcons);
				Object remembered3 = composerImpl.Q();
				if (invalid5 || remembered3 == R) {
					remembered3 = new FasFieldChangeHandler(filter, loadMode, item, searchState, showIcons);
					composerImpl.m0(remembered3);
				}
				R2.c_2 fieldChangeHandler = (R2.c_2) remembered3;
				composerImpl.p(false);
				composerImpl.b0(2094810380);
				if (ThreadConfigJson.hasValueAction(jsonPath, loadMode)) {
					composerImpl.b0(-1633490746);
					boolean invalid6 = composerImpl.f(selectedState) | composerImpl.h(item);
					Object remembered4 = composerImpl.Q();
					if (invalid6 || remembered4 == R) {
						remembered4 = new SetValueAction(0, item, selectedState);
						composerImpl.m0(remembered4);
					}
					callback = (R2.a_2) remembered4;
					composerImpl.p(false);
				}
				composerImpl.p(false);
				AppUiHelpers.FieldItemRow(item, fieldChangeHandler, null, callback, composerImpl, 24968);
				composerImpl.p(false);
			}
			composerImpl.p(false);
		}
		return F2.I_2.a;
	}
}
