package org.ixdera;

import java.util.ArrayList;

/**
 * An array of variable wrappers; n is its initial capacity.
 */
public class VarArray<T> extends ArrayList<T> {
  public VarArray(int n) {
    super(n);
  }
}
