package org.ixdera.gist;

/**
 * Walks a tree in preorder with the moves of a cursor, processing each node once.
 */
public class PreOrderNodeVisitor {
  private final DefaultNodeCursor cursor;

  public PreOrderNodeVisitor(DefaultNodeCursor theCursor) {
    cursor = theCursor;
  }

  /**
   * Goes down where the cursor may, else sidewards, else up until it may go sidewards; a subtree
   * that the cursor may not enter is skipped.
   */
  public void run() {
    cursor.processCurrentNode();
    while (true) {
      if (cursor.mayMoveDownwards()) {
        cursor.moveDownwards();
      } else {
        while (!cursor.mayMoveSidewards()) {
          if (!cursor.mayMoveUpwards())
            return;
          cursor.moveUpwards();
        }
        cursor.moveSidewards();
      }
      cursor.processCurrentNode();
    }
  }
}
