/*
 * Treats a list of paths as one shape: each child is emitted in list order, so later ones paint
 * over earlier ones, and the bounding box is the union of theirs.
 */
package org.ixdera.gist.postscript;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;

public class Group extends Path {
  private ArrayList<Path> ps;
  public Group(ArrayList<Path> pathList) {
    this.ps=pathList;
  }
  void emit(Writer out) throws IOException {
    for (Path p : ps) p.emit(out);
  }
  BoundingBox bb() {
    BoundingBox b=new BoundingBox(100000,0,100000,0);
    for (Path p : ps) b.merge(p.bb());
    return b;
  }
}
