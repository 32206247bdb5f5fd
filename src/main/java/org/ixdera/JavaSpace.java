/*
 * Wraps a native space behind a long handle that variables, views and propagators take as their
 * home. The no-argument constructor creates and owns it, and delete frees it at most once.
 */
package org.ixdera;

/**
 * \brief Space that is the home of variables, views and propagators
 */
public class JavaSpace {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected JavaSpace(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(JavaSpace obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0 && swigCMemOwn) {
      swigCMemOwn = false;
      IxderaJNI.delete_JavaSpace(swigCPtr);
    }
    swigCPtr = 0;
  }

  public JavaSpace() {
    this(IxderaJNI.new_JavaSpace(), true);
  }

}
