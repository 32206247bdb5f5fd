/*
 * Walks the lower-bound ranges of a set view through a native iterator that this wrapper owns. The
 * constructor needs a SetVarView, not any SetView, because it reads the native pointer through
 * SetVarView.getCPtr. All later calls forward swigCPtr, so the position is held natively.
 */
package org.ixdera;

/**
 * \brief %Range iterator for greatest lower bound of %set views
 */
public class SetViewGlbRanges extends RangeIterator {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected SetViewGlbRanges(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SetViewGlbRanges obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The native iterator is released once, and later calls leave swigCPtr at 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0 && swigCMemOwn) {
      swigCMemOwn = false;
      IxderaJNI.delete_SetViewGlbRanges(swigCPtr);
    }
    swigCPtr = 0;
  }

  /**
   * \brief Create iterator for set view \a sv
   */
  public SetViewGlbRanges(SetVarView sv) {
    this(IxderaJNI.new_SetViewGlbRanges(SetVarView.getCPtr(sv), sv), true);
  }

  public synchronized boolean notDone() {
    return IxderaJNI.SetViewGlbRanges_notDone(swigCPtr, this);
  }

  public synchronized void next() {
    IxderaJNI.SetViewGlbRanges_next(swigCPtr, this);
  }

  public synchronized int min() {
    return IxderaJNI.SetViewGlbRanges_min(swigCPtr, this);
  }

  public synchronized int max() {
    return IxderaJNI.SetViewGlbRanges_max(swigCPtr, this);
  }

  /**
   * The width is returned as a long because a range spanning all ints has 4294967296 elements,
   * which overflows an int.
   */
  public synchronized long width() {
    return IxderaJNI.SetViewGlbRanges_width(swigCPtr, this);
  }

}
