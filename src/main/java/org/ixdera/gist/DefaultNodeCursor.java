package org.ixdera.gist;

import java.util.List;

/**
 * Moves over a tree one step at a time, never leaving the subtree of the node it starts on.
 */
public class DefaultNodeCursor {
  private final Node start;
  private Node current;

  public DefaultNodeCursor(Node theNode) {
    start = theNode;
    current = theNode;
  }

  public Node getCurrentNode() {
    return current;
  }

  public boolean mayMoveUpwards() {
    return current != start && !current.isRoot();
  }

  public void moveUpwards() {
    current = current.getParent();
  }

  public boolean mayMoveDownwards() {
    return !current.getChildren().isEmpty();
  }

  /**
   * Moves to the first child.
   */
  public void moveDownwards() {
    current = current.getChildren().get(0);
  }

  public boolean mayMoveSidewards() {
    if (!mayMoveUpwards())
      return false;
    List<Node> siblings = current.getParent().getChildren();
    return siblings.indexOf(current) < siblings.size() - 1;
  }

  /**
   * Moves to the next sibling.
   */
  public void moveSidewards() {
    List<Node> siblings = current.getParent().getChildren();
    current = siblings.get(siblings.indexOf(current) + 1);
  }

  /**
   * Called by a visitor once for each node it visits; does nothing here.
   */
  public void processCurrentNode() {
  }
}
