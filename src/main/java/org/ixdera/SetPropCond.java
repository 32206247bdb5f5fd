package org.ixdera;

/**
 * The propagation conditions of set views, with the native codes 0 to 4.
 */
public enum SetPropCond implements PropCond {
  PC_SET_VAL,
  PC_SET_CARD,
  PC_SET_CLUB,
  PC_SET_CGLB,
  PC_SET_ANY;

  public int toInteger() {
    // The codes follow the declaration order.
    return ordinal();
  }
}
