package org.ixdera;

/**
 * A view of a variable, such as SetView.
 */
public interface IxderaView {
}
