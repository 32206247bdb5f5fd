package org.ixdera.gist;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of a tree, with its parent and its children in order.
 */
public class Node {
  private Node parent;
  private final List<Node> children = new ArrayList<Node>();

  public Node getParent() {
    return parent;
  }

  public List<Node> getChildren() {
    return children;
  }

  public boolean isRoot() {
    return parent == null;
  }

  /**
   * Appends child as the last child of this node.
   */
  public void addChild(Node child) {
    child.parent = this;
    children.add(child);
  }
}
