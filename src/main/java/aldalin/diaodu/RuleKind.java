package aldalin.diaodu;

public enum RuleKind {
    THREADS("threads", "BPF自定义线程", "BPF自定义线程"),
    CATEGORIES("categories", "场景分类规则", "场景分类规则");

    /**
     * Built once from values(), so entries keep declaration order: THREADS, then CATEGORIES.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String displayName;
    private final String fileStem;
    private final String pageTitle;

    /**
     * The argument order is fileStem, displayName, pageTitle. This differs from the field order,
     * so check both labels when adding a constant.
     */
    private RuleKind(String fileStem, String displayName, String pageTitle) {
        this.fileStem = fileStem;
        this.displayName = displayName;
        this.pageTitle = pageTitle;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getDisplayName() {
        return displayName;
    }

    public final String getFileStem() {
        return fileStem;
    }

    public final String getPageTitle() {
        return pageTitle;
    }
}
