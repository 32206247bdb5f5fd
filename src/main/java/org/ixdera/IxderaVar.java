package org.ixdera;

/**
 * A variable of a JavaSpace, such as SetVar.
 */
public interface IxderaVar {
}
