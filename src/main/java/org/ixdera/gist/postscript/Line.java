/*
 * Strokes one straight segment between (ax, ay) and (bx, by) and reports the box spanning both
 * endpoints, whichever order they come in.
 */
package org.ixdera.gist.postscript;

import java.io.IOException;
import java.io.Writer;

public class Line extends Path {
  private int ax, ay, bx, by;
  private PSColor color;
  public Line(int axValue, int ayValue, int bxValue, int byValue,
         PSColor colorValue) {
    this.ax=axValue; this.ay=ayValue; this.bx=bxValue; this.by=byValue;
    this.color=colorValue;
  }
  void emit(Writer out) throws IOException {
    // gsave and grestore keep the cap, join, width, dash and colour settings set here from
    // carrying over into later shapes.
    out.write("gsave\n");
    out.write(ax+".0 "+ay+".0 moveto\n");
    out.write(bx+".0 "+by+".0 lineto\n");
    out.write("0 setlinecap\n");
    out.write("1 setlinejoin\n");
    out.write("1 setlinewidth\n");
    out.write("[] 0 setdash\n");
    out.write(color.r+" "+color.g+" "+color.b+" setrgbcolor\n");
    out.write("stroke\n");
    out.write("grestore\n");
  }
  BoundingBox bb() {
    return new BoundingBox(Math.min(ax,bx),Math.max(ax,bx),
                           Math.min(ay,by),Math.max(ay,by));
  }
}
