/*
 * Walks the ranges of a set variable's lower bound through a native iterator owned by this
 * wrapper. Each method forwards swigCPtr, so the iterator's position is kept natively. Calls to
 * next move it, and the next min, max and width see the moved position.
 */
package org.ixdera;

/**
 * \brief %Range iterator for greatest lower bound of %set variables
 */
public class SetVarGlbRanges extends RangeIterator {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected SetVarGlbRanges(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SetVarGlbRanges obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The native iterator is freed at most once, and swigCPtr is zeroed even when this wrapper does
   * not own it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0 && swigCMemOwn) {
      swigCMemOwn = false;
      IxderaJNI.delete_SetVarGlbRanges(swigCPtr);
    }
    swigCPtr = 0;
  }

  /**
   * \brief Create iterator for set variable \a sv
   */
  public SetVarGlbRanges(SetVar sv) {
    this(IxderaJNI.new_SetVarGlbRanges(SetVar.getCPtr(sv), sv), true);
  }

  public synchronized boolean notDone() {
    return IxderaJNI.SetVarGlbRanges_notDone(swigCPtr, this);
  }

  public synchronized void next() {
    IxderaJNI.SetVarGlbRanges_next(swigCPtr, this);
  }

  public synchronized int min() {
    return IxderaJNI.SetVarGlbRanges_min(swigCPtr, this);
  }

  public synchronized int max() {
    return IxderaJNI.SetVarGlbRanges_max(swigCPtr, this);
  }

  /**
   * The width is a long because a range can hold more elements than an int counts. Example: from
   * -2147483648 to 2147483647 gives 4294967296.
   */
  public synchronized long width() {
    return IxderaJNI.SetVarGlbRanges_width(swigCPtr, this);
  }

}
