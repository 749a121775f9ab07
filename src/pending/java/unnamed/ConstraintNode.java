/*
 * A solver variable for a linear constraint system: it keeps the rows that reference it without
 * duplicates, and once given a value it passes itself to each of those rows and forgets them.
 * Nodes sort by priority, and reset clears one back to an empty state.
 */
package unnamed;

import androidx.constraintlayout.core.LinearSystem;
import androidx.constraintlayout.core.ArrayRow;
import java.util.Arrays;

public final class ConstraintNode implements Comparable {
    public final float[] matrix;
    public final float[] scratch;
    public ArrayRow[] dependencies;
    public int dependencyCount;
    public int tempCount;
    public float constant;
    public boolean dirty;
    public int type;
    public int usageCount;
    public int priority;
    public boolean resolved;
    public int pivotIndex;

    public ConstraintNode(int type) {
        this.priority = -1;
        this.pivotIndex = -1;
        this.usageCount = 0;
        this.resolved = false;
        // reset zeroes scratch but leaves matrix as it is.
        this.matrix = new float[9];
        this.scratch = new float[9];
        this.dependencies = new ArrayRow[16];
        this.dependencyCount = 0;
        this.tempCount = 0;
        this.type = type;
    }

    /**
     * The identity check makes a repeated row a no-op; a full array doubles, e.g. the 17th row
     * grows 16 slots to 32.
     */
    public final void addDependency(ArrayRow dependency) {
        for (int i = 0; i < this.dependencyCount; ++i) {
            if (this.dependencies[i] == dependency) {
                return;
            }
        }
        if (this.dependencyCount >= this.dependencies.length) {
            this.dependencies = Arrays.copyOf(this.dependencies, this.dependencies.length << 1);
        }
        this.dependencies[this.dependencyCount++] = dependency;
    }

    /**
     * Removes only the first match and shifts later rows left to keep their order; an absent row
     * changes nothing.
     */
    public final void removeDependency(ArrayRow dependency) {
        int i = 0;
        while (i < this.dependencyCount) {
            if (this.dependencies[i] == dependency) {
                for (int j = i; j < this.dependencyCount - 1; ++j) {
                    this.dependencies[j] = this.dependencies[j + 1];
                }
                --this.dependencyCount;
                return;
            }
            ++i;
        }
    }

    public final void reset() {
        // Type becomes 5 here, not the value the constructor received.
        this.type = 5;
        this.usageCount = 0;
        this.priority = -1;
        this.pivotIndex = -1;
        this.constant = 0.0f;
        this.resolved = false;
        for (int i = 0; i < this.dependencyCount; ++i) {
            this.dependencies[i] = null;
        }
        this.dependencyCount = 0;
        this.tempCount = 0;
        this.dirty = false;
        Arrays.fill(this.scratch, 0.0f);
    }

    public final int compareTo(Object object) {
        ConstraintNode constraintNode = (ConstraintNode)object;
        // Ascending by priority, so an unset -1 sorts before 0.
        return this.priority - constraintNode.priority;
    }

    public final void propagate(LinearSystem linearSystem, float f) {
        this.constant = f;
        this.resolved = true;
        // The count is read once, so the loop covers the rows present on entry before the list is
        // emptied.
        int n = this.dependencyCount;
        this.pivotIndex = -1;
        for (int i = 0; i < n; ++i) {
            this.dependencies[i].propagate(linearSystem, this, false);
        }
        this.dependencyCount = 0;
    }

    public final void propagateRemoval(LinearSystem linearSystem, ArrayRow dependency) {
        int n = this.dependencyCount;
        for (int i = 0; i < n; ++i) {
            // Each row receives the removed row, not this node; the list is then emptied the same
            // way.
            this.dependencies[i].propagateRemoval(linearSystem, dependency, false);
        }
        this.dependencyCount = 0;
    }

    public final String toString() {
        return String.valueOf(this.priority);
    }
}
