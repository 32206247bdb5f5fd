/*
 * Describes the operations a propagator needs on a set view. The methods fall into three groups:
 * copying into another space, subscribing and cancelling by condition, and bound queries. A fourth
 * group are updates that take a home space and return a SetModEvent. SetVarView implements it over
 * a native view.
 */
package org.ixdera;

public interface SetView extends IxderaView {
  /**
   * Any implementation returns a view bound to newHome. SetVarView may return null when the native
   * copy yields no object.
   */
  public SetView copy(JavaSpace newHome, boolean share);

  public void subscribe(JavaSpace home, JavaPropagator p, PropCond pc);
  public void cancel(JavaSpace home, JavaPropagator p, PropCond pc);

  public boolean assigned();

  public long cardMin();
  public long cardMax();
  public int lubMin();
  public int lubMax();
  public int lubMinN(int n);
  public int glbMin();
  public int glbMax();
  public long glbSize();
  public long lubSize();
  public long unknownSize();

  public boolean contains(int i);
  public boolean notContains(int i);

  /**
   * Overloads that take a home space change the view's bounds. Those without one only read them.
   */
  public SetModEvent cardMin(JavaSpace home, long m);
  public SetModEvent cardMax(JavaSpace home, long m);
  public SetModEvent include(JavaSpace home, int i, int j);
  public SetModEvent exclude(JavaSpace home, int i, int j);
  public SetModEvent include(JavaSpace home, int i);
  public SetModEvent exclude(JavaSpace home, int i);
  public SetModEvent intersect(JavaSpace home, int i, int j);
  public SetModEvent intersect(JavaSpace home, int i);
  public SetModEvent exclude(JavaSpace home, RangeIterator iter);
  public SetModEvent include(JavaSpace home, RangeIterator iter);
  public SetModEvent intersect(JavaSpace home, RangeIterator iter);
}
