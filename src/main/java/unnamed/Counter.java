/*
 * Abstract cursor whose increment advances the index by one through the subclass's getter and
 * setter.
 */
package unnamed;

public abstract class Counter {
    public abstract void setIndex(int index);

    public abstract Object getItem();

    public abstract int getIndex();

    public static void increment(Counter counter) {
        counter.setIndex(counter.getIndex() + 1);
    }
}
