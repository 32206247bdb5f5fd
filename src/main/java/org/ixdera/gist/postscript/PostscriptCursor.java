/*
 * Turns each visited tree node into shapes in a shared list. The cursor keeps x as the sum of node
 * offsets from the root and y as depth times 38, updating both on every move. processCurrentNode
 * converts them to drawing coordinates, adds an edge to the parent and then a node symbol. Hidden
 * nodes are drawn as a triangle, and mayMoveDownwards refuses to enter them.
 */
package org.ixdera.gist.postscript;

import java.util.ArrayList;

import org.ixdera.gist.DefaultNodeCursor;
import org.ixdera.gist.SpaceNode;

public class PostscriptCursor extends DefaultNodeCursor {

  protected static final int verticalOffset = 38;
  protected static final PSColor black = new PSColor(0.0,0.0,0.0);
  protected static final PSColor blue = new PSColor(0.0,0.36,0.63);
  protected static final PSColor white = new PSColor(1.0,1.0,1.0);
  protected static final PSColor red = new PSColor(0.85,0.14,0.11);
  protected static final PSColor green = new PSColor(0.04,0.46,0.27);
  protected static final PSColor lightgray = new PSColor(0.92,0.92,0.92);

  int x = 0, y = 0;
  ArrayList<Path> ps;
  public PostscriptCursor(final SpaceNode theNode, ArrayList<Path> pathList) {
    super(theNode);
    this.ps = pathList;
  }
  private SpaceNode getSpaceNode() {
    return (SpaceNode) super.getCurrentNode();
  }
  public void moveUpwards() {
    final SpaceNode currentNode = getSpaceNode();
    // The offset is undone before leaving, since it is this node's offset relative to its parent.
    x -= currentNode.getOffset();
    y -= verticalOffset;
    super.moveUpwards();
  }
  public boolean mayMoveDownwards() {
    return  super.mayMoveDownwards() && !getSpaceNode().isHidden();
  }
  public void moveDownwards() {
    super.moveDownwards();
    final SpaceNode currentNode = getSpaceNode();
    x += currentNode.getOffset();
    y += verticalOffset;
  }
  public void moveSidewards() {
    // Swaps this node's offset for the sibling's, keeping x relative to their shared parent.
    x -= getSpaceNode().getOffset();
    super.moveSidewards();
    x += getSpaceNode().getOffset();
  }
  private void drawHidden(ArrayList<Path> ps,
                          int x, int y, boolean solved, boolean open) {
    PSColor fill;
    if (solved) {
      fill=green;
    } else {
      fill=red;
    }
    // The apex is at the node's top, and the base lies 48 below it and is 32 wide. The fill shows
    // only whether solved children exist.
    ps.add(new Triangle(x,-y+10,x-16,-y-38,x+16,-y-38,black,fill));
  }
  private void drawFailed(ArrayList<Path> ps, int x, int y) {
    ps.add(new Rectangle(x-7,-y+7,x+7,-y-7,black,red));
  }
  private void drawSolved(ArrayList<Path> ps, int x, int y) {
    ps.add(new Diamond(x,-y-10,10,black,green));
  }
  private void drawChoice(ArrayList<Path> ps, int x, int y) {
    ps.add(new Circle(x,-y,10,black,blue));
  }
  private void drawUndetermined(ArrayList<Path> ps, int x, int y) {
    ps.add(new Circle(x,-y,10,black,white));
  }

  public void processCurrentNode() {

    final SpaceNode currentNode = getSpaceNode();
    // x is shrunk by 5 with integer division, and the parent's x is this x minus the node's own
    // offset. For example, x=100, offset 30 and y=76 give myx=20, parentX=14 and parentY=38.
    int  parentX = (x - currentNode.getOffset()) / 5;
    int  myx = x / 5;
    int  parentY = y - verticalOffset;

    if (!currentNode.isRoot()) {
      if (currentNode.isHidden()) {
        // y is negated because PostScript's y axis points up. The edge runs from this node's top
        // (-y+10) to the parent's bottom (-parentY-10).
        ps.add(new Line(myx,-y+10,parentX,-parentY-10,black));
      } else {
        switch (currentNode.getStatus()) {
          case SOLVED:
          case UNDETERMINED:
          case BRANCH:
            ps.add(new Line(myx,-y+10,parentX,-parentY-10,black));
            break;
          case FAILED:
            // Failed nodes are drawn as 14-unit squares, so their edge starts at the top side,
            // -y+7, instead of -y+10.
            ps.add(new Line(myx,-y+7,parentX,-parentY-10,black));
            break;
        }
      }
    }

    if (currentNode.isHidden()) {
      drawHidden(ps,myx,y,currentNode.hasSolvedChildren(),currentNode.isOpen());
    } else {
      switch (currentNode.getStatus()) {
        case SOLVED:
          drawSolved(ps,myx,y);
          break;
        case UNDETERMINED:
          drawUndetermined(ps,myx,y);
          break;
        case BRANCH:
          drawChoice(ps,myx,y);
          break;
        case FAILED:
          drawFailed(ps,myx,y);
          break;
      }
    }
  }

}
