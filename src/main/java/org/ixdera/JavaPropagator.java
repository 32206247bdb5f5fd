/*
 * Wraps a native propagator behind a long handle. The public constructor creates one in the given
 * space and owns it. delete, whether called directly or from finalize, frees it at most once and
 * then zeroes the handle.
 */
package org.ixdera;

/**
 * \brief Propagator that subscribes to views of its home space
 */
public class JavaPropagator {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected JavaPropagator(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(JavaPropagator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0 && swigCMemOwn) {
      swigCMemOwn = false;
      IxderaJNI.delete_JavaPropagator(swigCPtr);
    }
    swigCPtr = 0;
  }

  public JavaPropagator(JavaSpace home) {
    this(IxderaJNI.new_JavaPropagator(JavaSpace.getCPtr(home), home), true);
  }

}
