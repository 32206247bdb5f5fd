/*
 * Wraps one native set variable behind the raw pointer swigCPtr. Every query forwards that pointer
 * to IxderaJNI. Constructors and copy take ownership of the native object they get back. delete,
 * which finalize also calls, frees that object only while this wrapper still owns it.
 */
package org.ixdera;

/**
 * \brief %Set variable
 */
public class SetVar implements IxderaVar {
  /**
   * The address of the native variable. It is 0 after delete or for a wrapper built around a null
   * pointer.
   */
  private long swigCPtr;
  /**
   * When true, this wrapper must free the native object. It is cleared before the native delete so
   * that the free happens once.
   */
  protected boolean swigCMemOwn;

  protected SetVar(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SetVar obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * It is synchronized and clears the flag first, so a concurrent or repeated call, or a later
   * finalize, finds nothing left to free. The pointer is zeroed even when this wrapper does not
   * own it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0 && swigCMemOwn) {
      swigCMemOwn = false;
      IxderaJNI.delete_SetVar(swigCPtr);
    }
    swigCPtr = 0;
  }

  /**
   * The result has the same length and order as the wrapper array. A null element becomes pointer
   * 0 through getCPtr.
   */
  protected static long[] cArrayUnwrap(VarArray<? extends SetVar> arrayWrapper) {
    long[] cArray = new long[arrayWrapper.size()];
    for (int i=0; i<arrayWrapper.size(); i++)
      cArray[i] = SetVar.getCPtr(arrayWrapper.get(i));
    return cArray;
  }

  /**
   * Every new wrapper gets the same ownership flag. With true, each element frees its own native
   * object when deleted.
   */
  protected static VarArray<SetVar> cArrayWrap(long[] cArray, boolean cMemoryOwn) {
    VarArray<SetVar> arrayWrapper = new VarArray<SetVar>(cArray.length);
    for (int i=0; i<cArray.length; i++)
      arrayWrapper.add(i, new SetVar(cArray[i], cMemoryOwn));
    return arrayWrapper;
  }

  public SetVar(JavaSpace home, IntSet glb, IntSet lub) {
    this(IxderaJNI.new_SetVar__SWIG_0(JavaSpace.getCPtr(home), home, IntSet.getCPtr(glb), glb, IntSet.getCPtr(lub), lub), true);
  }

  public SetVar(JavaSpace home, String name, IntSet glb, IntSet lub) {
    this(IxderaJNI.new_SetVar__SWIG_1(JavaSpace.getCPtr(home), home, name, IntSet.getCPtr(glb), glb, IntSet.getCPtr(lub), lub), true);
  }

  public SetVar(JavaSpace home) {
    this(IxderaJNI.new_SetVar__SWIG_2(JavaSpace.getCPtr(home), home), true);
  }

  public SetVar(JavaSpace home, String name) {
    this(IxderaJNI.new_SetVar__SWIG_3(JavaSpace.getCPtr(home), home, name), true);
  }

  /**
   * The native copy is bound to newHome and owned by the returned wrapper. The share flag is
   * passed through unchanged.
   */
  public synchronized SetVar copy(JavaSpace newHome, boolean share) {
    return new SetVar(IxderaJNI.SetVar_copy(swigCPtr, this, JavaSpace.getCPtr(newHome), newHome, share), true);
  }

  public synchronized String toString() {
    return IxderaJNI.SetVar_toString(swigCPtr, this);
  }

  public synchronized String getName() {
    return IxderaJNI.SetVar_getName(swigCPtr, this);
  }

  public synchronized boolean assigned() {
    return IxderaJNI.SetVar_assigned(swigCPtr, this);
  }

  public synchronized int glbSize() {
    return IxderaJNI.SetVar_glbSize(swigCPtr, this);
  }

  public synchronized int lubSize() {
    return IxderaJNI.SetVar_lubSize(swigCPtr, this);
  }

  public synchronized int unknownSize() {
    return IxderaJNI.SetVar_unknownSize(swigCPtr, this);
  }

  public synchronized boolean contains(int i) {
    return IxderaJNI.SetVar_contains(swigCPtr, this, i);
  }

  public synchronized boolean notContains(int i) {
    return IxderaJNI.SetVar_notContains(swigCPtr, this, i);
  }

  public synchronized int cardMin() {
    return IxderaJNI.SetVar_cardMin(swigCPtr, this);
  }

  public synchronized int cardMax() {
    return IxderaJNI.SetVar_cardMax(swigCPtr, this);
  }

  public synchronized int lubMin() {
    return IxderaJNI.SetVar_lubMin(swigCPtr, this);
  }

  public synchronized int lubMax() {
    return IxderaJNI.SetVar_lubMax(swigCPtr, this);
  }

  public synchronized int glbMin() {
    return IxderaJNI.SetVar_glbMin(swigCPtr, this);
  }

  public synchronized int glbMax() {
    return IxderaJNI.SetVar_glbMax(swigCPtr, this);
  }

}
