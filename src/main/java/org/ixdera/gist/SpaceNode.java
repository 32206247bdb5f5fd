package org.ixdera.gist;

/**
 * A node of a search tree: the status of its space, and where it is drawn.
 */
public class SpaceNode extends Node {
  public enum Status { SOLVED, FAILED, BRANCH, UNDETERMINED }

  private final Status status;
  private final int offset;
  private boolean hidden;

  /**
   * offset is the node's x offset from its parent, as a layout sets it.
   */
  public SpaceNode(Status status, int offset) {
    this.status = status;
    this.offset = offset;
  }

  public Status getStatus() {
    return status;
  }

  public int getOffset() {
    return offset;
  }

  /**
   * A hidden node is shown as its whole subtree folded into one.
   */
  public boolean isHidden() {
    return hidden;
  }

  public void setHidden(boolean hidden) {
    this.hidden = hidden;
  }

  /**
   * True when some node below this one is solved.
   */
  public boolean hasSolvedChildren() {
    for (Node child : getChildren())
      if (((SpaceNode) child).status == Status.SOLVED || ((SpaceNode) child).hasSolvedChildren())
        return true;
    return false;
  }

  /**
   * True when this node or some node below it is still undetermined.
   */
  public boolean isOpen() {
    if (status == Status.UNDETERMINED)
      return true;
    for (Node child : getChildren())
      if (((SpaceNode) child).isOpen())
        return true;
    return false;
  }
}
