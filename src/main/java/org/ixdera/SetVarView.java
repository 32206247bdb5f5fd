/*
 * Lets a propagator read and narrow one set variable through a native view held in swigCPtr. Query
 * methods return bounds and sizes directly. Update methods take the home space and turn the native
 * int result into a SetModEvent. subscribe and cancel accept only SetPropCond, check its type in
 * Java, and pass its integer form to the native side.
 */
package org.ixdera;

/**
 * \brief %Set view for variable
 */
public class SetVarView implements SetView {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected SetVarView(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SetVarView obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0 && swigCMemOwn) {
      swigCMemOwn = false;
      IxderaJNI.delete_SetVarView(swigCPtr);
    }
    swigCPtr = 0;
  }

  /**
   * The type check runs before any native call. Any other PropCond kind fails here with
   * IllegalArgumentException instead of passing an unsuitable integer onward.
   */
  public void subscribe(JavaSpace home, JavaPropagator p, PropCond pc) {
    if (pc instanceof SetPropCond)
      subscribe_internal(home, p, pc.toInteger());
    else
      throw new IllegalArgumentException("PropCond argument not of type SetPropCond");
  }

  /**
   * cancel must receive a condition of the same kind as subscribe, since it goes through the same
   * SetPropCond check.
   */
  public void cancel(JavaSpace home, JavaPropagator p, PropCond pc) {
    if (pc instanceof SetPropCond)
      cancel_internal(home, p, pc.toInteger());
    else
      throw new IllegalArgumentException("PropCond argument not of type SetPropCond");
  }

  public SetVarView(JavaSpace home, SetVar i) {
    this(IxderaJNI.new_SetVarView(JavaSpace.getCPtr(home), home, SetVar.getCPtr(i), i), true);
  }

  /**
   * Unlike SetVar.copy, a native result of 0 gives null rather than a wrapper around pointer 0. A
   * non-zero result is owned by the new view.
   */
  public SetVarView copy(JavaSpace newHome, boolean share) {
    long cPtr = IxderaJNI.SetVarView_copy(swigCPtr, this, JavaSpace.getCPtr(newHome), newHome, share);
    return (cPtr == 0) ? null : new SetVarView(cPtr, true);
  }

  /**
   * The int taken here is the already converted condition. Calling this directly skips the
   * SetPropCond type check done in subscribe.
   */
  public void subscribe_internal(JavaSpace home, JavaPropagator p, int pc) {
    IxderaJNI.SetVarView_subscribe_internal(swigCPtr, this, JavaSpace.getCPtr(home), home, JavaPropagator.getCPtr(p), p, pc);
  }

  public void cancel_internal(JavaSpace home, JavaPropagator p, int pc) {
    IxderaJNI.SetVarView_cancel_internal(swigCPtr, this, JavaSpace.getCPtr(home), home, JavaPropagator.getCPtr(p), p, pc);
  }

  public boolean assigned() {
    return IxderaJNI.SetVarView_assigned(swigCPtr, this);
  }

  /**
   * This overload only reads the bound. The two-argument cardMin below changes it and reports the
   * result.
   */
  public long cardMin() {
    return IxderaJNI.SetVarView_cardMin__SWIG_0(swigCPtr, this);
  }

  public long cardMax() {
    return IxderaJNI.SetVarView_cardMax__SWIG_0(swigCPtr, this);
  }

  public int lubMin() {
    return IxderaJNI.SetVarView_lubMin(swigCPtr, this);
  }

  public int lubMax() {
    return IxderaJNI.SetVarView_lubMax(swigCPtr, this);
  }

  public int lubMinN(int n) {
    return IxderaJNI.SetVarView_lubMinN(swigCPtr, this, n);
  }

  public int glbMin() {
    return IxderaJNI.SetVarView_glbMin(swigCPtr, this);
  }

  public int glbMax() {
    return IxderaJNI.SetVarView_glbMax(swigCPtr, this);
  }

  public long glbSize() {
    return IxderaJNI.SetVarView_glbSize(swigCPtr, this);
  }

  public long lubSize() {
    return IxderaJNI.SetVarView_lubSize(swigCPtr, this);
  }

  public long unknownSize() {
    return IxderaJNI.SetVarView_unknownSize(swigCPtr, this);
  }

  public boolean contains(int i) {
    return IxderaJNI.SetVarView_contains(swigCPtr, this, i);
  }

  public boolean notContains(int i) {
    return IxderaJNI.SetVarView_notContains(swigCPtr, this, i);
  }

  /**
   * The native int result goes through SetModEvent.swigToEnum. A code with no matching constant
   * raises IllegalArgumentException.
   */
  public SetModEvent cardMin(JavaSpace home, long m) {
    return SetModEvent.swigToEnum(IxderaJNI.SetVarView_cardMin__SWIG_1(swigCPtr, this, JavaSpace.getCPtr(home), home, m));
  }

  public SetModEvent cardMax(JavaSpace home, long m) {
    return SetModEvent.swigToEnum(IxderaJNI.SetVarView_cardMax__SWIG_1(swigCPtr, this, JavaSpace.getCPtr(home), home, m));
  }

  /**
   * i and j are passed as the two ends of a range. The single-int overload below works on one
   * element.
   */
  public SetModEvent include(JavaSpace home, int i, int j) {
    return SetModEvent.swigToEnum(IxderaJNI.SetVarView_include__SWIG_0(swigCPtr, this, JavaSpace.getCPtr(home), home, i, j));
  }

  public SetModEvent exclude(JavaSpace home, int i, int j) {
    return SetModEvent.swigToEnum(IxderaJNI.SetVarView_exclude__SWIG_0(swigCPtr, this, JavaSpace.getCPtr(home), home, i, j));
  }

  public SetModEvent include(JavaSpace home, int i) {
    return SetModEvent.swigToEnum(IxderaJNI.SetVarView_include__SWIG_1(swigCPtr, this, JavaSpace.getCPtr(home), home, i));
  }

  public SetModEvent exclude(JavaSpace home, int i) {
    return SetModEvent.swigToEnum(IxderaJNI.SetVarView_exclude__SWIG_1(swigCPtr, this, JavaSpace.getCPtr(home), home, i));
  }

  public SetModEvent intersect(JavaSpace home, int i, int j) {
    return SetModEvent.swigToEnum(IxderaJNI.SetVarView_intersect__SWIG_0(swigCPtr, this, JavaSpace.getCPtr(home), home, i, j));
  }

  public SetModEvent intersect(JavaSpace home, int i) {
    return SetModEvent.swigToEnum(IxderaJNI.SetVarView_intersect__SWIG_1(swigCPtr, this, JavaSpace.getCPtr(home), home, i));
  }

  /**
   * The iterator's ranges are first copied into a new IntSet through toRanges. The native call
   * then receives that set, not the iterator.
   */
  public SetModEvent exclude(JavaSpace home, RangeIterator iter) {
    return SetModEvent.swigToEnum(IxderaJNI.SetVarView_exclude__SWIG_2(swigCPtr, this, JavaSpace.getCPtr(home), home, new IntSet(iter.toRanges())));
  }

  public SetModEvent include(JavaSpace home, RangeIterator iter) {
    return SetModEvent.swigToEnum(IxderaJNI.SetVarView_include__SWIG_2(swigCPtr, this, JavaSpace.getCPtr(home), home, new IntSet(iter.toRanges())));
  }

  public SetModEvent intersect(JavaSpace home, RangeIterator iter) {
    return SetModEvent.swigToEnum(IxderaJNI.SetVarView_intersect__SWIG_2(swigCPtr, this, JavaSpace.getCPtr(home), home, new IntSet(iter.toRanges())));
  }

  /**
   * The result is forwarded unchanged from the native view.
   */
  public int degree() {
    return IxderaJNI.SetVarView_degree(swigCPtr, this);
  }

  public String toString() {
    return IxderaJNI.SetVarView_toString(swigCPtr, this);
  }

}
