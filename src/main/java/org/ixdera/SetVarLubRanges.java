/*
 * Walks the ranges of a set variable's upper bound through a native iterator owned by this
 * wrapper. Every query forwards swigCPtr, so the position lives in native memory. Each next call
 * changes what later min, max and width calls report.
 */
package org.ixdera;

/**
 * \brief %Range iterator for least upper bound of %set variables
 */
public class SetVarLubRanges extends RangeIterator {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected SetVarLubRanges(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SetVarLubRanges obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The ownership flag is cleared before the native delete, so a second call or a later finalize
   * frees nothing more.
   */
  public synchronized void delete() {
    if (swigCPtr != 0 && swigCMemOwn) {
      swigCMemOwn = false;
      IxderaJNI.delete_SetVarLubRanges(swigCPtr);
    }
    swigCPtr = 0;
  }

  /**
   * \brief Create iterator for set variable \a sv
   */
  public SetVarLubRanges(SetVar sv) {
    this(IxderaJNI.new_SetVarLubRanges(SetVar.getCPtr(sv), sv), true);
  }

  public synchronized boolean notDone() {
    return IxderaJNI.SetVarLubRanges_notDone(swigCPtr, this);
  }

  public synchronized void next() {
    IxderaJNI.SetVarLubRanges_next(swigCPtr, this);
  }

  public synchronized int min() {
    return IxderaJNI.SetVarLubRanges_min(swigCPtr, this);
  }

  public synchronized int max() {
    return IxderaJNI.SetVarLubRanges_max(swigCPtr, this);
  }

  /**
   * The width comes back as a long because a full int range has 4294967296 elements, one more than
   * fits in 32 bits.
   */
  public synchronized long width() {
    return IxderaJNI.SetVarLubRanges_width(swigCPtr, this);
  }

}
