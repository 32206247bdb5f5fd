/*
 * Writes a tree as an EPS file. saveAs walks the tree in pre-order with a PostscriptCursor that
 * collects shapes. savePath then unions their boxes, maps that box into page space, and writes the
 * comment block, prolog, shapes and trailer in that order. The page transform in emitHeader and
 * the box mapping in savePath use the same scale and offsets, so both must change together.
 */
package org.ixdera.gist.postscript;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;

import org.ixdera.gist.PreOrderNodeVisitor;
import org.ixdera.gist.SpaceNode;

public class Postscript {

  private static final double scale = 0.72;
  private static final double translatex = 306;
  private static final double translatey = 396;
  /**
   * These are the page origin shared by the header transform and the bounding box, 311 and 390. A
   * shape point (x, y) lands at (311+0.72x, 390+0.72y); for example, minx -100 becomes 239.
   */
  private static final int translatexI = (int)(translatex + 5);
  private static final int translateyI = (int)(translatey - 6);

  public static void emitComments(Writer out, BoundingBox b) throws IOException {
    // The right edge of the declared box gets 10 extra points of margin.
    int maxx=b.maxx + 10;
    out.write("%!PS-Adobe-3.0 EPSF-3.0\n");
    out.write("%%Creator: Ixdera/J PS library\n");
    out.write("%%For: Who knows?\n");
    out.write("%%Title: figure\n");
    out.write("%%CreationDate: Fri Jul 16 13:58:16 2004\n");
    out.write("%%BoundingBox: "+b.minx+" "+b.miny+" "+maxx+" "+b.maxy+"\n");
    out.write("%%Pages: 1\n");
    out.write("%%DocumentData: Clean7Bit\n");
    out.write("%%Orientation: Portrait\n");
    out.write("%%EndComments\n\n");
  }
  public static void emitHeader(Writer out) throws IOException {
    out.write("%%BeginProlog\n");
    out.write("50 dict begin\n\n");
    out.write("%%EndProlog\n");
    out.write("%%Page: 1 1\n");
    out.write("save\n");
    out.write(translatexI+" "+translateyI+" translate\n");
    out.write(scale+" "+scale+" scale\n");
  }
  public static void emitFooter(Writer out) throws IOException {
    // restore and end close the save and the dictionary opened in emitHeader.
    out.write("restore showpage\n\n%%Trailer\nend\n%%EOF\n");
  }
  private static void savePath(ArrayList<Path> ps,
                               File f) throws IOException {
    BoundingBox b=new BoundingBox(100000,0,100000,0);
    for (Path p : ps) b.merge(p.bb());
    b.translate(scale,translatexI,translateyI);
    Writer out=new BufferedWriter(new FileWriter(f));
    try {
      emitComments(out,b);
      emitHeader(out);
      for (Path p : ps) {
        p.emit(out);
      }
      emitFooter(out);
    } finally {
      out.close();
    }
  }
  public static void saveAs(SpaceNode root, File f) throws IOException {
    ArrayList<Path> ps = new ArrayList<Path>();
    PostscriptCursor cursor = new PostscriptCursor(root,ps);
    PreOrderNodeVisitor visitor = new PreOrderNodeVisitor(cursor);
    visitor.run();
    savePath(ps,f);
  }

}
