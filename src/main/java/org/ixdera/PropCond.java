package org.ixdera;

/**
 * A propagation condition: when a subscribed propagator is to run. toInteger gives the native code.
 */
public interface PropCond {
  public int toInteger();
}
