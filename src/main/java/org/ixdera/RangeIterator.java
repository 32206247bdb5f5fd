package org.ixdera;

/**
 * Iterates ascending, disjoint ranges of integers: loop while notDone(), reading min() and max()
 * of the current range, then call next().
 */
public abstract class RangeIterator {
  public abstract boolean notDone();
  public abstract void next();
  public abstract int min();
  public abstract int max();

  /**
   * Collects the ranges not yet walked as rows {min, max}; the iterator is done afterwards.
   */
  public int[][] toRanges() {
    java.util.ArrayList<int[]> ranges = new java.util.ArrayList<int[]>();
    for (; notDone(); next())
      ranges.add(new int[] {min(), max()});
    return ranges.toArray(new int[0][]);
  }
}
