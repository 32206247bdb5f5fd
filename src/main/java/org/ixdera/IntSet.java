package org.ixdera;

/**
 * \brief Set of integers, given as ranges
 */
public class IntSet {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected IntSet(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IntSet obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0 && swigCMemOwn) {
      swigCMemOwn = false;
      IxderaJNI.delete_IntSet(swigCPtr);
    }
    swigCPtr = 0;
  }

  /**
   * \brief Create the set of the ranges \a ranges, each row {min, max}
   */
  public IntSet(int[][] ranges) {
    this(IxderaJNI.new_IntSet(ranges), true);
  }

}
