/* Adapter standing for minified library code: SavedStateHandleSupport's savedStateHandlesVM getter
   (internal to lifecycle-viewmodel-savedstate). */
package androidx.lifecycle;

public final class O_2 {
    private O_2() {
    }

    public static SavedStateHandlesVM f(ViewModelStoreOwner owner) {
        return SavedStateHandleSupport.getSavedStateHandlesVM(owner);
    }
}
