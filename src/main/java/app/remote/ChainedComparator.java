/*
 * Compares values in one of three modes picked by kind. Kind 0 ranks section names by where they
 * first appear in a ScreenState's actions. Kind 1 uses a wrapped comparator and breaks ties by
 * layout z-order. Any other kind uses a wrapped ChainedComparator and breaks ties by semantics
 * node id. Wrapping one instance in another builds a chain, such as primary key, then z-order,
 * then id.
 */
package app.remote;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class ChainedComparator implements Comparator {
    public final int kind;
    /**
     * Holds a ScreenState for kind 0, a Comparator for kind 1 and a ChainedComparator for any
     * other kind; compare casts it without checking.
     */
    public final Object delegate;

    /**
     * Defaults to kind 1, the comparator with the z-order tie-break.
     */
    public ChainedComparator(Comparator delegate) {
        this.kind = 1;
        this.delegate = delegate;
    }

    public ChainedComparator(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            case 0: {
                // Orders groups by the position of their first action in the section
                ScreenState sort = (ScreenState) delegate;
                String aa = (String) a;
                // Starts at Integer.MAX_VALUE, so a b name with no matching action sorts after
                // every matched one.
                int aInt = Integer.MAX_VALUE;
                int i = 0;
                int i2 = -1;
                int i3;
                if (aa != null) {
                    Iterator iterator = sort.actions.iterator();
                    i3 = 0;
                    while (true) {
                        if (iterator.hasNext()) {
                            if (!kotlin.jvm.internal.Intrinsics.areEqual(((Action) iterator.next()).section, aa)) {
                                i3++;
                                continue;
                            }
                        } else {
                            i3 = -1;
                        }
                        // A name missing from the actions becomes Integer.MAX_VALUE, while a null
                        // name keeps -1 and so sorts first. Example: with sections [X, Y], Y gets
                        // 1, Z gets MAX_VALUE and null gets -1.
                        if (i3 < 0) {
                            i3 = Integer.MAX_VALUE;
                        }
                        break;
                    }
                } else {
                    i3 = -1;
                }
                Integer a1 = i3;
                String bb = (String) b;
                if (bb != null) {
                    for (Action action : (List<Action>) sort.actions) {
                        if (kotlin.jvm.internal.Intrinsics.areEqual(action.section, bb)) {
                            i2 = i;
                            break;
                        }
                        i++;
                    }
                    if (i2 >= 0) {
                        aInt = i2;
                    }
                } else {
                    aInt = i2;
                }
                // Compares the two positions as Integers, so two names that both miss compare
                // equal.
                return kotlin.comparisons.ComparisonsKt.compareValues(a1, aInt);
            }
            case 1: {
                int compare = ((Comparator) delegate).compare(a, b);
                // On a primary tie, the nodes decide, so the result is 0 only when both keys
                // match. Elements must be SemanticsNodes.
                if (compare == 0) {
                    androidx.compose.ui.node.LayoutNode node = ((androidx.compose.ui.semantics.SemanticsNode) a).getLayoutNode$ui();
                    androidx.compose.ui.node.LayoutNode otherNode = ((androidx.compose.ui.semantics.SemanticsNode) b).getLayoutNode$ui();
                    compare = androidx.compose.ui.node.LayoutNode.Companion.getZComparator$ui().compare(node, otherNode);
                }
                return compare;
            }
            default: {
                // Any kind other than 0 or 1 needs delegate to be a ChainedComparator and both
                // elements to be SemanticsNodes.
                int compare = ((ChainedComparator) delegate).compare(a, b);
                if (compare == 0)
                    return kotlin.comparisons.ComparisonsKt.compareValues(Integer.valueOf(((androidx.compose.ui.semantics.SemanticsNode) a).getId()), Integer.valueOf(((androidx.compose.ui.semantics.SemanticsNode) b).getId()));
                return compare;
            }
        }
    }
}
