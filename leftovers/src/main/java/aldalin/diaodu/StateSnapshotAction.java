// Library code (Compose runtime: Pending's key map, records grouped by JoinedKey into a MultiValueMap) that the
// minifier merged into StateSnapshotAction as its default branch; kept for reference, not built.
import java.util.ArrayList;

            default:
                // Groups the records by key; several records under one key are collected in a list.
                ArrayList records = ((androidx.compose.runtime.Pending) this.target).a_3;
                int size = records.size();
                androidx.collection.MutableScatterMap dictWrap = new androidx.collection.MutableScatterMap(size);
                int recCount = records.size();
                int index = 0;
                while (index < recCount) {
                    androidx.compose.runtime.KeyInfo pRec = (androidx.compose.runtime.KeyInfo) records.get(index);
                    Object baseObj = pRec;
                    Object key;
                    // Records with a non-null b are keyed by the pair (a, b). Otherwise a alone is
                    // the key, so a record with b null never shares a key with one that has b set.
                    if (pRec.b != null) {
                        key = new androidx.compose.runtime.JoinedKey(pRec.a, pRec.b);
                    } else {
                        key = pRec.a;
                    }
                    // A negative index means the key is absent, and ~idx gives the slot to fill.
                    // For example, -4 maps to slot 3.
                    int idx = dictWrap.f(key);
                    boolean isNegative = idx < 0;
                    Object cur = isNegative ? null : dictWrap.c[idx];
                    if (cur != null) {
                        boolean isList = cur instanceof androidx.collection.MutableObjectList;
                        // The first duplicate wraps the stored single record in an L_2 of capacity
                        // 2. Later duplicates append to that list.
                        if (!isList) {
                            Object[] emptyArray = EmptyArray;
                            androidx.collection.MutableObjectList newArr = new androidx.collection.MutableObjectList(2);
                            newArr.g(cur);
                            cur = newArr;
                        }

                        androidx.collection.MutableObjectList arr = (androidx.collection.MutableObjectList) cur;
                        arr.g(baseObj);

                        baseObj = arr;
                    }

                    if (isNegative) {
                        dictWrap.b[~idx] = key;
                        dictWrap.c[~idx] = baseObj;
                    } else {
                        dictWrap.c[idx] = baseObj;
                    }
                    index += 1;
                }
                // Keys seen once keep the bare record, so a value is either a W_2 or an L_2, and
                // readers must handle both.
                return new androidx.compose.runtime.collection.MultiValueMap(dictWrap);
