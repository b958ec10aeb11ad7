/*
 * Builds the list of places where a runtime file may sit for a package and picks the first one
 * that exists. buildSearchPaths crosses two storage roots with LEGACY_DIRS and appends the trimmed
 * relative path. findExistingFile walks such a list in order and returns a File for the first hit.
 */
package aldalin.diaodu;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class RuntimePaths {
    /**
     * Order matters: within each root these directories are listed first to last, so
     * findExistingFile takes the earlier one when the same file exists in several.
     */
    public static final java.util.List LEGACY_DIRS;

    static {
        LEGACY_DIRS = kotlin.collections.CollectionsKt.listOf("aldalin-runtime", "aldalin-legacy", "pio-legacy");
        kotlin.collections.CollectionsKt.listOf("runtime", "scripts", "tool");
        kotlin.collections.CollectionsKt.listOf("bundle", "toolkit");
    }

    /**
     * Returns null when the list is empty or no entry exists, and stops at the first existing
     * path; entries must be Strings, and a null entry makes new File throw NullPointerException.
     */
    public static java.io.File findExistingFile(ArrayList candidates) {
        Object candidate;
        String path;
        Iterator iterator = candidates.iterator();
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            } else {
                candidate = iterator.next();
                path = (String) candidate;
            }
        } while (!new java.io.File(path).exists());

        path = (String) candidate;
        if (path != null) {
            return new java.io.File(path);
        }
        return null;
    }

    // Every legacy directory under each storage root of the package, with the relative path appended.
    public static java.util.ArrayList buildSearchPaths(String path, String packageName) {
        // Example: packageName "a.b", path "x.json" gives six paths, starting with
        // "/data/data/a.b/files/aldalin-runtime/x.json". All three internal-storage paths come
        // before the sdcard ones.
        char[] trimChars = new char[1];
        int i = 0;
        trimChars[0] = '/';
        // Strips every leading '/', so "//x.json" becomes "x.json" and the join below never
        // doubles the slash there.
        String relativePath = kotlin.text.StringsKt.trimStart(path, trimChars);
        Iterable roots = kotlin.collections.CollectionsKt.listOf("/data/data/" + packageName + "/files", "/sdcard/Android/data/" + packageName + "/files");
        ArrayList candidates = new ArrayList<>();
        for (String root : (Iterable<String>) roots) {
            Iterable dirs = LEGACY_DIRS;
            // collectionSizeOrDefault yields the list's size, 3 here, and falls back to 10 only
            // for an Iterable that is not a Collection.
            ArrayList rootDirs = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(dirs, 10));
            Iterator iterator = dirs.iterator();
            while (iterator.hasNext()) {
                rootDirs.add(root + "/" + (String) iterator.next());
            }
            kotlin.collections.CollectionsKt.addAll(candidates, rootDirs);
        }

        ArrayList searchPaths = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(candidates, 10));
        int size = candidates.size();
        while (i < size) {
            Object candidate = candidates.get(i);
            i++;
            searchPaths.add((String) candidate + "/" + relativePath);
        }

        return searchPaths;
    }
}
