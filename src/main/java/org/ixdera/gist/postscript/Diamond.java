/*
 * Draws a diamond whose bottom tip sits at (cx, cy), filled with the even-odd rule and then
 * outlined, and reports its bounding box.
 */
package org.ixdera.gist.postscript;

import java.io.IOException;
import java.io.Writer;

public class Diamond extends Path {
  private int cx, cy, r;
  private PSColor outline, fill;
  public Diamond(int cxValue, int cyValue, int rValue,
         PSColor outlineColor, PSColor fillColor) {
    this.cx=cxValue; this.cy=cyValue; this.r=rValue;
    this.outline=outlineColor; this.fill=fillColor;
  }
  void emit(Writer out) throws IOException {
    // The vertices run from the bottom tip to the right (cx+r, cy+r), the top (cx, cy+2r) and the
    // left (cx-r, cy+r). For example, cx=0, cy=-20, r=10 puts the tips at y -20 and 0, and the
    // sides at y -10. They are doubles, so they print with a decimal point.
    double c1x=cx, c1y=cy, c2x=c1x+r, c2y=c1y+r, c3x=c1x, c3y=c1y+2*r, c4x=c1x-r, c4y=c2y;
    out.write("gsave\n");
    out.write(c1x+" "+c1y+" moveto "+c2x+" "+c2y+" lineto "+
              c3x+" "+c3y+" lineto "+c4x+" "+c4y+" lineto "+
              c1x+" "+c1y+" lineto\n");
    out.write(fill.r+" "+fill.g+" "+fill.b+" setrgbcolor\n");
    out.write("eofill\n");
    // eofill consumes the path, so it is traced again for the stroke.
    out.write(c1x+" "+c1y+" moveto "+c2x+" "+c2y+" lineto "+
              c3x+" "+c3y+" lineto "+c4x+" "+c4y+" lineto "+
              c1x+" "+c1y+" lineto\n");
    out.write("1 setlinejoin 1 setlinecap\n");
    out.write("1 setlinewidth\n");
    out.write("[] 0 setdash\n");
    out.write(outline.r+" "+outline.g+" "+outline.b+" setrgbcolor\n");
    out.write("stroke\n");
    out.write("grestore\n");
  }
  /**
   * Covers the drawn span cy..cy+2r.
   */
  BoundingBox bb() {
    return new BoundingBox(cx-r,cx+r,cy,cy+2*r);
  }
}
